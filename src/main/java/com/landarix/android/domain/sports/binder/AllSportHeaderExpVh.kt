/*
 * Shows one header line for the expanded sports list: on bind it turns the string resource id
 * carried by a SportsHeader into text, and on reset it blanks that text.
 */
package com.landarix.android.domain.sports.binder

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.sports.helper.SportsHeader
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh

class AllSportHeaderExpVh(parent: ViewGroup?, @LayoutRes layoutRes: Int)
    : ResponseVh<SportsHeader, ListItemIdentity>(parent, layoutRes, false) {

    val header: TextView by lazy { itemView.findViewById<TextView>(R.id.header) }

    /**
     * A null view model leaves the text untouched, so the header keeps whatever it showed before,
     * such as the empty text set by reset.
     */
    override fun bind(viewModel: SportsHeader?, identity: ListItemIdentity?) {
        super.bind(viewModel, identity)
        viewModel?.let {
            header.text = itemView.context.getString(it.headerRes)
        }
    }

    override fun reset() {
        super.reset()
        header.text = ""
    }
}
