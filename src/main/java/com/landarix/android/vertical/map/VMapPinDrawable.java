/*
 * Draws a map pin as a background drawable stretched over the whole canvas, with a text label
 * painted on top in a bold typeface, white color and a size from resources. The label's position
 * comes from two dimension resources plus the measured text height. The static helper renders a
 * new pin into an ARGB_8888 bitmap sized to the background's intrinsic width and height. Alpha and
 * color filter calls go to the two paints, so the label text follows them while the background
 * drawable keeps its own state.
 */
package com.landarix.android.vertical.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundFontUtils;

@SuppressWarnings("ConstantConditions")
class VMapPinDrawable extends Drawable {
    /**
     * Reused on every draw to hold the label's measured text bounds, so no Rect is allocated per
     * frame.
     */
    private final Rect drawRect = new Rect();

    private final Drawable backgroundDrawable;

    private final String label;

    private final Paint paint;
    private final TextPaint textPaint;

    private final float topMargin;
    private final float leftMargin;

    public VMapPinDrawable(final Context context, final String label) {
        // Passing null makes the three-argument constructor fall back to the default destination
        // pin drawable.
        this(context, label, null);
    }

    public VMapPinDrawable(final Context context, final String label, int backgroundResId) {
        this(context, label, context.getResources().getDrawable(backgroundResId));
    }

    public VMapPinDrawable(final Context context, final String label, final Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable == null ?
                context.getResources().getDrawable(R.drawable.ic_destination_pin) : backgroundDrawable;
        this.label = label;

        this.paint = new Paint();
        this.textPaint = generateDefaultTextPaint(context);

        this.topMargin = context.getResources().getDimension(R.dimen.map_pin_top_margin);
        this.leftMargin = context.getResources().getDimension(R.dimen.map_pin_offset_x);
    }

    private static TextPaint generateDefaultTextPaint(final Context context) {

        final TextPaint paint = new TextPaint();
        paint.setTypeface(HoundFontUtils.getTypefaceByName(context, "Hound-Bold"));
        paint.setTextSize(context.getResources().getDimension(
                R.dimen.map_pin_text_size));
        paint.setColor(context.getResources().getColor(com.android.ex.chips.R.color.white));
        paint.setAntiAlias(true);

        return paint;
    }

    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter cf) {
        paint.setColorFilter(cf);
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public int getIntrinsicHeight() {
        return backgroundDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return backgroundDrawable.getIntrinsicWidth();
    }

    @Override
    public void draw(final Canvas canvas) {

        // The bounds are reset to the full canvas on each draw, so the background fills whatever
        // canvas it is drawn on rather than this drawable's own bounds.
        backgroundDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        backgroundDrawable.draw(canvas);

        // label must be non-null here, since length() is called on it.
        textPaint.getTextBounds(label, 0, label.length(), drawRect);

        float x = leftMargin;
        // Text bounds are measured from the baseline, so adding their height places the top of the
        // text near topMargin: with topMargin 8 and a text height of 20, the baseline is at y 28,
        // and descenders go below it.
        float y = topMargin + drawRect.height();

        canvas.drawText(label, x, y, textPaint);
    }

    public static Bitmap getMapPinAsBitmap(final Context context, final int backgroundId, final String label) {
        return convertDrawableToBitmap(new VMapPinDrawable(context, label, backgroundId));
    }

    private static Bitmap convertDrawableToBitmap(Drawable drawable) {
        // createBitmap throws IllegalArgumentException when either size is zero or less, which
        // happens if the background drawable reports no intrinsic size (-1).
        final Bitmap result = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return result;
    }
}
