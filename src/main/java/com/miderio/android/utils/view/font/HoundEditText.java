/*
 * An AppCompat edit text that applies the houndCustomTypeface font when inflated and again
 * whenever a text appearance is set later. The constructors pass the layout attributes to
 * HoundFontUtils. The setTextAppearance overrides call super first and then read the same
 * attribute from the style resource, so the custom font replaces the one the appearance applied.
 */
package com.miderio.android.utils.view.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.miderio.android.utils.R;

public class HoundEditText extends AppCompatEditText {

    public HoundEditText(Context context) {
        super(context);
    }

    public HoundEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        HoundFontUtils.setCustomTypefaceForTextView(this, attrs, 0);
    }

    public HoundEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        HoundFontUtils.setCustomTypefaceForTextView(this, attrs, defStyleAttr);
    }

    /**
     * Reads houndCustomTypeface from style resource resId. If the style does not set it, the
     * typeface is left unchanged. A name never registered in HoundFontUtils makes the lookup throw
     * IllegalArgumentException.
     */
    private void setHoundCustomTextView(int resId) {
        Context context = getContext();
        if (context == null){
            return;
        }

        TypedArray a = context.obtainStyledAttributes(resId, R.styleable.HoundEditText);
        try {
            String customTypefaceName = a.getString(R.styleable.HoundEditText_houndCustomTypeface);
            Typeface customTypeface = null;
            if (customTypefaceName != null) {
                customTypeface = HoundFontUtils.getTypefaceByName(context, customTypefaceName);
            }
            if (customTypeface != null) {
                setTypeface(customTypeface, Typeface.NORMAL);
            }
        }
        finally {
            // This runs in finally, so the TypedArray is released even when the lookup throws.
            a.recycle();
        }
    }

    @Override
    public void setTextAppearance(int id) {
        super.setTextAppearance(id);
        setHoundCustomTextView(id);
    }

    @Override
    public void setTextAppearance(Context context, int id) {
        super.setTextAppearance(context, id);
        setHoundCustomTextView(id);
    }
}
