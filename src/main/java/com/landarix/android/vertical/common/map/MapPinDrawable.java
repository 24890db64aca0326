/*
 * Turns a map pin into a bitmap: a background pin drawable with a short label drawn centred over
 * it in a bold white font. getMapPinAsBitmap picks the normal or the selected pin image, wraps it
 * in this drawable, and draws it onto a new ARGB bitmap. The drawable reports the background's
 * intrinsic size, so the bitmap matches the pin artwork.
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

public class MapPinDrawable extends Drawable {

    private final Paint paint;
    private final TextPaint textPaint;
    private final Drawable backgroundDrawable;
    private final String label;

    private MapPinDrawable(Context ctx, String label, Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        this.label = label;

        this.paint = new Paint();
        // The text paint is built from typeface, size and colour resources once per drawable.
        this.textPaint = generateDefaultTextPaint(ctx);
    }

    private static TextPaint generateDefaultTextPaint(Context ctx) {
        TextPaint t = new TextPaint();

        Typeface face = HoundFontUtils.getTypefaceByName(ctx, "Hound-Bold");
        t.setTypeface(face);

        t.setTextSize(ctx.getResources().getDimension(R.dimen.v_general_map_pin_text_size));
        t.setColor(ctx.getResources().getColor(R.color.white));
        t.setAntiAlias(true);
        // Centre alignment makes the x given to drawText the horizontal middle of the label rather
        // than its left edge.
        t.setTextAlign(Paint.Align.CENTER);

        return t;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and colour filter are set on both paints so the label follows them; the background
        // drawable is left unchanged.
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
        // The background is stretched over the whole canvas rather than this drawable's bounds; in
        // convertDrawableToBitmap the two have the same size.
        backgroundDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        backgroundDrawable.draw(canvas);

        //now ma text
        final Rect bounds = getBounds();

        // The label is centred on the centre of this drawable's bounds.
        drawTextCentered(canvas, bounds.centerX(), bounds.centerY(), label, textPaint);
    }

    private void drawTextCentered(Canvas canvas, float x, float y, String text, Paint paint) {
        // Moves the baseline so the text's vertical middle falls on y. Ascent is negative, so for
        // example ascent -30 and descent 8 give y + 11.
        y -= (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, x, (int) y, paint);
    }

    public static Bitmap getMapPinAsBitmap(Context ctx, String label) {
        return getMapPinAsBitmap(ctx, label, false);
    }

    public static Bitmap getMapPinAsBitmap(Context ctx, String label, boolean isSelected) {
        final Drawable restaurantsPinDrawable;

        if (isSelected) {
            restaurantsPinDrawable = ctx.getResources().getDrawable(R.drawable.ic_restaurant_location_dot_selected);
        } else {
            restaurantsPinDrawable = ctx.getResources().getDrawable(R.drawable.ic_restaurant_location_dot);
        }

        final MapPinDrawable mapPinDrawable;
        // The selected flag only changes which background image the pin uses; the label and text
        // style stay the same.
        mapPinDrawable = new MapPinDrawable(ctx, label, restaurantsPinDrawable);

        return convertDrawableToBitmap(mapPinDrawable);
    }

    private static Bitmap convertDrawableToBitmap(Drawable drawable) {
        // The bitmap takes the background's intrinsic size. A background without one reports -1,
        // and createBitmap rejects a non-positive size with an exception.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
