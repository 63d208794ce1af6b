/*
 * A URL entry box that sits inside an AlertDialog stored as the view's tag. Each edit checks the
 * text against Android's web URL pattern. On a match it enables the dialog's positive button and
 * saves the text as the url. Otherwise it shows an error and keeps the last accepted url.
 */
package com.bradetro.jsontool.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.bradetro.jsontool.premium.R;

import util.KeyboardUtils;

public class JsonUrlInputView extends FrameLayout implements TextWatcher {

    private String url;

    EditText mUrlView;

    public JsonUrlInputView(Context context, String initialUrl) {
        super(context);
        url = initialUrl;

        initViews();
    }

    /**
     * Clearing fires afterTextChanged with empty text, which fails the pattern. The button turns
     * off and an error shows, while getUrl still returns the previous url.
     */
    public void onClearUrl() {
        mUrlView.setText(null);
    }

    public String getUrl() {
        return url;
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.view_url_input, this);

        ButterKnife.bind(this, view);

        mUrlView.setText(url);
        mUrlView.addTextChangedListener(this);

        KeyboardUtils.show(mUrlView);
    }

    private void validateUrl() {
        // Edits made before the caller sets the tag skip validation. Any tag other than an
        // AlertDialog would fail the cast below.
        if (getTag() == null) {
            // view was not yet attached to a dialog
            return;
        }

        String url = mUrlView.getText().toString();
        Button positiveButton = ((AlertDialog) getTag()).getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setEnabled(false);

        if (Patterns.WEB_URL.matcher(url.toLowerCase()).matches()) {
            positiveButton.setEnabled(true);
            this.url = url;
        } else {
            mUrlView.setError(getContext().getString(R.string.error_invalid_url));
            mUrlView.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        validateUrl();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
