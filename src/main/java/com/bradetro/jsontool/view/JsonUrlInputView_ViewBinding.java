/*
 * Binds JsonUrlInputView's edit field and wires the clear button to onClearUrl. Both ids are
 * required, so a missing one or a wrong view type throws during binding.
 */
package com.bradetro.jsontool.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradetro.jsontool.premium.R;

public class JsonUrlInputView_ViewBinding implements Unbinder {
  public JsonUrlInputView_ViewBinding(final JsonUrlInputView target, View source) {
    target.mUrlView = Utils.findRequiredViewAsType(source, R.id.json_url_edit, "field 'mUrlView'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.json_url_clear, "method 'onClearUrl'");
    // The clear listener is debounced, so quick repeat taps clear only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearUrl();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
