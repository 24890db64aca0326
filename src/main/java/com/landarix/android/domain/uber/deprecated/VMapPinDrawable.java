/*
 * Builds a map pin image: a background pin drawable with a short text label painted over it in
 * white bold type, sized to the background's intrinsic size. getMapPinAsBitmap builds one from a
 * drawable resource and renders it into a bitmap, which UberMapController uses as a marker icon.
 * Text size, color and margins come from app resources when the drawable is constructed.
 */
package com.landarix.android.domain.uber.deprecated;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundFontUtils;

public class VMapPinDrawable extends Drawable {

    private final TextPaint textPaint;
    private final Paint paint;
    private final Drawable backgroundDrawable;

    private final String label;
    private final float topMargin;
    private final float leftMargin;
    private final Rect drawRect = new Rect();

    //--------------------------------------------
    // Constructor
    //--------------------------------------------

    public VMapPinDrawable(Context context, String label) {
        this(context, label, null);
    }

    public VMapPinDrawable(Context context, String label, int drawableResId) {
        this(context, label, context.getResources().getDrawable(drawableResId));
    }

    public VMapPinDrawable(Context context, String label, Drawable backgroundDrawable) {

        // A null background falls back to the ic_destination_pin resource. The label-only
        // constructor also gets that pin.
        this.backgroundDrawable = backgroundDrawable == null ?
         context.getResources().getDrawable(R.drawable.ic_destination_pin) : backgroundDrawable;

        this.label = label;
        this.paint = new Paint();
        this.textPaint = generateDefaultTextPaint(context); //default configuration

        //get margins for text placement
        this.topMargin = context.getResources().getDimension(R.dimen.map_pin_top_margin);
        this.leftMargin = context.getResources().getDimension(R.dimen.map_pin_offset_x);
    }

    private static TextPaint generateDefaultTextPaint(Context context) {

        TextPaint textPaint = new TextPaint();
        // Loads the named font through HoundFontUtils and turns on anti-aliasing for the small
        // label.
        textPaint.setTypeface(HoundFontUtils.getTypefaceByName(context, "Hound-Bold"));
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.map_pin_text_size));
        textPaint.setColor(context.getResources().getColor(R.color.white));
        textPaint.setAntiAlias(true);

        return textPaint;
    }

    //--------------------------------------------
    // Overrides
    //--------------------------------------------

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter are passed to both paints.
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
        // The intrinsic size is the background's, so the bitmap made in convertDrawableToBitmap
        // matches the pin image.
        return backgroundDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return backgroundDrawable.getIntrinsicWidth();
    }

    //--------------------------------------------
    // Draw Logic
    //--------------------------------------------

    @Override
    public void draw(Canvas canvas) {
        // The background stretches to fill the whole canvas. Through getMapPinAsBitmap the canvas
        // is exactly the intrinsic size, so the pin is drawn unscaled.
        backgroundDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        backgroundDrawable.draw(canvas);
        // drawText takes a baseline y, so the measured label height is added to topMargin to put
        // the top of the text near topMargin. For example, a top margin of 10 px and a label 20 px
        // tall give a baseline at y = 30.
        textPaint.getTextBounds(label, 0, label.length(), drawRect);
        canvas.drawText(label, leftMargin, topMargin + drawRect.height(), textPaint);
    }

    //--------------------------------------------
    // Public Static Methods
    //--------------------------------------------

    public static Bitmap getMapPinAsBitmap(Context context,
                                           int drawableResId,
                                           String label) {

        VMapPinDrawable vMapPinDrawable = new VMapPinDrawable(context, label, drawableResId);
        return convertDrawableToBitmap(vMapPinDrawable);
    }

    //--------------------------------------------
    // Private Static Methods
    //--------------------------------------------

    private static Bitmap convertDrawableToBitmap(Drawable drawable) {

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        // Bitmap.createBitmap throws IllegalArgumentException when the width or height is not
        // positive, so the background must have an intrinsic size. Drawables without one report
        // -1.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

}
