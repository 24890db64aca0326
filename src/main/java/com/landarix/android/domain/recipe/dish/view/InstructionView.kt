/*
 * Shows one numbered recipe step whose text has web URLs turned into colored custom-tab links.
 * bind formats the step label from a string resource and runs linkUrls over the instruction.
 */
package com.landarix.android.domain.recipe.dish.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.landarix.android.R
import com.landarix.android.databinding.TwoRecipeInstructionsRvBinding
import com.landarix.android.two.chrome.CustomTabsSpan

class InstructionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val stepNumberView: TextView
    private val instructionView: TextView

    init {
        orientation = VERTICAL
        val binding = TwoRecipeInstructionsRvBinding.inflate(LayoutInflater.from(context), this)
        stepNumberView = binding.stepNumber
        instructionView = binding.instruction
        // LinkMovementMethod lets the clickable spans set in linkUrls receive taps.
        instructionView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun bind(stepNumber: Int, instruction: String) {
        stepNumberView.text =
            context.getString(R.string.recipe_instructions_step_format, stepNumber)
        instructionView.text = linkUrls(instruction)
    }

    private fun linkUrls(instruction: String) = SpannableString(instruction).apply {
        // Matches are collected first, then each is located with indexOf, so each pair of spans
        // goes on the first occurrence of that URL's text.
        val matchers = mutableListOf<String>()
        val matcher = Patterns.WEB_URL.matcher(instruction)
        while (matcher.find()) {
            matchers.add(matcher.group())
        }

        for (url in matchers) {
            val index = instruction.indexOf(url)
            // Both spans cover the same range, which makes the URL clickable and colors it with
            // the action text color.
            setSpan(CustomTabsSpan(url), index, url.length + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(context.getColor(R.color.action_text_color)),
                index, url.length + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
