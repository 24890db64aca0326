/*
 * Renders a recipe's instruction steps as a stack of InstructionView rows, with a total-time line
 * and an optional "see all" link. Callers use reset() to clear a reused view, then call bind()
 * with the dish and its instructions. bind() builds one row per kept instruction and wires the
 * start-cooking button. That button logs the press, prepares RecipeConvoContext with the recipe id
 * and hands a manual text-search plan to OmniSearchCallback. The isCondensed flag, read from XML
 * or set in code, caps the rows and decides whether the see-all link can appear.
 */
package com.landarix.android.domain.recipe.dish.view

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.R
import com.landarix.android.databinding.TwoRecipeInstructionsViewBinding
import com.landarix.android.domain.recipe.RecipeConvoContext
import com.landarix.android.domain.recipe.RecipeLogging
import com.landarix.android.domain.recipe.getFormattedTime
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.core.model.recipe.DishDetails
import com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails
import com.miderio.android.components.extensions.setMargins
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class InstructionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Row cap in condensed mode: with 5 instructions, only steps 1 to 3 are built.
         */
        private const val CONDENSED_MAX_ITEMS = 3
    }

    private val timeView: TextView
    private val instructionContainer: ViewGroup
    private val seeAllView: View
    private val startCookingButton: TextView
    private val clockIcon: ImageView
    /**
     * Public and mutable, so code can override the XML value, but a change only takes effect on
     * the next bind().
     */
    var isCondensed = false

    init {
        TwoRecipeInstructionsViewBinding.inflate(LayoutInflater.from(context), this).apply {
            timeView = time
            instructionContainer = instructionsContainer
            seeAllView = seeAll.root
            startCookingButton = startCooking
            clockIcon = clock
        }

        // Runs after inflation so the XML attribute sets isCondensed before any bind().
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.InstructionsView, 0, 0
        ).apply {
            try {
                isCondensed = getBoolean(R.styleable.InstructionsView_isCondensed, false)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Makes the view visible again, undoing the gone() that bind() applies to an empty list. Call
     * it before rebinding, because bind() only appends rows.
     */
    fun reset() {
        timeView.clear()
        instructionContainer.removeAllViews()
        seeAllView.gone()
        show()
    }

    fun bind(
        dishDetails: DishDetails,
        instructions: List<RecipeAidInstructionDetails>,
        seeAllOnClickListener: OnClickListener? = null
    ) {
        // With no instructions the whole view is hidden and nothing else is touched.
        if (instructions.isEmpty()) {
            gone()
            return
        }

        timeView.text = getFormattedTime(context, dishDetails)

        // Hides the clock when totalMinutes is zero or negative; a null value leaves the icon as
        // it is.
        if (dishDetails.totalMinutes?.let { it.toInt() <= 0 } == true) {
            clockIcon.gone()
        }

        val padding = context.resources.getDimensionPixelSize(R.dimen.two_margin_16)
        val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.two_margin_8)

        val filteredInstructions = if (isCondensed) {
            instructions.take(CONDENSED_MAX_ITEMS)
        } else {
            instructions
        }
        // URLs are gathered only from the kept instructions, so links beyond the condensed cap do
        // not count.
        val urlList = getUrlList(filteredInstructions)

        filteredInstructions.forEachIndexed { index, instruction ->
            InstructionView(context).apply {
                // A single instruction containing links is shown without step number or start button
                if (filteredInstructions.size == 1 && urlList.isNotEmpty()) {
                    stepNumberView.gone()
                    startCookingButton.gone()
                    setPadding(padding, 0, padding, 0)
                    instructionContainer.setMargins(0, 0, 0, 0)
                } else {
                    setPadding(padding, verticalPadding, padding, verticalPadding)
                    startCookingButton.setOnClickListener {
                        onStartCookingClicked(dishDetails.recipeID.toInt())
                    }
                }
                bind(
                    stepNumber = index + 1,
                    instruction = instruction.instructionTextWritten
                )
                instructionContainer.addView(this)
            }
        }

        // The link shows only when a listener was given and rows were dropped. Condensed with 5
        // instructions keeps 3 of 5, so it shows; when not condensed the sizes are equal, so it
        // stays hidden.
        if (seeAllOnClickListener != null && filteredInstructions.size != instructions.size) {
            seeAllView.setOnClickListener(seeAllOnClickListener)
            seeAllView.show()
        } else {
            seeAllView.gone()
        }
    }

    /**
     * Collects every Patterns.WEB_URL match across the instructions' written text, in order and
     * with duplicates kept; bind() only checks whether the list is empty.
     */
    private fun getUrlList(filteredInstructions: List<RecipeAidInstructionDetails>): List<String> {
        val urlRegex = Patterns.WEB_URL

        val urls = mutableListOf<String>()
        for (instruction in filteredInstructions) {
            val text = instruction.instructionTextWritten
            val matcher = urlRegex.matcher(text)
            while (matcher.find()) {
                val url = matcher.group()
                urls.add(url)
            }
        }
        return urls
    }

    /**
     * Logs the press first, then prepares the conversation context for this recipe id, then starts
     * a manual search with the localized start-cooking query.
     */
    private fun onStartCookingClicked(recipeId: Int) {
        RecipeLogging.logStartCookingPressed()
        RecipeConvoContext.prepare(recipeId)

        val planCreator = TextSearchPlan.Builder(
            TextSearchPlan.MANUAL,
            context.getString(R.string.recipe_instructions_start_cooking_query)
        )
        OmniSearchCallback.get().performTextSearch(planCreator.build())
    }

}
