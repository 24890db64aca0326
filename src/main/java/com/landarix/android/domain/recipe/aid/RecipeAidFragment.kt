/*
 * Shows one recipe's instructions as a swipeable pager, with a header for the photo, name, step
 * label and progress, and a bottom sheet of ingredients. A caller passes a nugget model to bind,
 * which clamps the step, fills the header and installs a pager adapter. It also adds a page
 * listener that, on each swipe, rebinds the header for the new step and writes that step into the
 * conversation state. rebind calls reset first, so adapters, Glide loads and page listeners from
 * an earlier model are dropped before new ones are added. onViewCreated registers an
 * ingredients-panel listener on the application-wide recipe aid context, and onDestroyView clears
 * that context's state. The view fields are lateinit, so bind and reset work only after
 * onCreateView has run.
 */
package com.landarix.android.domain.recipe.aid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.IntNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.FragmentRecipeAidBinding
import com.landarix.android.domain.recipe.RecipeLogging
import com.landarix.android.domain.recipe.dish.view.IngredientsView
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.core.model.recipe.aid.RecipeAidInstructionQueryInformationNugget
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class RecipeAidFragment : Fragment() {
    /**
     * Built on first access, which normally happens when onCreateView attaches it to the sheet; it
     * reads resources, so the fragment must already be attached. The sheet starts half-expanded,
     * and only a change into the expanded state is logged.
     */
    private val sheetBehavior: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior<View>()
            .apply {
                addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            RecipeLogging.logIngredientsPanelOpened()
                        }
                    }
                })
                // getDimension returns pixels as a float; toInt drops any fractional pixel.
                peekHeight = resources
                    .getDimension(R.dimen.two_recipe_aid_bottom_sheet_peak_height)
                    .toInt()
                state = BOTTOM_SHEET_DEFAULT_STATE
                halfExpandedRatio = BOTTOM_SHEET_DEFAULT_RATIO
            }
    }

    /**
     * Assigned in onCreateView; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageView: ImageView
    private lateinit var nameView: TextView
    private lateinit var stepNumberView: TextView
    private lateinit var progressView: ProgressBar
    private lateinit var stepNumberOverallView: TextView
    private lateinit var instructionsView: ViewPager
    private lateinit var previousView: View
    private lateinit var nextView: View
    private lateinit var ingredientsView: IngredientsView
    private lateinit var ingredientsSheet: ViewGroup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = FragmentRecipeAidBinding.inflate(inflater, container, false)

        imageView = view.image
        nameView = view.name
        stepNumberView = view.stepNumber
        progressView = view.progress
        stepNumberOverallView = view.stepNumberOverall
        previousView = view.previousButton
        nextView = view.nextButton
        instructionsView = view.instructionsVp
        ingredientsView = view.bottomSheet.ingredients
        ingredientsSheet = view.bottomSheet.root

        (ingredientsSheet.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior = sheetBehavior

        // A tap toggles the sheet: expanded goes to collapsed, while collapsed, hidden and
        // half-expanded all go to expanded. Any other state, such as dragging or settling, is left
        // as it is.
        ingredientsSheet.setOnClickListener {
            when (sheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HIDDEN,
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // Moving the pager fires onPageSelected from bindInstructions, which updates the header
        // and the conversation state; bindJumbotron hides this button on step 1 and the next
        // button on the last step.
        previousView.setOnClickListener {
            instructionsView.setCurrentItem(instructionsView.currentItem - 1)
        }

        nextView.setOnClickListener {
            instructionsView.setCurrentItem(instructionsView.currentItem + 1)
        }

        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RecipeLogging.logRecipeAidShown()
        // The panel listener lets code outside this fragment expand or collapse the sheet.
        // hasIngredients always reports true, since sheetBehavior is a non-null property.
        HoundApplication.graph2.recipeAidContext.listener = (object : RecipeAidContext.IngredientsPanelListener {
            override fun showIngredients() {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun hideIngredients() {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            override fun hasIngredients() = this@RecipeAidFragment.sheetBehavior != null
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen records the page again.
        PageFlowLogger.setRecipeAid(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the listener registration in onViewCreated; clears the shared context when
        // this view is torn down.
        HoundApplication.graph2.recipeAidContext.clearState()
    }

    /**
     * Clearing the Glide request stops an earlier load from landing in imageView after the new
     * model is bound. Removing the page listeners matters because every bind adds another one, and
     * stale listeners would keep working on the old model. The sheet returns to its half-expanded
     * default.
     */
    fun reset() {
        val manager = Glide.with(this)
        manager.clear(imageView)
        imageView.setImageDrawable(null)
        nameView.clear()
        stepNumberView.clear()
        stepNumberOverallView.clear()
        instructionsView.clearOnPageChangeListeners()
        instructionsView.adapter = null
        ingredientsView.reset()
        sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * Works out the 1-based step, then binds header, instructions and ingredients. With a total of
     * 5, a step of 7 becomes 5 and a step of 0 becomes 1. With no total, the step passes through
     * unchanged, and a missing step becomes 1. Returns Unit when ingredients were bound and null
     * otherwise. Calling bind twice without reset stacks page listeners, which is why rebind
     * exists.
     */
    fun bind(model: RecipeAidInstructionQueryInformationNugget): Unit? {
        // Clamp the given step into 1..total when the total is known
        var currentStep = 1
        model.currentStep?.toInt()?.also { step ->
            currentStep = model.totalStepCount?.toInt()?.let { total ->
                if (step > total) {
                    total
                } else if (step < 1) {
                    1
                } else {
                    step
                }
            } ?: step
        }
        // bindInstructions sets the starting page before it adds its listener, so the initial step
        // is neither logged as a page selection nor written to the conversation state.
        bindJumbotron(model, currentStep)
        bindInstructions(model, currentStep)
        return bindIngredients(model)
    }

    fun rebind(model: RecipeAidInstructionQueryInformationNugget) {
        reset()
        bind(model)
    }

    /**
     * Looks up the first entry of "RecipeAidQueryHistory" in the current conversation snapshot
     * and, when it is a JSON object, overwrites its "CurrentStep" in place. If any part is missing
     * or not an object, this does nothing.
     */
    private fun updateConversationState(currentStep: Int) {
        val query = ConvoRenderer.get()
            .convoSnapshot
            .conversationState
            ?.get("RecipeAidQueryHistory")
            ?.get(0) as? ObjectNode
        query?.set<JsonNode>("CurrentStep", IntNode(currentStep))
    }

    /**
     * Does nothing and returns null when the model has no recipe. The image loads only while the
     * fragment has a context.
     */
    private fun bindJumbotron(model: RecipeAidInstructionQueryInformationNugget, currentStep: Int) =
        model.recipe?.also {
            context?.let { context ->
                Glide.with(context)
                    .load(it.photoUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.two_recipe_placeholder_banner)
                    .into(imageView)
            }

            nameView.text = it.name
            stepNumberView.text = getString(R.string.recipe_aid_step, currentStep)

            model.totalStepCount?.let { total ->
                stepNumberOverallView.text = getString(
                    R.string.recipe_aid_step_progress,
                    currentStep,
                    total
                )
                stepNumberOverallView.show()
                // Percentage of steps reached, truncated: step 3 of 8 gives 0.375 * 100 = 37.5,
                // shown as 37.
                progressView.progress = ((currentStep.toDouble() / total) * 100).toInt()
                progressView.show()
            } ?: run {
                stepNumberOverallView.gone()
                progressView.gone()
            }

            // Previous appears only after step 1. Next needs a known total and a step below it, so
            // without a total it stays hidden.
            if (currentStep > 1) {
                previousView.show()
            } else {
                previousView.gone()
            }

            if (model.totalStepCount != null && currentStep < model.totalStepCount!!) {
                nextView.show()
            } else {
                nextView.gone()
            }
        }

    /**
     * Pager positions are zero-based while steps are 1-based: step 3 opens page 2. With no
     * processed instructions, nothing is changed here and the value is null.
     */
    private fun bindInstructions(model: RecipeAidInstructionQueryInformationNugget, currentStep: Int) =
        model
            .processedInstructions
            ?.toList()
            ?.also { instructions ->
                instructionsView.adapter = InstructionsAdapter(instructions)
                instructionsView.currentItem = currentStep - 1
                instructionsView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    // Remembers the page that was selected before, so each log records both the
                    // old and the new index; it starts at the bound step's page.
                    var currentIndex = currentStep - 1

                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(
                        index: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Page 4 becomes step 5 in the header and in the conversation state. The log
                    // receives the old index, the new index and the last index (total minus 1), or
                    // null when the total is unknown.
                    override fun onPageSelected(index: Int) {
                        RecipeLogging.logRecipeAidPageSelected(
                            currentIndex,
                            index,
                            model.totalStepCount?.minus(1)
                        )
                        bindJumbotron(model, index + 1)
                        updateConversationState(index + 1)
                        currentIndex = index
                    }
                })
            }

    /**
     * Returns Unit only when the recipe has ingredients, which tells bind's caller whether the
     * ingredients were shown.
     */
    private fun bindIngredients(model: RecipeAidInstructionQueryInformationNugget): Unit? =
        model.recipe?.ingredients?.let { ingredients ->
            ingredientsView.bind(ingredients)
            Unit
        }

    companion object {

        /**
         * In the half-expanded state, the sheet covers a quarter of its parent's height.
         */
        private const val BOTTOM_SHEET_DEFAULT_RATIO = 0.25f
        private const val BOTTOM_SHEET_DEFAULT_STATE = BottomSheetBehavior.STATE_HALF_EXPANDED

        /**
         * Takes no arguments; all data arrives later through bind or rebind.
         */
        fun newInstance(): RecipeAidFragment = RecipeAidFragment()
    }
}
