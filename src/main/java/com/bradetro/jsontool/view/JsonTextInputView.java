/*
 * Shows an editable text box seeded with an initial string and keeps a copy of its content in a
 * field. That way getText returns the latest typed text without reading the EditText. ButterKnife
 * fills mTextView during construction, before the text is set and the watcher is attached.
 */
package com.bradetro.jsontool.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.bradetro.jsontool.premium.R;

import util.KeyboardUtils;

public class JsonTextInputView extends FrameLayout implements TextWatcher {

    private String text;
    EditText mTextView;

    public JsonTextInputView(Context context, String initialText) {
        super(context);
        text = initialText;

        initViews();
    }

    /**
     * Returns the initial text until the first edit, then whatever afterTextChanged last copied.
     */
    public String getText(){
        return text;
    }

    private void syncTextFromView(){
        text = mTextView.getText().toString();
    }

    private void initViews(){
        View view = inflate(getContext(), R.layout.view_text_input, this);

        ButterKnife.bind(this, view);

        // The text is set before the watcher is attached, so seeding skips syncTextFromView; text
        // already holds that value.
        mTextView.setText(text);
        mTextView.addTextChangedListener(this);

        KeyboardUtils.show(mTextView);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        syncTextFromView();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
