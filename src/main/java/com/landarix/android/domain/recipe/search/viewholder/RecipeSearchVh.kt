/*
 * Shows a model's recipe results as tappable rows inside one container, with see-more and
 * attribution fixtures. In limited mode, a fixed set of hidden rows is built once in init and
 * reused: reset hides them and bind fills as many as there are rows. Otherwise rows are built in
 * every bind and dropped by reset, so reset has to run before each rebind or new rows stack under
 * the old ones. Tapping a row opens that dish's detail, and see-more opens the full response when
 * results outnumber the fixed rows.
 */
package com.landarix.android.domain.recipe.search.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.recipe.dish.detailed.DishInformationDetailed
import com.landarix.android.domain.recipe.search.view.RecipeRowView
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.recipe.DishDetails
import com.landarix.core.model.recipe.search.RecipeSearchResultInfo
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class RecipeSearchVh(parent: ViewGroup, layoutRes: Int, wrapWithCardView: Boolean, private val limitRows: Boolean = false)
    : ResponseVh<RecipeSearchResultInfo, ResultIdentity>(parent, layoutRes, wrapWithCardView),
        SeeMore<RecipeSearchResultInfo, ResultIdentity>, Attribution<RecipeSearchResultInfo> {

    /**
     * Padding used on all four sides of each row that createRowView makes.
     */
    private val itemPadding = itemView.resources.getDimensionPixelSize(R.dimen.two_margin_16)
    /**
     * Rows this holder owns now; in limited mode its size caps the shown results and sets the
     * see-more threshold.
     */
    private val recipeRows = ArrayList<RecipeRowView>()
    override fun getFixtures(): Array<FixtureType>
        = arrayOf(FixtureType.SeeMore, FixtureType.Attribution)
    private val recipeContainer = itemView.findViewById<LinearLayout>(R.id.recipe_container)


    init {
        if (limitRows) {
            //Find how many rows
            val rows = HoundApplication.graph.config.getNumberOfSearchListItemsToDisplay()
            // One row view per configured item; a config value of 3 gives 3 rows.
            for (i in 0 until rows) {
                // Rows start hidden, and bind shows only the ones that get a result.
                val view = createRowView()
                recipeContainer.addView(view)
                recipeRows.add(view)
            }
        }
    }

    override fun reset() {
        super.reset()

        //If we have a fixed number of rows
        // just reset the rows otherwise
        // remove them all.
        if (limitRows) {
            recipeRows.forEach {
                // Drops the click closure that still holds the previous dish and identity.
                it.setOnClickListener(null)
                it.reset()
                // Hidden so that rows left over stay invisible when the next model has fewer
                // results.
                gone(it)
            }
        } else {
            // Views and list are cleared together, or recipeRows would keep detached rows and grow
            // on every bind.
            recipeContainer.removeAllViews()
            recipeRows.clear()
        }
    }

    override fun bind(model: RecipeSearchResultInfo?, identity: ResultIdentity) {
        super.bind(model, identity)

        if (limitRows) {
            //We have a fixed number of rows
            model?.results?.take(recipeRows.size)?.let {
                it.forEachIndexed { idx, dish ->
                    bind(recipeRows[idx], dish, identity)
                }
            }
        } else {
            // Each result gets a new row appended, so the row count always matches this model's
            // results.
            model?.results?.forEach {
                val view = createRowView()
                recipeContainer.addView(view)
                recipeRows.add(view)
                bind(view, it, identity)
            }
        }
    }


    private fun bind(rowView: RecipeRowView, model: DishDetails, identity: ResultIdentity) {
        // If navControls is null, the tap does nothing.
        rowView.setOnClickListener {
            ConvoRenderer.get().navControls?.goToDetail(DishInformationDetailed.newInstance(model, identity))
        }

        rowView.bind(model)
        show(rowView)
    }

    private fun createRowView(): RecipeRowView {
        return RecipeRowView(itemView.context).also {
            it.setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
            it.background
            gone(it)
        }
    }

    // TODO Should it be based on model data?
    override fun isSeeMoreEnabled(viewModel: RecipeSearchResultInfo?): Boolean {
        // The elvis binds tighter than >, so a null list counts as 0; with 3 fixed rows, 5 results
        // turn see-more on and 3 do not; not limited gives false.
        return limitRows && viewModel != null && viewModel.results?.size ?: 0 > recipeRows.size
    }

    override fun getSeeMoreDisplayText(viewModel: RecipeSearchResultInfo?): String {
        return itemView.context.getString(R.string.recipe_see_all)
    }

    override fun getSeeMoreClickListener(identity: ResultIdentity?, viewModel: RecipeSearchResultInfo?): View.OnClickListener {
        // With a null identity the click does nothing.
        return View.OnClickListener { identity?.let { launchDetailResponse(it) } }
    }

    override fun getAttributionText(viewModel: RecipeSearchResultInfo?): String? {
        return viewModel?.getAttributionModel()?.textOnlyLabel
    }

    override fun getAttributionImgLabel(viewModel: RecipeSearchResultInfo?): String? {
        return viewModel?.getAttributionModel()?.logoLabel
    }

    override fun getAttributionImgUrl(viewModel: RecipeSearchResultInfo?): String? {
        return viewModel?.getAttributionModel()?.logoUrl
    }

    /**
     * The three attribution getters all use this, so text, logo label and logo URL come from the
     * same result; null when no result has one.
     */
    private fun RecipeSearchResultInfo.getAttributionModel(): com.landarix.core.model.common.Attribution? {
        // First attribution found among the results
        return this.results.firstOrNull { it.attribution != null }?.attribution
    }

}
