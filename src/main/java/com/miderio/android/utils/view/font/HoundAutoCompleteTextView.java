/*
 * An AppCompat auto-complete text view that, when built from XML, applies the font named by
 * houndCustomTypeface through HoundFontUtils. The code-only constructor reads no attributes and
 * keeps the default typeface.
 */
package com.miderio.android.utils.view.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class HoundAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public HoundAutoCompleteTextView(Context context) {
        super(context);
    }

    public HoundAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With defStyleAttr 0, only the XML attributes and the DefaultHoundTextView fallback style
        // can supply the typeface name.
        HoundFontUtils.setCustomTypefaceForTextView(this, attrs, 0);
    }

    public HoundAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        HoundFontUtils.setCustomTypefaceForTextView(this, attrs, defStyleAttr);
    }
}
