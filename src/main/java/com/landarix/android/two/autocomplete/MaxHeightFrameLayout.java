/*
 * Caps the height the parent offers before FrameLayout measures its children, so content shorter
 * than the cap keeps its own height and taller content is measured against the cap. The cap comes
 * from XML or setMaxHeight, and 0 turns it off.
 */
package com.landarix.android.two.autocomplete;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.landarix.android.R;

/**
 * FrameLayout that grows with its content up to the height given by the maxHeight attribute (no
 * limit when unset).
 */
public class MaxHeightFrameLayout extends FrameLayout {

    private int maxHeight;

    public MaxHeightFrameLayout(Context context) {
        this(context, null);
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightFrameLayout, defStyleAttr, 0);
            try {
                // Zero when the attribute is absent, which onMeasure treats as no limit.
                maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightFrameLayout_maxHeight, 0);
            } finally {
                a.recycle();
            }
        }
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            // Examples with a 300 px cap: EXACTLY 500 becomes AT_MOST 300, and UNSPECIFIED, as
            // inside a ScrollView, becomes AT_MOST 300. EXACTLY 200 is kept, so a smaller exact
            // size is never widened.
            if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
