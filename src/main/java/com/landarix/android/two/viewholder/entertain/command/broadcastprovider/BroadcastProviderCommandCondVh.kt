/*
 * Renders a condensed list of broadcast providers inside one response row. A fixed set of provider
 * subviews, as many as the configured search result limit, is built once during construction and
 * added to a linear container. On bind, the first subviews are shown and bound to providers in
 * order, and the rest are hidden; reset clears each subview before the holder is reused. When the
 * model holds more providers than the limit, the see more fixture turns on, and its click opens
 * the detail response in full mode.
 */
package com.landarix.android.two.viewholder.entertain.command.broadcastprovider

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.broadcastprovider.BroadcastProviderView
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.two.entertain.ProvidersModel
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class BroadcastProviderCommandCondVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    ResponseVh<ProvidersModel, CommandIdentity>(parent, layoutRes), SeeMore<ProvidersModel, CommandIdentity> {

    val container: LinearLayout by lazy {
        itemView.findViewById<LinearLayout>(R.id.broadcast_providers_container)
    }

    private val searchResultLimit: Int by lazy {
        HoundApplication.graph.getConfig().numberOfSearchListItemsToDisplay
    }

    private val broadcastProviderViews: Array<BroadcastProviderView?> by lazy {
        arrayOfNulls<BroadcastProviderView>(searchResultLimit)
    }

    /**
     * Property initializers run before this block, so touching container and
     * broadcastProviderViews here resolves their lazy values, reads the config limit once and
     * fixes the subview count for the life of the holder.
     */
    init {

        // initialize subviews
        for (x in 0 until searchResultLimit) {

            // create view
            val broadcastProviderView = BroadcastProviderView(itemView.context)

            // add to providers container
            container.addView(broadcastProviderView)

            // store provider view
            broadcastProviderViews[x] = broadcastProviderView
        }
    }

    override fun reset() {
        super.reset()

        // reset subviews
        for (broadcastProviderView in broadcastProviderViews) {
            broadcastProviderView?.reset()
        }
    }

    public override fun bind(viewModel: ProvidersModel?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)

        // A null model or provider list returns here, so subview visibility and content are left
        // as they were.
        val providers = viewModel?.providers ?: return
        val numberOfProviders: Int = providers.size

        // show any subviews
        for (x in 0 until searchResultLimit) {

            val broadcastProviderView = broadcastProviderViews[x]

            // check if we should show this subview
            if (x >= numberOfProviders) {
                broadcastProviderView?.gone()
            } else {
                broadcastProviderView?.show()

                // grab this provider and bind to view
                broadcastProviderView?.bind(providers[x])
            }
        }
    }

    override fun getFixtures(): Array<FixtureType> = arrayOf(
        FixtureType.SeeMore
    )

    //See more fixture implementation
    override fun isSeeMoreEnabled(viewModel: ProvidersModel?): Boolean {
        val numberOfProviders: Int = viewModel?.providers?.size ?: 0
        // With a limit of 3, four providers gives true, but exactly three gives false because all
        // of them already fit.
        return numberOfProviders > searchResultLimit
    }

    override fun getSeeMoreDisplayText(viewModel: ProvidersModel?): String {
        return itemView.context.getString(R.string.fixture_see_more)
    }

    override fun getSeeMoreClickListener(identity: CommandIdentity?, viewModel: ProvidersModel?): View.OnClickListener {
        return View.OnClickListener {
            // A null identity makes the click do nothing.
            identity?.let {
                launchDetailResponse(it, showFull = true)
            }
        }
    }
}
