/*
 * Shows a condensed list of TV providers inside a single response card. The init block builds a
 * fixed pool of BroadcastProviderView rows, one per configured search-list slot, and adds them to
 * the container once. After that, bind only shows, hides and fills those rows, and reset clears
 * them. When the model holds more providers than the pool can show, the see-more fixture is
 * enabled. Its click opens the detail response for this card's identity.
 */
package com.landarix.android.two.viewholder.broadcastprovider

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.two.entertain.ProvidersModel
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class BroadcastProviderCondVh(parent: ViewGroup, layout: Int) : ResponseVh<ProvidersModel, NuggetIdentity?>(parent, layout), SeeMore<ProvidersModel?, NuggetIdentity?> {

    val container: LinearLayout by lazy {
        itemView.findViewById(R.id.broadcast_providers_container)
    }
    /**
     * Read lazily from the app graph config on first use. Because init reads it, the value is
     * fixed for the life of this holder.
     */
    private val searchResultLimit by lazy {
        HoundApplication.getGraph().config.numberOfSearchListItemsToDisplay
    }

    /**
     * Has one slot per visible row. Every slot is filled in init, so the null checks below never
     * find an empty slot after construction.
     */
    private val broadcastProviderViews: Array<BroadcastProviderView?> by lazy {
        arrayOfNulls(searchResultLimit)
    }

    /**
     * Rows are created once and reused on every bind instead of being rebuilt.
     */
    init {
        for (i in 0 until searchResultLimit) {
            val broadcastProviderView = BroadcastProviderView(itemView.context)
            container.addView(broadcastProviderView)
            broadcastProviderViews[i] = broadcastProviderView
        }
    }

    override fun reset() {
        super.reset()
        for (broadcastProviderView in broadcastProviderViews) {
            broadcastProviderView?.reset()
        }
    }

    override fun bind(viewModel: ProvidersModel?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)
        viewModel?.providers?.let { providers ->
            val numProviders = providers.size
            // With a limit of 3 and 2 providers, rows 0 and 1 are shown and bound and row 2 is
            // gone. Providers beyond the limit are not drawn here; they are reached through see
            // more.
            for (i in 0 until searchResultLimit) {
                val bpv = broadcastProviderViews[i]
                if (i >= numProviders) {
                    bpv?.gone()
                } else {
                    bpv?.show()
                    bpv?.bind(providers[i])
                }
            }
        }
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        return arrayOf(ResponseVh.FixtureType.SeeMore)
    }

    /**
     * With 5 providers and a limit of 3 this is true; a null model or null provider list counts as
     * 0, so it is false.
     */
    override fun isSeeMoreEnabled(viewModel: ProvidersModel?) = (viewModel?.providers?.size ?: 0) > searchResultLimit

    override fun getSeeMoreDisplayText(viewModel: ProvidersModel?): String {
        return itemView.context.getString(R.string.fixture_see_more)
    }

    /**
     * When identity is null the listener does nothing; otherwise it passes the identity to
     * launchDetailResponse.
     */
    override fun getSeeMoreClickListener(identity: NuggetIdentity?, viewModel: ProvidersModel?): View.OnClickListener {
        return View.OnClickListener {
            identity?.let {
                launchDetailResponse(it, null, true)
            }
        }
    }
}
