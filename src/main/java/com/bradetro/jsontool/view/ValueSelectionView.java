/*
 * Dialog body for adding or editing one entry of a JSON container. It has a key field, hidden for
 * arrays, and for null or primitive values a choice of string, number or boolean input. The
 * hosting AlertDialog must be stored as the view's tag; each name edit then rechecks the key
 * against the container's keys and toggles the positive button. setValue switches to edit mode and
 * preloads the fields, and getInput reads them back into a name and a new child item.
 */
package com.bradetro.jsontool.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Switch;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.bradetro.jsontool.premium.R;

import java.math.BigInteger;

import json.tree.JTree;
import util.KeyboardUtils;

/**
 * With no (Context, AttributeSet) constructor, the view cannot be inflated from XML and must be
 * built in code; the annotation silences lint about that.
 */
@SuppressLint("ViewConstructor")
public class ValueSelectionView extends FrameLayout implements TextWatcher {
    private JTree jsonTree;
    /**
     * node is the container that owns the entry: its keys are checked for clashes, and getInput
     * builds the new item as its child. element is the entry's value and decides whether the type
     * inputs appear.
     */
    private JTree.JItem node;
    private JsonElement element;
    /**
     * Null until setValue or getInput runs. After that, second supplies the value kept for
     * non-primitive entries.
     */
    private Pair<String, JTree.JItem> pendingInput;
    private boolean isEditing;
    /**
     * Stays false until the first name edit, so an untouched empty key shows no error.
     */
    private boolean nameEdited;

    ViewGroup mOptionalContent;

    TextInputLayout mNameLayout;

    TextInputLayout mStringLayout;

    TextInputLayout mNumberLayout;

    EditText mNameText;

    EditText mStringView;

    EditText mNumberView;

    Switch mBooleanView;

    RadioGroup mRadioGroup;

    public ValueSelectionView(Context context, JTree jsonTree, JTree.JItem node, JsonElement element) {
        super(context);
        this.jsonTree = jsonTree;
        this.node = node;
        this.element = element;

        initViews();
    }

    private boolean isPrimitiveOrNull(){
        return element.isJsonNull() || element.isJsonPrimitive();
    }

