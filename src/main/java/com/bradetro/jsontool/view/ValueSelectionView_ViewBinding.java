/*
 * Fills the nine ValueSelectionView fields from the value selection layout by id, casting each to
 * the type the view uses. Every lookup is required, even for inputs a container entry never shows.
 * So a layout missing any of them throws during binding instead of leaving a null field. unbind
 * clears nothing.
 */
package com.bradetro.jsontool.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.bradetro.jsontool.premium.R;

public class ValueSelectionView_ViewBinding implements Unbinder {
  public ValueSelectionView_ViewBinding(ValueSelectionView target, View source) {
    // The optional content is bound as a plain ViewGroup because the view only hides it, for
    // container values.
    target.mOptionalContent = Utils.findRequiredViewAsType(source, R.id.value_optional_content, "field 'mOptionalContent'", ViewGroup.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.value_name_edit_layout, "field 'mNameLayout'", TextInputLayout.class);
    target.mStringLayout = Utils.findRequiredViewAsType(source, R.id.value_string_edit_layout, "field 'mStringLayout'", TextInputLayout.class);
    target.mNumberLayout = Utils.findRequiredViewAsType(source, R.id.value_number_edit_layout, "field 'mNumberLayout'", TextInputLayout.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.value_name_edit, "field 'mNameText'", EditText.class);
    target.mStringView = Utils.findRequiredViewAsType(source, R.id.value_string_edit, "field 'mStringView'", EditText.class);
    target.mNumberView = Utils.findRequiredViewAsType(source, R.id.value_number_edit, "field 'mNumberView'", EditText.class);
    target.mBooleanView = Utils.findRequiredViewAsType(source, R.id.value_boolean_switch, "field 'mBooleanView'", Switch.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.value_radio_group, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
  }
}
