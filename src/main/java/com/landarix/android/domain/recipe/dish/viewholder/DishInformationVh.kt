/*
 * Binds one dish nugget into a row that combines header, ingredients, instructions and nutrition
 * views, each looked up in the inflated layout. Each recycle runs reset, which clears every
 * section and hides ingredients, and then bind, which fills only the sections whose data is
 * present and shows ingredients again when a list exists. Ingredients and instructions get
 * callbacks that log a press and open a full-list detail response keyed by this row's identity.
 * The three attribution getters read the text and logo for the Attribution fixture from the dish
 * details.
 */
package com.landarix.android.domain.recipe.dish.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.recipe.RecipeLogging
import com.landarix.android.domain.recipe.dish.view.IngredientsView
import com.landarix.android.domain.recipe.dish.view.InstructionsView
import com.landarix.android.domain.recipe.dish.view.NutritionalFactsView
import com.landarix.android.domain.recipe.dish.view.RecipeHeaderView
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.core.model.recipe.IngredientInfo
import com.landarix.core.model.recipe.RecipeNutritionInfo
import com.landarix.core.model.recipe.search.DishInformationNugget
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

/**
 * This view holder is used to display the header, ingredients, instructions and nutrition for the
 * dish detail page presented by the [DishInformationNugget].
 */
class DishInformationVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
    wrapWithCardView: Boolean
) : ResponseVh<DishInformationNugget, ResultIdentity>(parent, layoutRes, wrapWithCardView), Attribution<DishInformationNugget> {

    /**
     * Each section view is found in itemView once, on first use, and the same reference serves
     * every later reset and bind of this holder.
     */
    private val headerView by lazy {
        itemView.findViewById<RecipeHeaderView>(R.id.header)
    }
    private val ingredientsView by lazy {
        itemView.findViewById<IngredientsView>(R.id.ingredients)
    }
    private val instructionsView by lazy {
        itemView.findViewById<InstructionsView>(R.id.instructions)
    }
    private val nutritionalFactsView by lazy {
        itemView.findViewById<NutritionalFactsView>(R.id.nutrition)
    }

    /**
     * Returns a one-element array, so Attribution is the only fixture this holder offers, and the
     * three attribution getters below supply its content.
     */
    override fun getFixtures() = arrayOf(FixtureType.Attribution)

    override fun reset() {
        super.reset()
        headerView.reset()
        instructionsView.reset()
        ingredientsView.reset()
        // Ingredients stay hidden after every reset, so a recycled row whose new dish has no
        // ingredient list does not show the section.
        ingredientsView.gone()
        nutritionalFactsView.reset()
    }

    override fun bind(model: DishInformationNugget?, identity: ResultIdentity) {
        // The base bind runs first, whatever the model; with a null model nothing else is bound
        // and the views keep the state reset left them in.
        super.bind(model, identity)

        // When dishDetails is null, the header, ingredients and nutrition are skipped, but
        // instructions are still bound, with a null dish beside processedInstructions.
        model?.also { m ->

            // bind the header
            m.dishDetails?.also { dish ->
                headerView.bind(dish)

                // bind the ingredients, but only show them if there are some
                dish.ingredients?.also { ingredients ->
                    bindIngredients(ingredients, identity)
                    // Any non-null list passes the check above, so an empty ingredient list still
                    // makes the section visible.
                    ingredientsView.show()
                }
            }

            // bind the instructions
            bindInstructions(m, identity)

            // bind the nutrition only if there's some (but we don't have to have it to
            // show ingredients)
            m.dishDetails?.nutritionInfo?.also { nutritionInfo ->
                bindNutritionalFacts(nutritionInfo)
            }
        }
    }

    private fun bindIngredients(ingredients: List<IngredientInfo>, identity: ResultIdentity) {
        // The lambda logs the see-all press and opens a detail response whose identity pairs
        // R.id.full_index_ingredients with this row's identity; IngredientsView decides when it
        // runs.
        ingredientsView.bind(ingredients) {
            RecipeLogging.logIngredientsSeeAllPressed()
            launchDetailResponse(ListItemIdentity(R.id.full_index_ingredients, identity))
        }
    }

    private fun bindInstructions(model: DishInformationNugget, identity: ResultIdentity) {
        // Follows the same pattern as ingredients, but uses R.id.full_index_instructions as the
        // list item id.
        instructionsView.bind(model.dishDetails, model.processedInstructions) {
            RecipeLogging.logInstructionsSeeAllPressed()
            launchDetailResponse(ListItemIdentity(R.id.full_index_instructions, identity))
        }
    }

    private fun bindNutritionalFacts(model: RecipeNutritionInfo) {
        nutritionalFactsView.bind(model)
    }

    /**
     * Each attribution getter returns null for a null view model; otherwise it reads one field of
     * the dish's attribution.
     */
    override fun getAttributionText(viewModel: DishInformationNugget?) = viewModel
        ?.getAttributionModel()
        ?.textOnlyLabel

    override fun getAttributionImgLabel(viewModel: DishInformationNugget?) = viewModel
        ?.getAttributionModel()
        ?.logoLabel

    override fun getAttributionImgUrl(viewModel: DishInformationNugget?) = viewModel
        ?.getAttributionModel()
        ?.logoUrl

    private fun DishInformationNugget.getAttributionModel() = dishDetails.attribution
}
