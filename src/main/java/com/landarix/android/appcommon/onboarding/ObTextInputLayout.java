/*
 * A TextInputLayout subclass that adds no behaviour; its three constructors only forward to the
 * superclass, covering creation in code and inflation from XML with or without a default style
 * attribute.
 */
package com.landarix.android.appcommon.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The floating-label frame around the email field of the onboarding screens; it shows the email
 * field's error (see {@code OnboardingUtil.CaptureEmailHelper}).
 */
public class ObTextInputLayout extends TextInputLayout {

    public ObTextInputLayout(Context context) {
        super(context);
    }

    public ObTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
