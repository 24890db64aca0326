/*
 * A LinearLayout with no added behaviour. Its three constructors pass straight to LinearLayout, so
 * it can be inflated from XML under its own tag.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CollapsedDetailRowItem extends LinearLayout {

    public CollapsedDetailRowItem(final Context context) {
        super(context);
    }

    public CollapsedDetailRowItem(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsedDetailRowItem(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

}
