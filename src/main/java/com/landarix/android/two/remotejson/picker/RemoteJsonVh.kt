/*
 * Shows one remote JSON entry as a list row: it sets the title and description, makes the first
 * case-insensitive match of the search text bold and blue in each, and tints the row when it is
 * the selected entry. bind works out the selection colour, passes both text fields to
 * updateTextWithHighlight, and then sets or clears the row background.
 */
package com.landarix.android.two.remotejson.picker

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.databinding.ItemRemoteJsonBinding
import com.miderio.android.utils.R

import java.util.Locale

class RemoteJsonVh(val binding: ItemRemoteJsonBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String,
             description: String,
             isSelected: Boolean,
             highlightedText: String?
    ) {

        // The colour is null when the row is not selected, and that null picks the background
        // branch below.
        val color = if(isSelected) {
            ContextCompat.getColor(binding.root.context, R.color.blue_7)
        } else {
            null
        }

        updateTextWithHighlight(binding.title, title, highlightedText)
        updateTextWithHighlight(binding.description, description, highlightedText)

        color?.let {
            binding.root.setBackgroundColor(it)
        } ?: run {
            // A row reused by RecyclerView may still carry the tint from a selected entry, so the
            // background is cleared here.
            binding.root.background = null
        }
    }

    private fun updateTextWithHighlight(textView: TextView, text: String?, filter: String?) {
        if (filter.isNullOrBlank()) {
            textView.text = text
        } else {
            // Both strings are lowercased with Locale.US, so the match ignores case and does not
            // depend on the device locale. A null text gives -1. Example: text "Weather", filter
            // "the": the lowercased text is "weather", so index is 3.
            val index = text?.lowercase(Locale.US)?.indexOf(filter.lowercase(Locale.US)) ?: -1
            // With index 3 and filter "the", end is 6 and the span covers "the". The value is used
            // only when index is not -1.
            val end = index + filter.length
            if (index != -1) {

                val spannableText = SpannableString(text)

                // Null family keeps the font, -1 keeps the text size, and the colour list has one
                // empty state set, so blue applies in every state.
                val textAppearanceSpan = TextAppearanceSpan(
                    null, Typeface.BOLD, -1,
                    ColorStateList(arrayOf(IntArray(0)), intArrayOf(Color.BLUE)), null
                )
                spannableText.setSpan(
                    textAppearanceSpan,
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spannableText
            } else {
                textView.text = text
            }
        }
    }
}
