/*
 * A replacement span that draws its text as a tag: a rounded rectangle in the background color,
 * with the text in the tag's own size, typeface and color. getSize reserves the text width plus
 * horizontal padding on each side, and draw fills that width starting at x.
 */
package com.landarix.android.two.playerx.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.android.utils.view.font.HoundFontUtils
import kotlin.math.roundToInt

/**
 * Styles an artist style tag for use in a Spannable
 */
class TagSpan(private val textColor: Int, private val textBackgroundColor: Int) : ReplacementSpan() {

    private val cornerRadius: Float
    private val textSize: Float
    private val verticalPadding: Float
    private val horizontalPadding: Float
    private val typeface: Typeface

    /**
     * Sizes come from dimension resources through the application context and are read once, when
     * each span is built.
     */
    init {
        val context = HoundApplication.graph.context
        val resources = context.resources
        cornerRadius = resources.getDimension(R.dimen.player_tag_corner_radius)
        textSize = resources.getDimension(R.dimen.player_tag_text_size)
        verticalPadding = resources.getDimension(R.dimen.player_tag_vert_padding)
        horizontalPadding = resources.getDimension(R.dimen.player_tag_horizontal_padding)
        typeface = HoundFontUtils.getTypefaceByName(context, "Hound-Medium")
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        startCharIndex: Int,
        endCharIndex: Int,
        x: Float,
        spanTop: Int,
        baseline: Int,
        spanBottom: Int,
        paint: Paint
    ) {

        // The paint passed in is set to the tag's size and typeface before measuring, matching
        // what getSize measured.
        paint.textSize = textSize
        paint.typeface = this.typeface

        val textBounds = Rect()
        paint.getTextBounds(text.toString(), startCharIndex, endCharIndex, textBounds)
        val textWidth: Float = getTextWidth(paint, text, startCharIndex, endCharIndex)

        // middle is the top of a text-height box centered in spanTop..spanBottom. The background extends
        // verticalPadding above it and four times verticalPadding below it.
        val middle = spanTop + (spanBottom - spanTop - textBounds.height()) / 2f
        val rect = RectF(
            x,
            middle - verticalPadding,
            x + textWidth + (2 * horizontalPadding),
            middle + textBounds.height() + verticalPadding * 4
        )

        // The background is drawn first and the text second, so the text sits on top of the
        // rectangle.
        paint.color = textBackgroundColor
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        paint.color = textColor
        // The y argument is the span's vertical center plus the gap from baseline to spanBottom.
        // Example: spanTop 0, baseline 48 and spanBottom 60 give 30 + 12 = 42.
        canvas.drawText(text, startCharIndex, endCharIndex, x + horizontalPadding, spanTop + (spanBottom - spanTop) / 2f + (spanBottom - baseline), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {

        paint.textSize = textSize
        paint.typeface = this.typeface
        val textWidth: Float = paint.measureText(text, start, end)

        // Return the width plus horizontal padding
        return textWidth.roundToInt() + (2 * horizontalPadding).toInt()
    }

    private fun getTextWidth(paint: Paint?, text: CharSequence, start: Int, end: Int): Float {
        return paint?.measureText(text, start, end) ?: 0f
    }
}
