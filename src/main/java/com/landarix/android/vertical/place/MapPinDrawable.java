/*
 * Renders a map pin into a bitmap: a pin background drawable with a text label centered over it.
 * The static getMapPinAsBitmap overloads pick the normal or selected background, wrap it in a
 * MapPinDrawable and draw it once. The target is an ARGB_8888 bitmap sized to the background's
 * intrinsic size. Alpha and color filter changes are passed to both paints.
 */
package com.landarix.android.vertical.place;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundFontUtils;

class MapPinDrawable extends Drawable {

    private final TextPaint textPaint;
    private final String label;
    private final Paint paint;
    private final Drawable backgroundDrawable;

    private MapPinDrawable(Context context, String label, Drawable drawable) {
        backgroundDrawable = drawable;
        this.label = label;
        paint = new Paint();
        textPaint = generateDefaultTextPaint(context);
    }

    private static TextPaint generateDefaultTextPaint(Context context) {
        TextPaint paint = new TextPaint();
        paint.setTypeface(HoundFontUtils.getTypefaceByName(context, "Hound-Bold"));
        paint.setTextSize(context.getResources().getDimension(R.dimen.v_rest_map_pin_text_size));
        paint.setColor(context.getResources().getColor(com.android.ex.chips.R.color.white));
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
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
        return 0;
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
        // The background is stretched to the whole canvas rather than to this drawable's bounds.
        // In convertDrawableToBitmap the two match, because the bounds are set to the canvas size.
        backgroundDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        backgroundDrawable.draw(canvas);

        Rect drawRect = getBounds();
        drawTextCentered(canvas, drawRect.centerX(), drawRect.centerY(), label, textPaint);
    }

    private void drawTextCentered(Canvas canvas, float x, float y, String text, Paint paint) {

        final float ascent = textPaint.ascent();
        final float descent = textPaint.descent();
        // Ascent is negative, so subtracting half of (descent + ascent) moves the baseline down
        // until the glyphs' middle sits on y. With ascent -30 and descent 8 this gives y + 11. The
        // cast truncates the result to a whole pixel.
        float centeredY = (int) (y - (descent + ascent) / 2);

        canvas.drawText(text, x, centeredY, paint);
    }


    public static Bitmap getMapPinAsBitmap(Context context, String label) {
        return getMapPinAsBitmap(context, label, false);
    }

    public static Bitmap getMapPinAsBitmap(Context context, String label, boolean selected) {
        return convertDrawableToBitmap(new MapPinDrawable(context, label, context.getResources().getDrawable(selected ? R.drawable.ic_restaurant_location_dot_selected : R.drawable.ic_restaurant_location_dot)));
    }

    private static Bitmap convertDrawableToBitmap(Drawable drawable) {
        // Size comes from the background's intrinsic width and height. createBitmap throws if
        // either is zero or negative.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

}
