/*
 * One closing row of the text listing: an indent spacer, the closing bracket text and an optional
 * trailing comma. All three are set through setRow after the constructor inflates and binds the
 * layout.
 */
package com.bradetro.jsontool.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradetro.jsontool.premium.R;

public class TextClosingItemView extends LinearLayout {

    View mSpacerView;

    TextView mClosingBracketView;

    TextView mComaView;

    public TextClosingItemView(Context context) {
        super(context);

        initViews();
    }

    public void setRow(int spacerWidth, String nodeName, boolean showComa) {
        mSpacerView.setMinimumWidth(spacerWidth);

        mClosingBracketView.setText(nodeName);

        // The comma text is written even when the comma is hidden, so the view always holds ",".
        mComaView.setVisibility(showComa ? View.VISIBLE : View.GONE);
        mComaView.setText(",");
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.item_text_closing_row, this);

        ButterKnife.bind(this, view);
    }
}
