/*
 * Floating-hint field whose editable part is a DeviceAccountAutoCompleteTextView inflated from a
 * layout resource instead of a plain EditText; the constructors only pass through to the base
 * class.
 */
package com.landarix.android.appcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.common.view.FloatingHintFieldAbs;

public class FloatingHintAccountAutocompleteView extends FloatingHintFieldAbs {
    public FloatingHintAccountAutocompleteView(Context context) {
        super(context);
    }

    public FloatingHintAccountAutocompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingHintAccountAutocompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected EditText createEditTextView(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is ignored and false is always passed, so the returned view is not attached
        // yet. The cast throws ClassCastException if the root of that layout is not a
        // DeviceAccountAutoCompleteTextView.
        return (DeviceAccountAutoCompleteTextView)
                inflater.inflate(R.layout.dev_account_auto_complete_view, root, false);
    }
}
