package com.landarix.android.two.playerx.ui.full.lyrics

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.DynamicLayout
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.miderio.android.components.view.CustomFontUtils
import com.miderio.playerx.ui.view.LiveLyricsView

/**
 * Highlights a lyric line by animating a background and black foreground span from the start of
 * the line to its end over 150 ms.
 */
class SimpleLiveLyricsHighlightProcessor(
    val highlightColor: Int,
    val unhighlightColor: Int
) : LiveLyricsView.HighlightProcessor {

    private val backgroundColorSpan = BackgroundColorSpan(highlightColor)
    private val foregroundColorSpan = ForegroundColorSpan(Color.BLACK)

    private var whiteSpaceTextWidth = 0

    override fun highlightLine(view: View?, plainText: CharSequence?, animate: Boolean) {
        if (skipLine(plainText)) return
        val textView = view as? TextView ?: return

        // The view's tag holds the running animator; while one is attached the line counts as
        // already highlighted and is left alone.
        if (textView.tag is ValueAnimator) {
            return
        }

        // Padding needs to be reset when adding line-specific background properties
        textView.setPadding(0, 0, 0, 0)

        val width = textView.measuredWidth
        // Before layout the width is 0 and wrapping cannot be computed, so the highlight is
        // skipped.
        if (width == 0) return

        CustomFontUtils.setCustomTypefaceForTextView(
            textView,
            "medium"
        )

        val currentLineString = plainText.toString()
        val startWidth = 0
        val finalWidth = width

        val textPaint = textView.paint
        val finalString = getFormattedText(
            currentLineString,
            textPaint,
            finalWidth
        )
        val spannableString = Spannable.Factory.getInstance().newSpannable(finalString)

        // Animates over characters, not pixels: the span end goes from 0 to the padded string's
        // length.
        val animator = ValueAnimator.ofInt(startWidth, finalString.length)

        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int

            spannableString.removeSpan(backgroundColorSpan)
            spannableString.setSpan(backgroundColorSpan, 0, value, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            spannableString.removeSpan(foregroundColorSpan)
            spannableString.setSpan(foregroundColorSpan, 0, value, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            textView.text = spannableString
        }
        animator.duration = 150
        animator.start()
        // Stored so unhighlightLine can cancel it and so a repeated highlight call is ignored.
        textView.tag = animator
    }

    override fun unhighlightLine(view: View?, plainText: CharSequence?, animate: Boolean) {
        if (skipLine(plainText)) return

        // Cancel existing animator
        if (view != null && view.tag is ValueAnimator) {
            (view.tag as ValueAnimator).cancel()
            view.tag = null
        }

        val textView = view as? TextView ?: return

        // Apply padding while no highlight is active
        val textPaint = textView.paint
        // The end padding of one space width keeps the unhighlighted text wrapping like the
        // space-padded highlighted version.
        textView.setPadding(0, 0, getWhiteSpaceTextWidth(textPaint), 0)
        textView.text = plainText
        textView.setTextColor(unhighlightColor)
        CustomFontUtils.setCustomTypefaceForTextView(textView, "regular")
    }

    private fun skipLine(text: CharSequence?): Boolean {
        return text == null || text.isBlank()
    }

    // To get correct wrapping that includes the padding on end of each line,
    // we need to fill out the text with whitespace.
    // This method will pre-fill the text, and provide the location of the break if the original
    // text wraps.
    private fun getFormattedText(text: String, textPaint: TextPaint, width: Int): String {
        // Width 0 indicates value was not set; the whole text is used as the first line.
        val visibleEndIndex = if (width == 0) {
            text.length
        } else {
            // Subtract paddings to account for the paddings included while rendering
            val dynamicLayout = DynamicLayout(
                text,
                textPaint,
                width - (2 * getWhiteSpaceTextWidth(textPaint)),
                Layout.Alignment.ALIGN_NORMAL,
                0f,
                0f,
                true
            )
            // Only the first line's break is found, so text wrapping onto three or more lines gets
            // padding after its first break alone.
            dynamicLayout.getLineVisibleEnd(0)
        }

        val wrapHighlightText = StringBuilder()
        // Leading and trailing spaces pad the highlight background at both ends of the line. For
        // example, "hi" becomes " hi ".
        wrapHighlightText.append(' ')

        // Account for when the text doesn't wrap
        if (visibleEndIndex < text.length) {
            wrapHighlightText.append(text.subSequence(0, visibleEndIndex))
            // The space before the newline pads the end of the first wrapped line the same way.
            wrapHighlightText.append(' ')
            wrapHighlightText.append('\n')
            wrapHighlightText.append(text.subSequence(visibleEndIndex, text.length))
        } else {
            wrapHighlightText.append(text)
        }

        wrapHighlightText.append(' ')
        return wrapHighlightText.toString()
    }

    private fun getWhiteSpaceTextWidth(textPaint: TextPaint): Int {
        // Zero doubles as "not measured", so the width is cached from the first paint and never
        // recomputed if the paint or font changes.
        if (whiteSpaceTextWidth == 0) {
            val spaceString = " "
            whiteSpaceTextWidth = textPaint.measureText(spaceString).toInt()
        }
        return whiteSpaceTextWidth
    }
}
