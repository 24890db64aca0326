/*
 * Renders hints as tappable rows, each inflated from a bullet layout that the bulletLayout
 * attribute can replace. Each hint's text is trimmed and has runs of spaces collapsed. It then
 * gets an italic typeface span over the text between emojis and a bullet span over the whole text
 * before it goes into the row's bullet_list TextView. Each row reads the single listener when
 * tapped, so a listener set after the hints are added still receives the taps.
 */
package com.landarix.android.two.viewholder.session.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.landarix.android.R
import com.landarix.android.two.suggestions.Hint
import com.landarix.android.vertical.common.util.CustomTypefaceSpan
import com.miderio.android.utils.view.font.HoundFontUtils
import com.vdurmont.emoji.EmojiParser

class BulletPointsView : LinearLayout {

    companion object {
        private val TAG = BulletPointsView::class.java.simpleName
        private val DEFAULT_BULLET_LAYOUT_RES_ID = R.layout.two_session_hint_bullet
        private const val BULLET_SPAN_GAP_PX = 15
    }

    private val italicTypeface = HoundFontUtils.getTypefaceByName(
        context, "Hound-Italic")

    private lateinit var inflater: LayoutInflater
    private var listener: OnBulletClickListener? = null

    /**
     * Stays at the default when no attributes are given or the attribute is unset.
     */
    private var bulletLayoutResId = DEFAULT_BULLET_LAYOUT_RES_ID

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        inflater = LayoutInflater.from(context)

        orientation = VERTICAL

        // Views built from code pass no attributes, so the default layout is kept.
        if (attrs == null) {
            return
        }

        val theme = context.theme
        val attributes = theme.obtainStyledAttributes(
            attrs, R.styleable.BulletPointsView,
            0, 0
        )

        try {
            bulletLayoutResId = attributes.getResourceId(
                R.styleable.BulletPointsView_bulletLayout,
                DEFAULT_BULLET_LAYOUT_RES_ID
            )
        } finally {
            // Recycled in finally so the typed array is released even if reading the attribute
            // throws.
            attributes.recycle()
        }
    }

    fun setOnBulletClickListener(listener: OnBulletClickListener?) {
        this.listener = listener
    }

    /**
     * A null list adds nothing and returns null. Null hints and hints whose text is empty after
     * cleanup add no row.
     */
    fun addHints(hints: List<Hint?>?): List<Unit>? =
        hints?.map {
            addHint(it)
        }

    fun removeAllHints() {
        removeAllViews()
    }

    private fun addHint(hint: Hint?) {
        if (hint == null) {
            return
        }

        val displayText = getDisplayText(hint)

        if (displayText.isEmpty()) {
            return
        }

        // Inflated without attaching so the layout params come from this parent, and then added
        // explicitly below.
        val view = inflater.inflate(
            bulletLayoutResId,
            this,
            false
        )

        view.setOnClickListener {
            listener?.onClick(hint)
        }

        addView(view)

        // Any layout given through bulletLayout needs a TextView with the id bullet_list.
        val item = view.findViewById<TextView>(R.id.bullet_list)
        item.text = displayText
    }

    private fun getDisplayText(hint: Hint?): SpannableString {
        // For example, "  go   home " becomes "go home". Text that is only spaces ends up empty
        // and yields an empty string.
        val displayText = hint?.displayText
            ?.trim()
            ?.replace(Regex(" +"), " ")

        if (displayText.isNullOrEmpty()) {
            return SpannableString("")
        }

        return SpannableString(displayText).apply {
            applyItalics(this)
            applyBullet(this)
        }
    }

    private fun applyItalics(spannable: SpannableString) {
        // Wrap in a catch all safe Throwable guard in case modifying the fonts causes an
        // unexpected exception or error.
        try {
            // Italicize only the text runs between emojis.
            val text = EmojiParser.parseToUnicode(spannable.toString())
            // start marks where the next italic run begins. Each emoji is searched from it, so a
            // repeated emoji matches its next occurrence. For "Hi 😀 there" (length 11, emoji at
            // index 3 taking two chars), italics cover 0 to 3 and then 5 to 11.
            var start = 0
            for (emoji in EmojiParser.extractEmojis(text)) {
                val emojiIndex = text.indexOf(emoji, start)
                // Skips an empty run when the text starts with an emoji or two emojis are
                // adjacent.
                if (emojiIndex > start) {
                    applyItalics(spannable, start, emojiIndex)
                }
                start = emojiIndex + emoji.length
                // The emoji ends the text, so no tail run is left.
                if (start >= text.length) {
                    break
                }
            }
            if (start < text.length) {
                applyItalics(spannable, start, text.length)
            }
        } catch (t: Throwable) {
            Log.w(TAG, "Failed to apply italics to display text. " +
                    "Returning the originally passed string.")
        }
    }

    private fun applyItalics(spannable: SpannableString, startIndex: Int, endIndex: Int) {
        // With inclusive-exclusive, text inserted at the start of the run takes the italic face
        // and text inserted at its end does not.
        spannable.setSpan(
            CustomTypefaceSpan(context, italicTypeface),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun applyBullet(spannable: SpannableString) {
        // The gap is in raw pixels and is not scaled for screen density.
        val bulletSpan = BulletSpan(BULLET_SPAN_GAP_PX)
        spannable.setSpan(bulletSpan, 0, spannable.length, 0)
    }

    interface OnBulletClickListener {
        fun onClick(hint: Hint)
    }

}
