/*
 * Shows a hint's list of hints as clickable bullet points. bind fills the bullets view from the
 * item's hint list, or hides the view when the list is empty. It also attaches a listener that
 * runs the tapped hint as a query and logs the tap. reset removes the hints and the listener and
 * shows the view again, so a recycled holder does not keep the last item's bullets.
 */
package com.landarix.android.two.viewholder.session

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.resolver.identity.HintIdentity
import com.landarix.android.two.suggestions.Hint
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.util.HintUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.session.view.BulletPointsView
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class HintTextVh @JvmOverloads constructor(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int,
        wrapWithCardView: Boolean = false
) : ResponseVh<HintModel, HintIdentity>(parent, layoutRes, wrapWithCardView) {


    private val bulletsView: BulletPointsView by lazy {
        itemView.findViewById<BulletPointsView>(R.id.bullets)
    }

    override fun reset() {
        super.reset()
        bulletsView.removeAllHints()
        bulletsView.setOnBulletClickListener(null)
        // Restores visibility after an empty list hid the view in a previous bind.
        bulletsView.show()
    }

    override fun bind(item: HintModel?, identity: HintIdentity) {
        super.bind(item, identity)
        if (item == null) return
        bindBullets(item)
    }

    private fun bindBullets(item: HintModel) {
        val hints = item.hintList
        if (hints.isEmpty()) {
            bulletsView.gone()
        } else {
            bulletsView.addHints(hints)
            bulletsView.setOnBulletClickListener(object : BulletPointsView.OnBulletClickListener {
                override fun onClick(hint: Hint) {
                    // The listener captures item, so both the query and the log use the discovery
                    // flag of the item bound when the listener was set.
                    HintUtil.doHintQuery(hint, item.isDiscoveryHint)
                    HintsLogger.logNewSessionHintsTap(hint.displayText, item.isDiscoveryHint)
                }
            })
        }
    }

}
