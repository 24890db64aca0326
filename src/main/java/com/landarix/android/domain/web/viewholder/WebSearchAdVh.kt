/*
 * Shows a Bing text ad with its title, display URL, description and optional business name. A
 * click on the whole item opens the ad's link through WebUtils.launchBingUri. reset clears the
 * four text views so a recycled holder shows none of a previous ad's text.
 */
package com.landarix.android.domain.web.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.landarix.android.R
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.vertical.web.util.WebUtils
import com.landarix.core.model.nugget.web.BingAd
import com.miderio.android.utils.view.ViewUtil

class WebSearchAdVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<BingAd, NuggetIdentity>(parent, layoutRes) {

    private val tvTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_title) }
    private val tvDisplayUrl: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_display_url) }
    private val tvDescription: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_description) }
    private val tvBusinessName: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_business_name) }

    override fun reset() {
        super.reset()
        tvTitle.clear()
        tvDisplayUrl.clear()
        tvDescription.clear()
        tvBusinessName.clear()
    }

    override fun bind(bingAd: BingAd?, identity: NuggetIdentity) {
        super.bind(bingAd, identity)
        // A null ad returns right after the base bind, leaving the text views as reset cleared
        // them.
        bingAd ?: return

        tvTitle.text = bingAd.title
        tvDisplayUrl.text = bingAd.link.displayUrl
        tvDescription.text = bingAd.description
        ViewUtil.setTextViewText(tvBusinessName, bingAd.businessName, View.GONE)

        // Clicking the ad opens its link
        itemView.setOnClickListener {
            WebUtils.launchBingUri(it.context, bingAd.link.url)
        }
    }
}
