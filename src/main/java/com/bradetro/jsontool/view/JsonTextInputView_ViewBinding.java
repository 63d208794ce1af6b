/*
 * Fills JsonTextInputView.mTextView from the json_text_edit id, throwing if that view is absent or
 * not an EditText; unbind clears nothing.
 */
package com.bradetro.jsontool.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradetro.jsontool.premium.R;

public class JsonTextInputView_ViewBinding implements Unbinder {
  public JsonTextInputView_ViewBinding(JsonTextInputView target, View source) {
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.json_text_edit, "field 'mTextView'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
