/*
 * Highlights lyrics lines for LiveLyricsView by sweeping a background span and a black foreground
 * span across the line's text in 150 ms, and restores the plain text on unhighlight. The running
 * animator is kept in the view's tag, so a view is highlighted once until unhighlightLine cancels
 * the animator and clears the tag. All lines share one pair of span objects and one cached space
 * width.
 */
package com.landarix.android.two.player.playerx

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
import com.miderio.android.components.view.LiveLyricsView

class SimpleLiveLyricsHighlightProcessor(
    val highlightColor: Int,
    val unhighlightColor: Int
) : LiveLyricsView.HighlightProcessor {

    private val backgroundColorSpan = BackgroundColorSpan(highlightColor)
    private val foregroundColorSpan =
        ForegroundColorSpan(Color.BLACK)
    /**
     * Width of one space in pixels, measured lazily; 0 means not measured yet.
     */
    private var whiteSpaceTextWidth = 0

    override fun highlightLine(view: View?, plainText: CharSequence?, animate: Boolean) {
        if (skipLine(plainText)) return
        // An animator in the tag means this view is already highlighted, so the sweep is not
        // restarted.
        if (view?.tag is ValueAnimator) return
        var textView = view as? TextView ?: return
        textView.setPadding(0, 0, 0, 0)
        var measureWidth = textView.measuredWidth
        // The line break position needs the view's width, so an unmeasured view is left untouched.
        if (measureWidth == 0) return

        CustomFontUtils.setCustomTypefaceForTextView(textView, "medium")
        plainText.toString().let { text ->
            getFormattedText(text, textView.paint, textView.measuredWidth).let {
                val spannableText = Spannable.Factory.getInstance().newSpannable(it)
                ValueAnimator.ofInt(0, it.length).apply {
                    textView.tag = this
                    addUpdateListener {
                        // Each frame stretches both spans over characters 0 to endIdx and
                        // reassigns the text so the view redraws; a 20-character formatted line is
                        // fully covered when the value reaches 20.
                        val endIdx = animatedValue as Int
                        spannableText.removeSpan(backgroundColorSpan)
                        spannableText.setSpan(
                            backgroundColorSpan,
                            0,
                            endIdx,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannableText.removeSpan(foregroundColorSpan)
                        spannableText.setSpan(
                            foregroundColorSpan,
                            0,
                            endIdx,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        textView.text = spannableText
                    }
                    duration = 150
                    start()
                }
            }
        }
    }

    override fun unhighlightLine(view: View?, plainText: CharSequence?, animate: Boolean) {
        if (skipLine(plainText)) return
        (view?.tag as? ValueAnimator?)?.let {
            // Stops frame updates before the text is replaced, and clearing the tag lets
            // highlightLine run on this view again.
            it.cancel()
            view?.tag = null
        }
        (view as? TextView)?.let { textView ->
            textView.setPadding(0, 0, getWhiteSpaceTextWidth(textView.paint), 0)
            textView.text = plainText
            textView.setTextColor(unhighlightColor)
            CustomFontUtils.setCustomTypefaceForTextView(textView, "regular")
        }
    }

    private fun skipLine(text: CharSequence?): Boolean {
        return text == null || text.isBlank()
    }

    /**
     * Wraps the text in spaces and breaks it after the first visible line, using the view width
     * minus two space widths. For example, 17 characters whose first line ends visibly at 11 give
     * a space, characters 0-10, a space and a newline, characters 11-16, then a space.
     */
    private fun getFormattedText(text: String, textPaint: TextPaint, parentWidth: Int): String {
        val endIdx = when {
            parentWidth == 0 -> text.length
            else -> {
                DynamicLayout(
                    text,
                    textPaint,
                    parentWidth - (getWhiteSpaceTextWidth(textPaint) * 2),
                    Layout.Alignment.ALIGN_NORMAL,
                    0.0f,
                    0.0f,
                    true
                ).getLineVisibleEnd(0)
            }
        }
        return StringBuilder().apply {
            append(' ')
            append(text.subSequence(0, endIdx))
            if (endIdx < text.length) {
                append(" \n")
                append(text.subSequence(endIdx, text.length))
            }
            append(' ')
        }.toString()
    }

    private fun getWhiteSpaceTextWidth(textPaint: TextPaint): Int {
        // The paint of the first view measured sets the width for all later views.
        if (whiteSpaceTextWidth == 0)
            whiteSpaceTextWidth = textPaint.measureText(" ").toInt()
        return whiteSpaceTextWidth
    }

}
