/*
 * View holder that shows a MockDemoModel's image: reset blanks the image, and bind loads imageUrl
 * into it with Glide, center-cropped.
 */
package com.landarix.android.domain.clientmatch.vh

import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.domain.clientmatch.model.MockDemoModel
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh

class MockDemoVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    ResponseVh<MockDemoModel, CommandIdentity>(parent, layoutRes) {

    /**
     * Looked up lazily on first use, then cached for the holder's lifetime.
     */
    val image: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_show_image) }

    @CallSuper
    override fun reset() {
        super.reset()

        // Resource 0 clears the current drawable.
        image.setImageResource(0)
    }

    @CallSuper
    override fun bind(viewModel: MockDemoModel?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)

        // A null model gives Glide a null URL.
        Glide.with(itemView.context)
            .load(viewModel?.imageUrl)
            .centerCrop()
            .into(image)
    }
}
