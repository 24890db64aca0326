/*
 * An AppCompat button whose XML constructors look up the font named by houndCustomTypeface through
 * HoundFontUtils, the same way the other font widgets here do.
 */
package com.miderio.android.utils.view.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class HoundButton extends AppCompatButton {

    public HoundButton(Context context) {
        super(context);
    }

    public HoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the custom font replaces whatever typeface the AppCompat
        // constructor set.
        HoundFontUtils.setCustomTypefaceForTextView(this, attrs, 0);
    }

    public HoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        HoundFontUtils.setCustomTypefaceForTextView(this, attrs, defStyleAttr);
    }
}
