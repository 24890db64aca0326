/*
 * Binds a web-results reference to one row. bind picks the small-screen URL, falling back to the
 * large one, and shows the row with a click that opens that URL. Through shouldStart and started,
 * oneTimeSingleton decides per response uuid whether the page also opens by itself. reset clears
 * the click so a recycled holder does not open the previous result's page.
 */
package com.landarix.android.domain.web.viewholder

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import butterknife.BindView
import com.landarix.android.R
import com.landarix.android.two.chrome.CustomTabsLauncher
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.nugget.web.WebSearchResultsReference

/**
 * Web results meant for a small screen: a "view results" row that opens the results page in a
 * custom tab. The page is also opened on its own, once, when the response is first shown.
 */
class WebSearchChromeTabVh(
    private val oneTimeSingleton: OneTimeSingleton,
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<WebSearchResultsReference, NuggetIdentity>(parent, layoutRes) {

    @BindView(R.id.view_results)
    lateinit var viewResults: TextView

    override fun reset() {
        super.reset()
        viewResults.setOnClickListener(null)
    }

    override fun bind(reference: WebSearchResultsReference?, identity: NuggetIdentity?) {
        super.bind(reference, identity)
        val url = reference?.smallScreenUrl ?: reference?.largeScreenUrl
        // With neither URL the row is hidden and nothing is opened, neither on click nor by
        // itself.
        if (url == null) {
            viewResults.visibility = View.GONE
            return
        }
        viewResults.visibility = View.VISIBLE
        viewResults.setOnClickListener { launch(url) }

        // Without an identity or uuid the row still opens on click, but it never opens by itself.
        val uuid = identity?.uuid ?: return
        if (oneTimeSingleton.shouldStart(uuid)) {
            oneTimeSingleton.started(uuid)
            launch(url)
        }
    }

    private fun launch(url: String) {
        // A new launcher is built on each call from the row's current context.
        CustomTabsLauncher(itemView.context).launch(Uri.parse(url))
    }
}
