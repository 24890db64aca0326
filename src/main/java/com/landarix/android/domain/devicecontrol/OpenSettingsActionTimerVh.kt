/*
 * Shows a fixed system-settings message with an action-timer fixture, whose button opens settings
 * for the bound command. bind only sets the message text. The button text, visibility, timer and
 * click behaviour come from the ActionTimer overrides. reset clears the text and hides and empties
 * the icon, so a recycled holder starts blank.
 */
package com.landarix.android.domain.devicecontrol

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.BindView
import butterknife.R

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.ActionTimer
import com.miderio.android.utils.view.font.HoundTextView

class OpenSettingsActionTimerVh(
  parent: ViewGroup,
  layoutRes: Int
) : ResponseVh<DeviceControlModel, CommandIdentity>(
    parent,
    layoutRes
),
    ActionTimer<DeviceControlModel> {

  @BindView(R.id.icon)
  lateinit var icon: ImageView

  @BindView(com.landarix.android.app.R.id.response)
  lateinit var response: HoundTextView

  override fun reset() {
    super.reset()
    response.text = ""
    icon.visibility = View.GONE
    // Resource id 0 clears the icon's drawable, so an image left by an earlier binding does not
    // survive.
    icon.setImageResource(0)
  }

  override fun bind(
    viewModel: DeviceControlModel?,
    identity: CommandIdentity?
  ) {
    super.bind(viewModel, identity)
    // The text comes from the same string resource for every model; the model itself is only used
    // by the click listener.
    response.setText(com.landarix.android.app.R.string.system_setting_message)
  }

  /**
   * The action timer is the only fixture this holder declares.
   */
  override fun getFixtures() = arrayOf(FixtureType.ActionTimer)

  /**
   * The button and the timer are on for every model, including a null one.
   */
  override fun isActionButtonVisible(viewModel: DeviceControlModel?) = true

  override fun isTimerEnabled(viewModel: DeviceControlModel?) = true

  override fun getActionDrawable() = 0

  override fun getActionText(viewModel: DeviceControlModel?) =
      HoundApplication.getInstance().getString(com.landarix.android.app.R.string.launch_settings)

  /**
   * The model is read when the click happens; nothing starts when the model or its kind is null,
   * or when the handler returns no intent.
   */
  override fun getClickListener(viewModel: DeviceControlModel?) = View.OnClickListener { view ->
    viewModel?.deviceControlCommandKind?.handler?.let { deviceControlHandler ->
      val intent = deviceControlHandler.getActionTimerIntent(
          view.context,
          viewModel.houndCommandResult
      )
      intent?.let { view.context.startActivity(it) }
    }
  }
}
