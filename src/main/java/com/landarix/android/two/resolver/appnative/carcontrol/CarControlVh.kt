/*
 * View holder that shows a car-control reply's text beside an icon. The icon is either a day or
 * night animation loaded through Glide, or a static drawable.
 */
package com.landarix.android.two.resolver.appnative.carcontrol

import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.util.isDarkMode
import com.landarix.android.two.viewholder.ResponseVh
import com.miderio.android.utils.view.font.HoundTextView

class CarControlVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    ResponseVh<CarControlModel, ResultIdentity>(parent, layoutRes) {

    val icon: ImageView by lazy {
        itemView.findViewById<ImageView>(R.id.icon)
    }

    val response: HoundTextView by lazy {
        itemView.findViewById<HoundTextView>(R.id.response)
    }

    /**
     * Clears the text and sets resource 0, so a recycled holder shows no stale icon before the
     * next bind.
     */
    override fun reset() {
        super.reset()
        response.text = ""
        icon.setImageResource(0)
    }

    override fun bind(viewModel: CarControlModel?, identity: ResultIdentity?) {
        super.bind(viewModel, identity)
        // With a null model, the holder stays in the state left by reset and super.bind.
        viewModel ?: return
        response.text = viewModel.writtenResponse
        if (viewModel.carControlCommandKind.animGif) {
            val resId = viewModel.carControlCommandKind.drawableRes
            // Holds drawableResNight in dark mode and the day resource otherwise.
            val nightResId = itemView.context.isDarkMode.let { isDark ->
                if (isDark) {
                    viewModel.carControlCommandKind.drawableResNight
                } else {
                    resId
                }
            }
            // Glide loads the selected resource id into icon.
            Glide.with(itemView.context).load(nightResId).into(icon)
        } else {
            icon.setImageResource(viewModel.carControlCommandKind.drawableRes)
        }
    }

}
