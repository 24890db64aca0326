package com.landarix.android.two.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.appcompat.content.res.AppCompatResources;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundFontUtils;

/**
 * A custom Drawable that draws a text label on top of a background pin drawable.
 */
public class IndexedMapPin extends Drawable {
    /**
     * Supplies the intrinsic size, so the final bitmap matches the pin asset exactly.
     */
    private final Drawable backgroundDrawable;
    private final Paint paint;
    private final String label;
    private final TextPaint textPaint;
    /**
     * Pixels to lift the label above the pin's centre, so it sits in the round head rather than
     * over the point.
     */
    private int baselineOffset;

    private IndexedMapPin(final Context context, final String label,
                          final Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        this.label = label;
        this.paint = new Paint();
        // The text paint is built once per pin; setAlpha and setColorFilter change it along with
        // paint.
        this.textPaint = generateDefaultTextPaint(context);
        this.baselineOffset = context.getResources().getDimensionPixelSize(R.dimen.local_full_map_pin_offset);
    }

    /**
     * Creates a pin bitmap with the label drawn on top, using the red pin asset.
     * @param context used to load the pin drawable and to get the label text size and colour
     * @param label text that should be placed on top of the pin
     * @return new pin Bitmap instance with the label on top
     */
    public static Bitmap getMapPinAsBitmap(final Context context, final String label) {
        return getMapPinAsBitmap(context, label, false);
    }

    /**
     * Creates a pin bitmap with the label drawn on top, using the green or red pin asset.
     * @param context used to load the given pin drawable and to get the label text size and colour
     * @param label text that should be placed on top of the pin
     * @param greenPin true for a green pin, false for a red pin
     * @return new pin Bitmap instance with the label on top
     */
    public static Bitmap getMapPinAsBitmap(final Context context, final String label, final boolean greenPin) {
        return getMapPinAsBitmap(context, label, greenPin ? R.drawable.ic_local_pin_green : R.drawable.ic_local_pin_red);
    }

    /**
     * Creates a pin bitmap with the label drawn on top of the given pin drawable.
     * @param context used to load the given pin drawable and to get the label text size and colour
     * @param label text that should be placed on top of the pin
     * @param pinDrawableRes - the drawable resource that should be used
     * @return new pin Bitmap instance with the label on top
     */
    public static Bitmap getMapPinAsBitmap(final Context context, final String label, int pinDrawableRes) {
        // AppCompatResources is used so vector pin assets load on all supported API levels.
        final Drawable pinDrawable = AppCompatResources.getDrawable(context, pinDrawableRes);
        return convertDrawableToBitmap(new IndexedMapPin(context, label, pinDrawable));
    }

    /**
     * Renders the drawable into a new ARGB_8888 bitmap sized to its intrinsic width and height; a
     * drawable with no intrinsic size (-1) would make createBitmap throw.
     */
    private static Bitmap convertDrawableToBitmap(final Drawable drawable) {
        final Bitmap pinBitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(pinBitmap);
        // Bounds must be set before draw, because draw centres the label from getBounds().
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return pinBitmap;
    }

    private static TextPaint generateDefaultTextPaint(final Context context) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(HoundFontUtils.getTypefaceByName(context, "Hound-Regular"));
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.two_font_14));
        textPaint.setColor(context.getResources().getColor(R.color.white));
        textPaint.setAntiAlias(true);
        // CENTER alignment makes the x given to drawText the middle of the label, not its left
        // edge.
        textPaint.setTextAlign(Paint.Align.CENTER);
        return textPaint;
    }

    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // UNKNOWN because the pin has transparent areas and its opacity depends on the background
        // asset.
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
        final Rect bounds = getBounds();
        // The background fills the whole canvas, not these bounds; both match only while the
        // canvas is sized to this drawable, as convertDrawableToBitmap does.
        backgroundDrawable.setBounds(0,0,canvas.getWidth(), canvas.getHeight());
        backgroundDrawable.draw(canvas);
        drawTextBaselineOffset(canvas, bounds.centerX(), bounds.centerY(), label, textPaint);
    }

    private void drawTextBaselineOffset(final Canvas canvas, final float xPos, final float yPos,
                                        final String text, final Paint paint) {
        // ascent is negative, so -(descent + ascent) / 2 moves the baseline down enough to centre
        // the text vertically on yPos, and the int cast snaps it to a whole pixel. Example: yPos
        // 40, ascent -13, descent 3 gives 45, then minus an offset of 6 gives 39.
        float baseline = (float)((int)(yPos - (textPaint.descent() + textPaint.ascent()) / 2) - baselineOffset);
        canvas.drawText(text, xPos, baseline, paint);
    }
}
