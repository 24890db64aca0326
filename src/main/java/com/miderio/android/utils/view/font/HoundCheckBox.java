/*
 * An AppCompat check box whose XML constructors apply the houndCustomTypeface font via
 * HoundFontUtils. Building it from code keeps the default typeface.
 */
package com.miderio.android.utils.view.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class HoundCheckBox extends AppCompatCheckBox {

    public HoundCheckBox(Context context) {
        super(context);
    }

    public HoundCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        HoundFontUtils.setCustomTypefaceForTextView(this, attrs, 0);
    }

    public HoundCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The theme attribute passed in decides which default style is searched for the font name
        // before the DefaultHoundTextView fallback.
        HoundFontUtils.setCustomTypefaceForTextView(this, attrs, defStyleAttr);
    }
}
