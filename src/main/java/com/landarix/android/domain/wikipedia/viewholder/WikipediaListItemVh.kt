/*
 * View holder for one row of the expanded list. It takes the single Wikipedia model at the
 * ListItemIdentity's index in the nugget, hands it to a WikipediaRowView, and clears that row on
 * reset.
 */
package com.landarix.android.domain.wikipedia.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.wikipedia.view.WikipediaRowView
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.wikipedia.WikipediaInformationNugget

class WikipediaListItemVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    ResponseVh<WikipediaInformationNugget, ListItemIdentity>(parent, layoutRes, false) {

    /**
     * The inflated layout must contain a WikipediaRowView with the id list_item.
     */
    private val wikipediaRowView: WikipediaRowView = itemView.findViewById(R.id.list_item)

    override fun reset() {
        super.reset()
        wikipediaRowView.reset()
    }

    override fun bind(viewModel: WikipediaInformationNugget?, identity: ListItemIdentity?) {
        super.bind(viewModel, identity)

        if (viewModel == null || identity == null) {
            return
        }

        // The index must lie within this nugget's model list; it was produced as one entry per
        // position when the expanded response was built.
        val wm = viewModel.wikipediaModels[identity.itemIndex]
        wikipediaRowView.bind(wm)
    }
}
