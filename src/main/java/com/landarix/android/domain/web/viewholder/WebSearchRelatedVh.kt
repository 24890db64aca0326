/*
 * Lays out related searches as rows of two tappable labels and supplies the card's attribution
 * logo and text. `bind` looks up the related searches through `WebModelProvider`, inflates one row
 * per pair and wires each label to start a text search with that entry's query. `reset` clears the
 * rows so a reused holder starts empty. The three attribution getters all read the same
 * attribution model, and each returns null when that model is missing.
 */
package com.landarix.android.domain.web.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.web.WebModelProvider
import com.landarix.android.two.activity.hound.model.Search
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.core.model.nugget.web.BingRelatedSearches
import com.landarix.core.model.nugget.web.SearchBingRelatedSearch
import com.landarix.core.two.web.WebNuggetModel

class WebSearchRelatedVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : ResponseVh<WebNuggetModel, NuggetIdentity>(parent, layoutRes), Attribution<WebNuggetModel> {
    private val relatedContainer: LinearLayout by lazy { this.itemView.findViewById<LinearLayout>(R.id.related_searches_container) }

    override fun reset() {
        super.reset()
        relatedContainer.removeAllViews()
    }

    override fun bind(nuggetModel: WebNuggetModel?, identity: NuggetIdentity) {
        super.bind(nuggetModel, identity)
        // Nothing is drawn when no related searches are found, and a null or empty item list adds
        // no rows either.
        val bingRelated: BingRelatedSearches = WebModelProvider.getBingRelatedSearches(nuggetModel) ?: return
        bingRelated.items?.also { relatedSearches ->
            val inflater = LayoutInflater.from(itemView.context)
            bindRelatedSearches(inflater, relatedSearches)
        }
    }

    // Each row shows two related searches side by side.
    private fun bindRelatedSearches(inflater: LayoutInflater, relatedSearches: List<SearchBingRelatedSearch>) {
        // Steps over the even indices only, so five searches give rows for indices 0, 2 and 4, and
        // the row for index 4 has no right partner.
        for (i in relatedSearches.indices step 2) {
            // With attachToRoot false the row is attached only once, by `addView` below, after
            // both labels are filled in.
            val relatedRowView = inflater.inflate(R.layout.two_web_related_row, relatedContainer, false)

            val left: TextView = relatedRowView.findViewById(R.id.tv_left)
            val leftSearch = relatedSearches[i]
            left.text = leftSearch.displayQuery
            left.setOnClickListener { startTextSearch(it.context, leftSearch.query) }

            val right: TextView = relatedRowView.findViewById(R.id.tv_right)
            val nextIndex = i + 1
            if (nextIndex < relatedSearches.size) {
                val rightSearch = relatedSearches[nextIndex]
                right.text = rightSearch.displayQuery
                right.setOnClickListener { startTextSearch(it.context, rightSearch.query) }
            } else {
                // `INVISIBLE`, unlike `GONE`, keeps the right label's space in the row's layout.
                right.visibility = View.INVISIBLE
            }
            relatedContainer.addView(relatedRowView)
        }
    }

    override fun getFixtures(): Array<FixtureType> {
        return arrayOf(FixtureType.Attribution)
    }

    override fun getAttributionImgLabel(nuggetModel: WebNuggetModel?): String? {
        return WebModelProvider.getAttributionModel(nuggetModel)?.logoLabel
    }

    override fun getAttributionImgUrl(nuggetModel: WebNuggetModel?): String? {
        return WebModelProvider.getAttributionModel(nuggetModel)?.grayLogoUrl
    }

    override fun getAttributionText(nuggetModel: WebNuggetModel?): String? {
        return WebModelProvider.getAttributionModel(nuggetModel)?.textOnlyLabel
    }

    private fun startTextSearch(context: Context, searchText: String) {
        // Builds a `Search` tagged with `SEARCH_SOURCE` and opens it through the `TextSearch`
        // deeplink intent, started from the tapped view's context.
        val search = Search(searchText, SEARCH_SOURCE, null, false)
        context.startActivity(HoundDeeplink.TextSearch(search).getIntent(context))
    }

    companion object {
        private const val SEARCH_SOURCE = "WebRelatedSearch"
    }

}
