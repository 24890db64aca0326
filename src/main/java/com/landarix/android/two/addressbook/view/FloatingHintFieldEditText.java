package com.landarix.android.two.addressbook.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.landarix.android.R;

/**
 * View the allows for text entry with a floating above hint.  The user can click into the
 * text field.
 */
public class FloatingHintFieldEditText extends FloatingHintFieldAbs {

    public FloatingHintFieldEditText(Context context) {
        super(context);
    }

    public FloatingHintFieldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingHintFieldEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected EditText createEditTextView(LayoutInflater layoutInflater, ViewGroup rootLayout, boolean useUnderlineBackground) {
        return (EditText) layoutInflater.inflate(R.layout.two_float_hint_edit_text_view, rootLayout, false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (!enabled) {
            // Dims when disabling; enabling again restores full opacity.
            getEditText().setAlpha(.5f);
        } else {
            getEditText().setAlpha(1f);
        }
    }
}
