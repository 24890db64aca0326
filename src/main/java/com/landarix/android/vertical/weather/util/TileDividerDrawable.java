/*
 * Paints a vertical dashed line as a stack of solid grey bars spanning the full bounds width. Bar
 * height and gap are set once in the constructor from dp constants through
 * ViewUtil.convertDpToPixelsDimen. Alpha and colour filters are ignored, and opacity 0 is
 * PixelFormat.UNKNOWN.
 */
package com.landarix.android.vertical.weather.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.miderio.android.utils.view.ViewUtil;

/**
 * Draws a dashed line.
 */
public class TileDividerDrawable extends Drawable {
    private final static int COLOR = 0xffd7d7d7;
    private final static int DASH_WIDTH = 2;
    private final static int DASH_GAP = 1;

    private final Paint paint = new Paint();
    private final int dashWidth;
    private final int dashGap;

    public TileDividerDrawable(Context context) {
        paint.setColor(COLOR);
        dashWidth = ViewUtil.convertDpToPixelsDimen(context.getResources(), DASH_WIDTH);
        dashGap = ViewUtil.convertDpToPixelsDimen(context.getResources(), DASH_GAP);
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setAlpha(int alpha) {
        // no-op
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // no-op
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Bars start at bounds.top and repeat every dashWidth + dashGap pixels; for example, 4 and
        // 2 give bars at top, top+6 and top+12. The last bar may run past bounds.bottom. The sum
        // must be positive, or yIndex never advances.
        for (int yIndex = bounds.top; yIndex < bounds.bottom; yIndex += dashWidth + dashGap) {
            canvas.drawRect(
                    bounds.left,
                    yIndex,
                    bounds.right,
                    yIndex + dashWidth,
                    paint);
        }
    }
}
