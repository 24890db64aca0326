/*
 * Draws the spanned text as a rounded-rectangle tag with its own text color, background color,
 * size and typeface. The init block reads the dimensions and typeface once from the application
 * graph's context. getSize and draw both set the same text size and typeface on the passed Paint,
 * so the width that layout reserves matches the drawn text. getSize adds horizontal padding on
 * both sides. draw paints the rounded background first and then the text inside it, and it leaves
 * the caller's Paint with the tag's size, typeface and text color.
 */
package com.landarix.android.two.player.playerx

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.android.utils.view.font.HoundFontUtils

import kotlin.math.roundToInt

class TagSpan(private val textColor: Int, private val textBackgroundColor: Int) : ReplacementSpan() {

    private val cornerRadius: Float
    private val textSize: Float
    private val verticalPadding: Float
    private val horizontalPadding: Float
    private val typeface: Typeface

    /**
     * Runs at construction, so the application graph's context must already be available;
     * getDimension returns pixel values.
     */
    init {
        val ctx = HoundApplication.graph.context
        val resources = ctx.resources

        cornerRadius = resources.getDimension(R.dimen.player_tag_corner_radius)
        textSize = resources.getDimension(R.dimen.player_tag_text_size)
        verticalPadding = resources.getDimension(R.dimen.player_tag_vert_padding)
        horizontalPadding = resources.getDimension(R.dimen.player_tag_horizontal_padding)
        typeface = HoundFontUtils.getTypefaceByName(ctx, "Hound-Medium")
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int, y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // These must match getSize, or the drawn tag would be wider or narrower than the space
        // layout reserved.
        paint.textSize = textSize
        paint.typeface = typeface
        val textBounds = Rect()
        // getTextBounds returns the tight ink box of the text, and its height drives the vertical
        // placement below.
        paint.getTextBounds(text.toString(), start, end, textBounds)
        val textWidth = getTextWidth(paint, text, start, end)
        val fullHeight = (bottom - top).toFloat()
        val tagLeftX = x
        // Centres the text's bounds vertically in the space from top to bottom.
        val tagTopY = top + (fullHeight - textBounds.height()) / 2

        // The right edge is x plus the text width plus both paddings, like getSize before
        // rounding. Vertically the box grows by one verticalPadding above the text and four below,
        // e.g. top 0, bottom 60, text height 20, padding 4 gives a tagTopY of 20 and a box from 16
        // to 56.
        val backgroundRect = RectF(
            /* left */ tagLeftX,
            /* top */ tagTopY - verticalPadding,
            /* right */ textWidth + (x + horizontalPadding * 2),
            /* bottom */ tagTopY + textBounds.height() + (verticalPadding * 4)
        )

        // Draw the background
        paint.color = textBackgroundColor
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint)


        // Draw the text inside the rounded rect
        paint.color = textColor
        // Baseline is the line's middle plus the descent below y, e.g. top 0, bottom 60, y 48
        // gives 42.
        val textYValue = top + (fullHeight / 2) + (bottom - y)
        // The text starts one horizontalPadding in from the tag's left edge, which centres it
        // inside the padded width.
        canvas.drawText(text, start, end, tagLeftX + horizontalPadding, textYValue, paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        paint.textSize = textSize
        paint.typeface = typeface
        val size = paint.measureText(text, start, end)
        // For example, a measured width of 50.4 with padding 6.5 gives 50 + 13 = 63 pixels.
        return size.roundToInt() + (2 * horizontalPadding).toInt()
    }

    /**
     * Returns 0 for a null paint; draw always passes its non-null paint.
     */
    private fun getTextWidth(paint: Paint?, text: CharSequence?, start: Int, end: Int): Float {
        return if (paint == null) 0f else paint.measureText(text, start, end)
    }
}
