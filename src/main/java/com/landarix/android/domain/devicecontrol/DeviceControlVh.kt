/*
 * View holder for one device-control result: the written response text plus an icon taken from the
 * command kind's handler. Reset blanks both before reuse. Bind runs the base-class binding first
 * and then fills the views only when the model is non-null, leaving them blank otherwise.
 */
package com.landarix.android.domain.devicecontrol

import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.R
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.miderio.android.utils.view.font.HoundTextView

class DeviceControlVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<DeviceControlModel, CommandIdentity>(parent, layoutRes) {

    @BindView(R.id.icon)
    lateinit var icon: ImageView

    @BindView(com.landarix.android.app.R.id.response)
    lateinit var response: HoundTextView

    override fun reset() {
        super.reset()
        response.text = ""
        // Resource id 0 removes the current image rather than loading one.
        icon.setImageResource(0)
    }

    override fun bind(viewModel: DeviceControlModel?, identity: CommandIdentity?) {
        super.bind(viewModel, identity)

        viewModel?.let {
            response.text = it.writtenResponse
            icon.setImageResource(it.deviceControlCommandKind.handler.alertDrawableRes)
        }
    }
}
