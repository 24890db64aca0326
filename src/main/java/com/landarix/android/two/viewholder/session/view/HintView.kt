/*
 * Shows a suggestion hint as a card of fixed height, with a label and an optional "try it" button.
 * The init block inflates the layout into this card and sets the root's height, margin and padding
 * once. bind can then be called many times on the same instance. It fills the label, turning one
 * matched phrase into a clickable span, and shows or hides the button based on the hint's
 * instruction text. Every branch sets the button's visibility and listener, so a reused view does
 * not keep an earlier hint's action.
 */
package com.landarix.android.two.viewholder.session.view

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.landarix.android.R
import com.landarix.android.databinding.TwoSessionHintNewTextItemBinding
import com.landarix.android.two.deeplink.DeeplinkRouter
import com.landarix.android.two.suggestions.Hint
import com.miderio.android.components.extensions.setMargins
import com.miderio.android.utils.view.ViewUtil
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

import kotlin.jvm.JvmOverloads

class HintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init and read by bind for the label and tryIt views.
     */
    var binding: TwoSessionHintNewTextItemBinding

    init {
        binding =
                TwoSessionHintNewTextItemBinding.inflate(
                    LayoutInflater.from(context), this
                )
        val view = binding.root
        (view as? CardView)?.setCardBackgroundColor(
            ContextCompat.getColor(
                context, R.color.card_bg
            )
        )
        view.clipToOutline = false
        clipToPadding = false
        // The height is forced to 48dp whatever the layout declares. When the root has no layout
        // params yet, match-parent width and wrap-content height serve as the base before the
        // height is overwritten.
        val rootParams = view.layoutParams ?: FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        rootParams.height = ViewUtil.convertDpToPixels(context.resources, 48f).toInt()
        view.layoutParams = rootParams
        val res = context.resources
        // Only the top margin is set. Vertical padding below is zero, so the 48dp height alone
        // sets the card's vertical size.
        view.setMargins(
            0, res.getDimensionPixelSize(R.dimen.two_margin_16), 0, 0
        )
        val padding = res.getDimensionPixelSize(R.dimen.two_margin_20)
        view.setPadding(padding, 0, padding, 0)
    }

    fun bind(hint: Hint) {
        binding.apply {
            val targetText = "Check out our demos"
            // indexOf returns -1 when the phrase is absent, which selects the plain-text branch.
            // For a displayText that starts with the phrase, startIndex is 0 and the span covers
            // offsets 0 up to 19, the phrase length.
            val startIndex = hint.displayText.indexOf(targetText)
            if (startIndex != -1) {
                val spannableString =
                        SpannableStringBuilder(context.getText(R.string.session_hint_hardcoded_hint2))
                val spannableStartIndex = startIndex
                val spannableEndIndex = startIndex + targetText.length

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted right
                // at either edge.
                spannableString.setSpan(
                    HintClickableSpan(),
                    spannableStartIndex,
                    spannableEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // BufferType.SPANNABLE makes the label keep the span objects instead of flattening
                // them to plain text.
                label.setText(spannableString, TextView.BufferType.SPANNABLE)
                // make TV clickable so user can click the link.
                label.movementMethod = LinkMovementMethod.getInstance()
            } else {
                label.text = hint.displayText
            }

            // takeIf yields null for null or empty instruction text, which sends control to the
            // elvis and hides the button. apply returns its non-null receiver, so gone is not
            // reached when the text is present.
            hint.instructionText.takeIf { !it.isNullOrEmpty() }?.apply {
                tryIt.text = hint.instructionText
                tryIt.show()
                // The click listener is only set when a deeplink is present; otherwise any listener
                // set by an earlier bind is cleared.
                if (hint.instructionDeeplink?.isNotEmpty() == true) {
                    tryIt.setOnClickListener {
                        // The deeplink string is parsed only at click time, from the hint captured
                        // when bind ran.
                        DeeplinkRouter.tryRoute(tryIt.context, Uri.parse(hint.instructionDeeplink))
                    }
                } else {
                    tryIt.setOnClickListener(null)
                }
            } ?: tryIt.gone()
        }
    }
}
