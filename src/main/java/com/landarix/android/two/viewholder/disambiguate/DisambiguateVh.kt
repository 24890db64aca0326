/*
 * Lists disambiguation choices, building a new DisambiguateRowView for each choice on every bind
 * and adding the rows in list order. Because bind only adds rows, reset must empty the container
 * before a rebind, or rows would pile up.
 */
package com.landarix.android.two.viewholder.disambiguate

import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.disambiguate.ChoiceListModel

class DisambiguateVh(parent: ViewGroup, layout: Int) : ResponseVh<ChoiceListModel, CommandIdentity>(parent, layout) {

    private val container: ViewGroup = itemView.findViewById(R.id.disambiguate_container)

    override fun reset() {
        super.reset()
        container.removeAllViews()
    }

    override fun bind(viewModel: ChoiceListModel?, identity: CommandIdentity) {
        super.bind(viewModel, identity)

        viewModel?.choiceList?.let { choiceList ->
            for (choice in choiceList) {
                val drv = DisambiguateRowView(itemView.context)
                drv.bind(choice!!)
                container.addView(drv)
            }
        }
    }
}
