/*
 * Gives the grooming widget's BlockTouchFrameLayout a class in the components view package so it
 * can be named there in layouts and code; all three constructors pass their arguments to the
 * parent unchanged.
 */
package com.miderio.android.components.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The components library's name for
 * {@link com.miderio.dogpark.grooming.widget.BlockTouchFrameLayout}.
 */
public class BlockTouchFrameLayout extends com.miderio.dogpark.grooming.widget.BlockTouchFrameLayout {

    public BlockTouchFrameLayout(Context context) {
        super(context);
    }

    public BlockTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockTouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
