/*
 * An AppCompat text view that applies the houndCustomTypeface font at inflation and again after
 * every setTextAppearance call. The constructors hand the layout attributes to HoundFontUtils.
 * Each setTextAppearance override lets super apply the style first and then reapplies the custom
 * font from that same style resource.
 */
package com.miderio.android.utils.view.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.miderio.android.utils.R;

public class HoundTextView extends AppCompatTextView {

    public HoundTextView(Context context) {
        super(context);
    }

    public HoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HoundFontUtils.setCustomTypefaceForTextView(this, attrs, 0);
    }

    public HoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        HoundFontUtils.setCustomTypefaceForTextView(this, attrs, defStyleAttr);
    }

    /**
     * Resolves the custom font from style resource resId and sets it with NORMAL style. If the
     * style has no font name, the current typeface stays. A name that was never registered throws
     * IllegalArgumentException from HoundFontUtils.
     */
    private void setHoundCustomTextView(int resId) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(resId, R.styleable.HoundTextView);
        try {
            String customTypefaceName = a.getString(R.styleable.HoundEditText_houndCustomTypeface);
            Typeface customTypeface = null;
            if (customTypefaceName != null) {
                customTypeface = HoundFontUtils.getTypefaceByName(context, customTypefaceName);
            }
            if (customTypeface != null) {
                setTypeface(customTypeface, Typeface.NORMAL);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if the typeface lookup throws.
            a.recycle();
        }
    }

    /**
     * Both overloads apply the custom font after super, so the appearance's own font does not win.
     */
    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        setHoundCustomTextView(resId);
    }

    @Override
    public void setTextAppearance(int resId) {
        super.setTextAppearance(resId);
        setHoundCustomTextView(resId);
    }
}
