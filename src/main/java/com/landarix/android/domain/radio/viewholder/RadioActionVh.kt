/*
 * Shows a radio command result as a text line and an icon. Both views are looked up lazily, once
 * per holder. bind sets the model's written response and picks the icon from its RadioCommandKind,
 * and reset clears both so a recycled holder shows nothing stale.
 */
package com.landarix.android.domain.radio.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import com.landarix.android.R
import com.landarix.android.domain.radio.RadioActionModel
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.util.isDarkMode
import com.landarix.android.two.viewholder.ResponseVh
import com.bumptech.glide.Glide
import com.miderio.android.utils.view.font.HoundTextView

class RadioActionVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<RadioActionModel, ResultIdentity>(parent, layoutRes) {

    val icon: ImageView by lazy {
        itemView.findViewById<ImageView>(R.id.icon)
    }

    val response: HoundTextView by lazy {
        itemView.findViewById<HoundTextView>(R.id.response)
    }

    override fun reset() {
        super.reset()

        response.text = ""
        // Resource id 0 clears the image.
        icon.setImageResource(0)
    }

    override fun bind(viewModel: RadioActionModel?, identity: ResultIdentity?) {
        super.bind(viewModel, identity)

        // A null model returns after the base bind, leaving text and icon as they were.
        viewModel ?: return

        response.text = viewModel.writtenResponse

        // Animated icons go through Glide, using the night variant in dark mode
        if (viewModel.radioCommandKind.animGif) {
            val drawableRes = viewModel.radioCommandKind.drawableRes
            val context = itemView.context

            val dayNightDrawable = if (isDarkMode(context)) {
                viewModel.radioCommandKind.drawableResNight
            } else {
                drawableRes
            }

            Glide.with(itemView.context)
                    .load(dayNightDrawable)
                    .into(icon)
        } else {
            // Static icons skip Glide and always use the day drawable, with no dark-mode variant.
            icon.setImageResource(viewModel.radioCommandKind.drawableRes)
        }
    }
}
