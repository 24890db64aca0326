/*
 * Displays a ShowImageModel's image in a list item. bind loads the model's imageUrl into the bound
 * ImageView with Glide, center-cropped, and reset clears that ImageView.
 */
package com.landarix.android.domain.clientmatch.vh

import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes

import butterknife.BindView

import com.bumptech.glide.Glide
import com.landarix.android.app.R
import com.landarix.android.domain.clientmatch.model.ShowImageModel
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh

class ShowImageVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : ResponseVh<ShowImageModel, CommandIdentity>(parent, layoutRes) {
    @BindView(R.id.iv_show_image)
    lateinit var image: ImageView


    override fun reset() {
        super.reset()
        // Resource id 0 removes the current drawable, so a reused holder does not keep showing the
        // previous image while the next load is pending.
        image.setImageResource(0)
    }

    override fun bind(viewModel: ShowImageModel?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)

        Glide
                .with(itemView.context)
                .load(viewModel?.imageUrl)
                .centerCrop()
                .into(image)
    }


}
