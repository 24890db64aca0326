/*
 * A Drawable that paints one vertical line in COLOR, centred in whatever bounds it is given. The
 * sizes are converted from dp to pixels once, in the constructor, and the intrinsic width and
 * height report them so a span or view can size the drawable. Alpha and colour filter act on the
 * single Paint used for drawing.
 */
package com.landarix.android.vertical.weather.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.miderio.android.utils.view.ViewUtil;

/**
 * A thin vertical bar that separates the parts of yesterday's weather summary line (the low
 * temperature and the precipitation). It has an intrinsic size, so it can be set inline in text
 * through an ImageSpan: a 1dp line, centred, with 6dp of room on each side, 14dp high.
 */
public class YesterdayVerticalDivider extends Drawable {
    private final static int COLOR = 0xffd7d7d7;
    private final static int LINE_WIDTH = 1;
    private final static int SIDE_SPACE = 6;
    private final static int HEIGHT = 14;

    private final Paint paint = new Paint();
    private final int lineWidth;
    private final int width;
    private final int height;

    public YesterdayVerticalDivider(Context context) {
        paint.setColor(COLOR);
        // At least one pixel wide, even if the dp conversion rounds down to 0.
        lineWidth = Math.max(1, ViewUtil.convertDpToPixelsDimen(context.getResources(), LINE_WIDTH));
        // The total width is the line plus SIDE_SPACE on each side; at 2 px per dp that is 2 + 2 ×
        // 12 = 26 px.
        width = lineWidth + 2 * ViewUtil.convertDpToPixelsDimen(context.getResources(), SIDE_SPACE);
        height = ViewUtil.convertDpToPixelsDimen(context.getResources(), HEIGHT);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Centres the line horizontally across the full height of the bounds: bounds 0..26 with a
        // 2 px line give left 12, so the line covers 12 to 14.
        int left = bounds.centerX() - lineWidth / 2;
        canvas.drawRect(left, bounds.top, left + lineWidth, bounds.bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because setAlpha can make the paint see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
