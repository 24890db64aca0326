/*
 * Holds the icon and text views of a compound-result row, which Butter Knife binds from the
 * layout. bind shows the model's text and reset clears both views.
 */
package com.landarix.android.domain.compoundresult

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.R
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.miderio.android.utils.view.font.HoundTextView

class CompoundResultVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<CompoundResultModel, CommandIdentity>(parent, layoutRes) {

    @BindView(R.id.icon)
    lateinit var icon: ImageView

    @BindView(com.landarix.android.app.R.id.response)
    lateinit var response: HoundTextView

    override fun reset() {
        super.reset()
        response.text = ""
        // Resource id 0 clears the image, and the icon stays hidden because bind never shows it.
        icon.setImageResource(0)
        icon.visibility = View.GONE
    }

    override fun bind(viewModel: CompoundResultModel?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)
        // A null model keeps whatever text the view already had.
        if (viewModel == null) return

        response.text = viewModel.writtenResponse
    }

}
