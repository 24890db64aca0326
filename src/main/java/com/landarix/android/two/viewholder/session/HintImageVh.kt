/*
 * Binds a hint to a card that shows only a basic view. bind passes each non-null item to that
 * view, and reset clears it before reuse.
 */
package com.landarix.android.two.viewholder.session

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.resolver.identity.HintIdentity
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.session.view.BasicView

class HintImageVh(parent: ViewGroup, @LayoutRes layoutRes: Int, wrapWithCardView: Boolean = true)
    : ResponseVh<HintModel, HintIdentity>(parent, layoutRes, wrapWithCardView) {

    private val basicView: BasicView by lazy { itemView.findViewById<BasicView>(R.id.basic_view) }

    override fun reset() {
        super.reset()
        basicView.reset()
    }

    override fun bind(item: HintModel?, identity: HintIdentity) {
        super.bind(item, identity)
        // A null item leaves the basic view as the last reset left it.
        if (item == null) return
        basicView.bind(item)
    }

}
