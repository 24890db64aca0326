/*
 * Runs one shared routine, apply, on the paint in both the measure and the draw pass, so line
 * widths match the glyphs drawn.
 */
package com.landarix.android.vertical.common.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the spanned text in the given typeface (the app's Hound fonts), both when measuring and
 * when drawing. Where the text's current style asks for bold or italic that the typeface lacks,
 * the paint fakes it, as TypefaceSpan does.
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    /**
     * The context is the caller's; the span needs only the typeface, which callers load through
     * it.
     */
    public CustomTypefaceSpan(Context context, Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint, typeface);
    }

    /**
     * Style bits the current typeface has and the new one lacks are synthesized: a bold paint
     * (style 1) given a regular font (style 0) gets fake = 1 & ~0 = 1, so fake bold; a bold font
     * gives fake 0 and no faking. The negative skew slants glyphs rightward for italic.
     */
    private static void apply(Paint paint, Typeface tf) {
        if (tf == null) {
            // No font loaded: leave the paint as it is.
            return;
        }
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
