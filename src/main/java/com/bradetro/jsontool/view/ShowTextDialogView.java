/*
 * Lists a JsonTree in a vertical RecyclerView whose NodeListAdapter needs column widths taken from
 * this view's own width. That width is only known after layout, so the adapter is built once, on
 * the first global layout. setData must be called before then, since the adapter gets whatever
 * data holds at that moment.
 */
package com.bradetro.jsontool.view;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bradetro.jsontool.premium.R;
import com.bradetro.jsontool.adapter.NodeListAdapter;
import com.bradetro.jsontool.model.json.JsonTree;

import timber.log.Timber;

public class ShowTextDialogView extends FrameLayout {

    private JsonTree data;
    private int width;

    RecyclerView mRecyclerView;

    public ShowTextDialogView(Context context) {
        super(context);

        initViews();
    }

    public void setData(JsonTree data) {
        this.data = data;
    }

    private void setupAdapter() {
        int idealListItemWidth = getResources().getDimensionPixelSize(R.dimen.list_spacer_min_width);
        int listPaddings = getResources().getDimensionPixelSize(R.dimen.list_item_margin) * 2;

        int spacerInitialWidth = idealListItemWidth;

        // The width left after both side margins and the spacer is split into two equal columns.
        // E.g. 1080 px wide with 16 px margins and a 48 px spacer gives (1080 - 32 - 48) / 2 =
        // 500.
        int dataWidth = (width - listPaddings - spacerInitialWidth) / 2;

        NodeListAdapter adapter = new NodeListAdapter(data, spacerInitialWidth, dataWidth);

        mRecyclerView.setAdapter(adapter);
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.view_dialog_show_text, this);

        ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so later layouts do not rebuild the adapter.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                width = getWidth();
                Timber.d("View width is: %d", width);

                setupAdapter();
            }
        });
    }
}