    /**
     * With no button checked, no case matches and the three inputs keep their current visibility.
     */
    private void updateValueTypeVisibility() {
        switch (mRadioGroup.getCheckedRadioButtonId()) {
            case R.id.value_type_string:
                mStringLayout.setVisibility(View.VISIBLE);
                mNumberLayout.setVisibility(View.INVISIBLE);
                mBooleanView.setVisibility(View.INVISIBLE);
                break;

            case R.id.value_type_number:
                mStringLayout.setVisibility(View.INVISIBLE);
                mNumberLayout.setVisibility(View.VISIBLE);
                mBooleanView.setVisibility(View.INVISIBLE);
                break;

            case R.id.value_type_boolean:
                mStringLayout.setVisibility(View.INVISIBLE);
                mNumberLayout.setVisibility(View.INVISIBLE);
                mBooleanView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Runs only from the switch's change listener, so the label changes only when the checked
     * state does.
     */
    private void updateBooleanLabel() {
        if (mBooleanView.isChecked()) {
            mBooleanView.setText(getContext().getString(R.string.txt_true));
        } else {
            mBooleanView.setText(getContext().getString(R.string.txt_false));
        }
    }

    private void validateInput() {
        if (getTag() == null) {
            // view was not yet attached to a dialog
            return;
        }

        Button positiveButton = ((AlertDialog) getTag()).getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setEnabled(false);

        boolean valid = true;

        String name = mNameText.getText().toString();

        if (TextUtils.isEmpty(name) && nameEdited) {
            mNameText.setError(getContext().getString(R.string.error_name_is_empty));
            valid = false;
        }

        if (!isEditing && jsonTree.hasKey(node, name)) {
            mNameText.setError(getContext().getString(R.string.error_name_already_exists));
            valid = false;
        }

        // When editing, the node's current name stays allowed. Keys that differ only in case are
        // other keys. pendingInput.first holds the name from setValue or from the last getInput.
        if (isEditing && jsonTree.hasKey(node, name) && !name.equals(pendingInput.first)) {
            mNameText.setError(getContext().getString(R.string.error_name_already_exists));
            valid = false;
        }

        // Arrays take no key, so they pass whatever the checks above found; for other containers a
        // failure moves focus back to the name field.
        if (node.getJsonElement().isJsonArray() || valid) {
            positiveButton.setEnabled(true);
        } else {
            mNameText.requestFocus();
            positiveButton.setEnabled(false);
        }
    }

    public void setValue(JTree.JItem node) {
        isEditing = true;

        String name = JTree.Companion.isRoot(node) ? "" : jsonTree.getKey(node);
        // pendingInput is set before setText because setText fires the name watcher, and
        // validateInput reads pendingInput.first once isEditing is true.
        pendingInput = Pair.create(name, node);

        mNameText.setText(name);

        // Only null or primitive values preload a type. Null shows as an empty string input, so
        // confirming it unchanged stores an empty string, not null.
        if (isPrimitiveOrNull()) {
            if (element.isJsonNull()) {
                mRadioGroup.check(R.id.value_type_string);
                mStringView.setText(null);
            } else {
                JsonPrimitive primitive = node.getJsonElement().getAsJsonPrimitive();

                if (primitive.isNumber()) {
                    mRadioGroup.check(R.id.value_type_number);
                    mNumberView.setText(primitive.getAsNumber().toString());
                } else if (primitive.isBoolean()) {
                    mRadioGroup.check(R.id.value_type_boolean);
                    mBooleanView.setChecked(primitive.getAsBoolean());
                } else if (primitive.isString()) {
                    mRadioGroup.check(R.id.value_type_string);
                    mStringView.setText(primitive.getAsString());
                }
            }
        }
    }

    public Pair<String, JTree.JItem> getInput() {

        String name = mNameText.getText().toString();

        // Containers keep their value: the constructor's element, or, after setValue or an earlier
        // getInput, the value of pendingInput's item.
        JsonElement newValue = element;

        if(pendingInput != null) {
            newValue = pendingInput.second.getJsonElement();
        }

        if (isPrimitiveOrNull()) {
            switch (mRadioGroup.getCheckedRadioButtonId()) {
                case R.id.value_type_string:
                    String value = mStringView.getText().toString();
                    // Gson prints JsonNull as "null", so typing exactly null stores a JSON null;
                    // any other text, including "", becomes a string.
                    newValue = value.equals(JsonNull.INSTANCE.toString()) ? JsonNull.INSTANCE : new JsonPrimitive(value);
                    break;

                case R.id.value_type_number:
                    String numberText = mNumberView.getText().toString();

                    // Empty text gives null. "-12" becomes an integer of any length and "3.5" a
                    // double.
                    if (TextUtils.isEmpty(numberText)) {
                        newValue = JsonNull.INSTANCE;
                    } else if (numberText.matches("^-?\\d+$")) {
                        // integer
                        newValue = new JsonPrimitive(new BigInteger(numberText));
                    } else if (numberText.matches("^-?\\d+\\.\\d+$")) {
                        // decimal
                        newValue = new JsonPrimitive(Double.parseDouble(numberText));
                    } else {
                        // Text the regexes reject, such as ".5", "1e3" or "+7", becomes 0.
                        newValue = new JsonPrimitive(0);
                    }

                    break;

                case R.id.value_type_boolean:
                    newValue = new JsonPrimitive(mBooleanView.isChecked());
                    break;

                default:
                    break;
            }
        }

        // The pair is stored as well as returned, so while editing the next validateInput accepts
        // this name.
        pendingInput = Pair.create(name, JTree.JItem.Companion.createChildItem(node, newValue));

        return pendingInput;
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.view_value_selection, this);

        ButterKnife.bind(this, view);

        updateValueTypeVisibility();

        // Arrays hide the key field and never attach the watcher, so name edits never trigger
        // validateInput for them.
        if (node.getJsonElement().isJsonArray()) {
            mNameLayout.setVisibility(View.GONE);
        } else {
            mNameText.addTextChangedListener(this);
        }

        // Containers hide the type choices; the boolean and type listeners are attached only when
        // those inputs are in use.
        if (isPrimitiveOrNull()) {
            mBooleanView.setOnCheckedChangeListener((button, isChecked) -> updateBooleanLabel());
            mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> updateValueTypeVisibility());
            KeyboardUtils.show(this);
        } else {
            mOptionalContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any name change, including the one setValue makes, marks the name as edited before
        // checking.
        nameEdited = true;
        validateInput();
    }
}
