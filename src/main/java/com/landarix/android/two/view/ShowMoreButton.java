/*
 * Centered, all-caps text button that draws a thin divider line along its top edge, under its
 * text. Every constructor calls initialize, which prepares the paint color and stroke width that
 * onDraw reads on each draw. In the layout editor preview, initialize stops early, so the
 * selectable background and padding are only applied on a device.
 */
package com.landarix.android.two.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

public class ShowMoreButton extends HoundTextView {
    /**
     * Divider thickness in dp, converted to pixels once in initialize.
     */
    private static final float DIVIDER_STROKE_WIDTH = 1f;

    Paint paint;
    int dividerColor;
    float dividerStrokeWidth;

    public ShowMoreButton(Context context) {
        super(context);
        initialize();
    }

    public ShowMoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ShowMoreButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        paint = new Paint();
        dividerColor = ContextCompat.getColor(getContext(), R.color.divider_lt);
        dividerStrokeWidth = ViewUtil.convertDpToPixels(getResources(), DIVIDER_STROKE_WIDTH);

        setGravity(Gravity.CENTER);
        setAllCaps(true);

        // isInEditMode is true in layout preview tools; the ripple background and dimension-based
        // padding are skipped there.
        if(isInEditMode()) {
            return;
        }

        setBackground(ViewUtil.getAttrSelectableItemBackground(getContext()));
        int sides = getResources().getDimensionPixelSize(R.dimen.card_margin_with_text_indent);
        setPadding(sides, sides, sides, sides);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerStrokeWidth);
        // Line from (0,0) to (width,0) is the top edge; it is drawn before super.onDraw so the
        // text paints over it.
        canvas.drawLine(0, 0, getWidth(), 0, paint);

        super.onDraw(canvas);
    }
}
