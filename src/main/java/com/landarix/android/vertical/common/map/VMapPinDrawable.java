/*
 * Draws a map pin with a text label placed at fixed margins from its top-left corner, and can draw
 * the result into a bitmap sized to the pin. When no background is given, a destination pin image
 * is used. The margins and the text size come from dimension resources. getMapPinAsBitmap builds
 * one from a drawable resource id and draws it onto a new ARGB bitmap.
 */
package com.landarix.android.vertical.common.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundFontUtils;

public class VMapPinDrawable extends Drawable {

    private final Paint paint;
    private final TextPaint textPaint;
    private final Drawable backgroundDrawable;
    private final float topMargin, leftMargin;
    private final String label;
    private final Rect drawRect = new Rect();

    public VMapPinDrawable(Context ctx, String label) {
        // A null background makes the main constructor fall back to the destination pin image.
        this(ctx, label, null);
    }

    public VMapPinDrawable(Context ctx, String label, int backgroundDrawableRes) {
        this(ctx, label, ctx.getResources().getDrawable(backgroundDrawableRes));
    }

    public VMapPinDrawable(Context ctx, String label, Drawable backgroundDrawable) {
        // Only a null argument triggers the default; any drawable passed in is used as given.
        this.backgroundDrawable = backgroundDrawable == null ? ctx.getResources().getDrawable(R.drawable.ic_destination_pin) : backgroundDrawable;
        this.label = label;

        this.paint = new Paint();
        this.textPaint = generateDefaultTextPaint(ctx);

        this.topMargin = ctx.getResources().getDimension(R.dimen.map_pin_top_margin);
        // leftMargin becomes the label's x, and topMargin plus the label's measured height gives
        // its baseline.
        this.leftMargin = ctx.getResources().getDimension(R.dimen.map_pin_offset_x);
    }

    private static TextPaint generateDefaultTextPaint(Context ctx) {
        TextPaint t = new TextPaint();

        Typeface face = HoundFontUtils.getTypefaceByName(ctx, "Hound-Bold");
        t.setTypeface(face);

        t.setTextSize(ctx.getResources().getDimension(R.dimen.map_pin_text_size));
        t.setColor(ctx.getResources().getColor(R.color.white));
        t.setAntiAlias(true);

        // No text alignment is set, so the paint keeps its default left alignment and x marks the
        // label's left edge.
        return t;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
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
    public void draw(Canvas canvas) {
        // The background is stretched over the whole canvas, which in convertDrawableToBitmap is
        // the pin's intrinsic size.
        backgroundDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        backgroundDrawable.draw(canvas);

        // Measures the label on every draw into the reused drawRect, whose height sets the
        // baseline below.
        textPaint.getTextBounds(label, 0, label.length(), drawRect);

        //now ma text
        final float textX = leftMargin;
        // Example: a topMargin of 10 and a measured text height of 24 put the baseline at y 34.
        final float textY = topMargin + drawRect.height();

        canvas.drawText(label, textX, textY, textPaint);
    }


    public static Bitmap getMapPinAsBitmap(Context ctx, int pinDrawableResId, String label) {
        final VMapPinDrawable mapPinDrawable = new VMapPinDrawable(ctx, label, pinDrawableResId);
        // The bitmap has the pin's intrinsic size, so any part of the label that runs past the pin
        // edges at these margins is cut off.
        return convertDrawableToBitmap(mapPinDrawable);
    }

    private static Bitmap convertDrawableToBitmap(Drawable drawable) {
        // A background without an intrinsic size reports -1, which createBitmap rejects with an
        // exception.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
