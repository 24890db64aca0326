/*
 * Renders a device-control result as a row with the model's written response and an icon. The icon
 * comes from the alert drawable of the handler for the model's command kind. bind fills both views
 * after the base class binds. reset clears them after the base reset so that a recycled holder
 * shows no stale content.
 */
package com.landarix.android.domain.devicecontrol.viewholder

import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.domain.devicecontrol.DeviceControlModel
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.miderio.android.utils.view.font.HoundTextView

class DeviceControlVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        ResponseVh<DeviceControlModel, ResultIdentity>(parent, layoutRes) {

    /**
     * Each view is looked up on first access and then cached for the holder's lifetime.
     */
    val icon by lazy<ImageView> { itemView.findViewById(R.id.icon) }
    val response by lazy<HoundTextView> { itemView.findViewById(R.id.response) }

    override fun bind(viewModel: DeviceControlModel?, identity: ResultIdentity?) {
        super.bind(viewModel, identity)
        // A null model leaves both views unchanged.
        viewModel?.let {
            response.text = it.writtenResponse
            icon.setImageResource(it.deviceControlCommandKind.handler.alertDrawableRes)
        }
    }

    override fun reset() {
        super.reset()

        response.text = ""
        // Resource id 0 removes the drawable from the ImageView.
        icon.setImageResource(0)
    }
}
