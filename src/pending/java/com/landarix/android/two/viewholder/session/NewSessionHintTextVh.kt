/*
 * Shows a new-session hint model's hints as tappable bullets in a reused row, or hides the bullet
 * view when it has none. reset clears the hints and the click listener and shows the view again,
 * so each bind starts from a blank view; a tap runs the hint's query and logs the tap with the
 * model's sequence number.
 */
package com.landarix.android.two.viewholder.session

import android.view.ViewGroup

import butterknife.BindView

import com.landarix.android.app.R
import com.landarix.android.two.resolver.identity.NewSessionHintIdentity
import com.landarix.android.two.suggestions.Hint
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel
import com.landarix.android.two.util.NewSessionUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.session.view.BulletPointsView
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.show

class NewSessionHintTextVh @JvmOverloads constructor(parent: ViewGroup, layoutRes: Int, wrapWithCardView: Boolean = false) :
        ResponseVh<NewSessionHintModel, NewSessionHintIdentity>(parent, layoutRes, wrapWithCardView) {

    @BindView(R.id.bullets) lateinit var bulletsView: BulletPointsView

    override fun reset() {
        super.reset()
        bulletsView.removeAllHints()
        bulletsView.setOnBulletClickListener(null)
        // Undoes the hide from an earlier bind that had no hints, since the holder is reused.
        bulletsView.show()
    }

    override fun bind(hintModel: NewSessionHintModel?, identity: NewSessionHintIdentity) {
        super.bind(hintModel, identity)

        // A null model leaves the bullets as reset left them: visible and empty.
        if (hintModel == null) {
            return
        }

        bindBullets(hintModel)
    }

    private fun bindBullets(hintModel: NewSessionHintModel) {
        hintModel.hintList?.let {
            if (!it.isEmpty()) {
                bulletsView.addHints(it)
                bulletsView.setOnBulletClickListener(object : BulletPointsView.OnBulletClickListener {
                    override fun onClick(hint: Hint) {
                        NewSessionUtil.doHintQuery(hint)
                        HintsLogger.logNewSessionHintsTap(hint.displayText, hintModel.sequenceNumber.toString())
                    }
                })
                // Skips the hide below, so the view stays shown only for a non-null, non-empty
                // list.
                return
            }
        }
        bulletsView.hide()
    }
}
