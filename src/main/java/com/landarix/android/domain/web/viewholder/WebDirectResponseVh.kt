/*
 * Renders the first fact of a BingFacts result as a direct answer, with the first attribution's
 * link URL under it. reset clears both text views before the holder is rebound, and bind hides the
 * whole item when there is no first fact to show.
 */
package com.landarix.android.domain.web.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.landarix.android.R
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.nugget.web.BingFacts
import com.miderio.android.utils.view.ViewUtil
import com.miderio.dogpark.treats.extensions.gone

class WebDirectResponseVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<BingFacts, NuggetIdentity>(parent, layoutRes) {

    private val directResponse: TextView by lazy { itemView.findViewById<TextView>(R.id.direct_response) }
    private val attributionUrl: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_display_url) }

    override fun reset() {
        super.reset()
        directResponse.clear()
        attributionUrl.clear()
    }

    override fun bind(bingFacts: BingFacts?, identity: NuggetIdentity) {
        super.bind(bingFacts, identity)

        // Each step is a safe call, so a null model, an empty items or attributions list, or a
        // missing field all give null here rather than throwing.
        val factContent = bingFacts?.items?.firstOrNull()?.factContent
        val attributionsUrl = bingFacts?.attributions?.firstOrNull()?.link?.url

        // A missing fact hides the item before any text is set, so the views keep what reset
        // cleared.
        if (factContent == null) {
            itemView.gone()
            return
        }

        directResponse.text = factContent
        ViewUtil.setTextViewText(attributionUrl, attributionsUrl, View.GONE)
    }
}
