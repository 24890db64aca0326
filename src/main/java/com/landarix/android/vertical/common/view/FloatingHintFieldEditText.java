/*
 * Concrete floating-hint field whose inner EditText comes from its own layout resource, and which
 * dims that EditText while disabled.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.landarix.android.R;

public class FloatingHintFieldEditText extends FloatingHintFieldAbs{
    public FloatingHintFieldEditText(Context context) {
        super(context);
    }

    public FloatingHintFieldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingHintFieldEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected EditText createEditTextView(LayoutInflater inflater, ViewGroup parent, boolean useUnderlneBackground) {
        // Inflated with attachToRoot false so it has no parent when the base class adds it; the
        // underline flag is not used here.
        return (EditText) inflater.inflate(R.layout.v_float_hint_edit_text_view, parent, false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Lowers the alpha when disabled; enabling again restores full opacity.
        if (!enabled) {
            getEditText().setAlpha(.5f);
        } else {
            getEditText().setAlpha(1f);
        }
    }
}
