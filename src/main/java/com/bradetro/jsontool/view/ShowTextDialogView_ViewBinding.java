/*
 * Fills ShowTextDialogView.mRecyclerView from the text_list id, throwing if that view is missing
 * or not a RecyclerView.
 */
package com.bradetro.jsontool.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradetro.jsontool.premium.R;

public class ShowTextDialogView_ViewBinding implements Unbinder {
  public ShowTextDialogView_ViewBinding(ShowTextDialogView target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.text_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
