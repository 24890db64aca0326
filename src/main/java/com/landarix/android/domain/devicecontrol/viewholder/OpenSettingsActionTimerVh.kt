/*
 * Shows a device-control result as a fixed system-settings message with an action-timer button.
 * bind ignores the model's content and always sets the same string. The model matters only when
 * the button is clicked. Then the handler for its command kind builds an intent from the clicked
 * view's context and the command result, and that intent starts an activity. The button is always
 * visible, and its timer is always enabled. Its label is read through the application graph's
 * context, and it has no drawable.
 */
package com.landarix.android.domain.devicecontrol.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.DeviceControlModel
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.ActionTimer
import com.miderio.android.utils.view.font.HoundTextView

class OpenSettingsActionTimerVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        ResponseVh<DeviceControlModel, ResultIdentity>(parent, layoutRes), ActionTimer<DeviceControlModel> {

    val icon by lazy<ImageView> { itemView.findViewById(R.id.icon) }
    val response by lazy<HoundTextView> { itemView.findViewById(R.id.response) }

    /**
     * ActionTimer is the only fixture listed, which ties this holder to the action-timer overrides
     * below.
     */
    override fun getFixtures(): Array<FixtureType>? = arrayOf(FixtureType.ActionTimer)

    override fun bind(viewModel: DeviceControlModel?, identity: ResultIdentity?) {
        super.bind(viewModel, identity)
        response.setText(R.string.system_setting_message)
    }

    override fun reset() {
        super.reset()
        response.text = ""
        // reset hides the icon, and bind never makes it visible again.
        icon.visibility = View.GONE
        icon.setImageResource(0)
    }

    override fun getClickListener(viewModel: DeviceControlModel?): View.OnClickListener? {
        // The listener captures the model when it is created. If the model, command kind, handler
        // or built intent is null, the click does nothing.
        return View.OnClickListener { view ->
            viewModel?.apply {
                deviceControlCommandKind?.handler?.getActionTimerIntent(view.context, houndCommandResult)?.also {
                    view.context.startActivity(it)
                }
            }
        }
    }

    override fun getActionText(viewModel: DeviceControlModel?): String {
        // The label comes from the application context, not from the holder's views, and it is the
        // same for every model.
        return HoundApplication.getGraph().getContext().getString(R.string.launch_settings)
    }

    override fun getActionDrawable(): Int = 0

    override fun isActionButtonVisible(viewModel: DeviceControlModel?): Boolean {
        return true
    }

    override fun isTimerEnabled(viewModel: DeviceControlModel?): Boolean {
        return true
    }

}
