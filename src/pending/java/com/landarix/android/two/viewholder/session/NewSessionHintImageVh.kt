/*
 * Renders a new-session hint card that has only the BasicView content, binding it from the model
 * on bind and resetting it on reset.
 */
package com.landarix.android.two.viewholder.session

import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import com.landarix.android.app.R
import com.landarix.android.two.resolver.identity.NewSessionHintIdentity
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.session.view.BasicView

class NewSessionHintImageVh(parent: ViewGroup,
                            layoutRes: Int,
                            wrapWithCardView: Boolean = true)
    : ResponseVh<NewSessionHintModel, NewSessionHintIdentity>(parent, layoutRes, wrapWithCardView) {

    @BindView(R.id.basic_view)
    lateinit var basicView: BasicView

    init {
        // Binds basicView to the inflated item view; this must happen before reset or bind use it.
        ButterKnife.bind(this, itemView)
    }

    override fun reset() {
        super.reset()
        basicView.reset()
    }

    override fun bind(hintModel: NewSessionHintModel?, identity: NewSessionHintIdentity) {
        super.bind(hintModel, identity)
        // A null model leaves basicView in its reset state.
        if (hintModel == null) return
        basicView.bind(hintModel)
    }
}
