/*
 * Shows a list of news articles in one view holder. `bind` adds one `WebNewsView` per article to a
 * container, and `reset` empties that container so a recycled holder does not keep rows from its
 * earlier binding. Nothing is added when the news item or its article list is null.
 */
package com.landarix.android.domain.web.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.web.view.WebNewsView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.nugget.web.BingNewsArticle
import com.landarix.core.model.nugget.web.BingNewsItems

class WebSearchNewsVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : ResponseVh<BingNewsItems, NuggetIdentity>(parent, layoutRes) {
    private val webResultsContainer: ViewGroup by lazy { itemView.findViewById<ViewGroup>(R.id.web_news_results_container) }

    override fun reset() {
        super.reset()
        webResultsContainer.removeAllViews()
    }

    override fun bind(newsItem: BingNewsItems?, identity: NuggetIdentity) {
        super.bind(newsItem, identity)
        val context = itemView.context
        // Rows are appended and never replaced, so the container must already be empty from
        // `reset` when `bind` runs.
        newsItem?.items?.forEach { newsArticle ->
            val newsRowView = inflateNewsRowItem(context, newsArticle)
            webResultsContainer.addView(newsRowView)
        }
    }

    private fun inflateNewsRowItem(context: Context, newsArticle: BingNewsArticle): WebNewsView = WebNewsView(context).also {
        it.bind(newsArticle)
    }
}
