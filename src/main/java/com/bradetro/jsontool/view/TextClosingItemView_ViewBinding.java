/*
 * Fills the three TextClosingItemView fields from the item layout. The spacer stays a plain View
 * because setRow only sets its minimum width. The bracket and comma must be TextViews, or binding
 * throws.
 */
package com.bradetro.jsontool.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradetro.jsontool.premium.R;

public class TextClosingItemView_ViewBinding implements Unbinder {
  public TextClosingItemView_ViewBinding(TextClosingItemView target, View source) {
    target.mSpacerView = Utils.findRequiredView(source, R.id.text_closing_item_spacer, "field 'mSpacerView'");
    target.mClosingBracketView = Utils.findRequiredViewAsType(source, R.id.text_closing_item_closing_bracket, "field 'mClosingBracketView'", TextView.class);
    target.mComaView = Utils.findRequiredViewAsType(source, R.id.text_closing_item_coma, "field 'mComaView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
