/*
 * Condensed Wikipedia card that holds a fixed number of WikipediaRowView rows, with the count read
 * from the app config's number of search list items. The rows are created once in init and reused
 * on every bind: the leading rows get the nugget's models and any surplus rows are hidden. When
 * the nugget holds more models than there are rows, the See More fixture is enabled, and its
 * listener opens the detail response for the nugget identity. The attribution text and a light or
 * dark logo URL are taken from the nugget.
 */
package com.landarix.android.domain.wikipedia.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.wikipedia.view.WikipediaRowView
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.util.isDarkMode
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.two.wikipedia.WikipediaInformationNugget
import com.landarix.core.two.wikipedia.WikipediaModel

class WikipediaCondVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    ResponseVh<WikipediaInformationNugget, NuggetIdentity>(parent, layoutRes),
    Attribution<WikipediaInformationNugget>,
    SeeMore<WikipediaInformationNugget, NuggetIdentity> {

    /**
     * Although lazy, this is first read during init, so its value is fixed at construction; the
     * array size and the bind loop both assume it does not change.
     */
    private val searchResultLimit by lazy {
        HoundApplication.graph.config.numberOfSearchListItemsToDisplay
    }

    private val rowViews: Array<WikipediaRowView?>

    init {
        val container = itemView.findViewById<ViewGroup>(R.id.wikipedia_cond_container)
        // Every slot is filled by the loop below, so no nulls remain; the later ?. calls only
        // satisfy the nullable element type.
        rowViews = arrayOfNulls(searchResultLimit)
        for (i in rowViews.indices) {
            val rowView = WikipediaRowView(parent.context)
            container.addView(rowView)
            rowViews[i] = rowView
        }
    }


    override fun reset() {
        super.reset()
        for (rowView in rowViews) {
            rowView?.reset()
        }
    }


    override fun bind(viewModel: WikipediaInformationNugget?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)

        // A null nugget or a null model list is treated as empty, which hides every row.
        val wikipediaModels = getWikipediaModels(viewModel) ?: ArrayList<WikipediaModel>()

        val numWikipediaModels = wikipediaModels.size
        // For example, with a limit of 3 and 2 models, rows 0 and 1 are bound and shown and row 2
        // is gone; models beyond the limit are never shown on this card.
        for (i in 0 until searchResultLimit) {

            val rowView = rowViews[i]

            // Hidden rows are not reset here, so their old text and listener stay until reset()
            // runs.
            if (i >= numWikipediaModels) {
                rowView?.visibility = View.GONE
                continue
            }

            rowView?.bind(wikipediaModels[i])
            rowView?.visibility = View.VISIBLE
        }
    }

    override fun getFixtures() = arrayOf(FixtureType.SeeMore, FixtureType.Attribution)

    override fun getAttributionText(viewModel: WikipediaInformationNugget?) = viewModel?.attributionText

    override fun getAttributionImgUrl(viewModel: WikipediaInformationNugget?): String? {
        val isDarkMode = itemView.context.isDarkMode()
        // The logo is chosen by the context's current dark mode each time it is requested.
        return if (isDarkMode) {
            viewModel?.darkAttributionImageUrl
        } else {
            viewModel?.lightAttributionImageUrl
        }
    }

    override fun getAttributionImgLabel(viewModel: WikipediaInformationNugget?) = null

    override fun showAttributionDivider(viewModel: WikipediaInformationNugget?) = true

    override fun isSeeMoreEnabled(viewModel: WikipediaInformationNugget?): Boolean {
        val wikipediaModels = getWikipediaModels(viewModel)
        // For example, with a limit of 3, four models enable See More but exactly three do not.
        return (wikipediaModels != null && wikipediaModels.size > searchResultLimit)
    }

    override fun getSeeMoreDisplayText(viewModel: WikipediaInformationNugget?) = HoundApplication.graph.context.resources.getString(R.string.fixture_see_more)

    override fun getSeeMoreClickListener(identity: NuggetIdentity, viewModel: WikipediaInformationNugget) =
        View.OnClickListener { launchDetailResponse(identity) }

    private fun getWikipediaModels(response: WikipediaInformationNugget?) = response?.wikipediaModels
}
