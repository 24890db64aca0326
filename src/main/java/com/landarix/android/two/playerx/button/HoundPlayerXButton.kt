/*
 * Adapts the library PlayerButton with the app's tint colour, an extra playback reporter and toast
 * messages. The reporter comes from the application graph the first time listeners are added, then
 * is registered and removed alongside the base class's listeners on the same PlayerManager. The
 * uninitialized display and click handling add their own checks before the base behaviour, and a
 * play error picks its message from network connectivity.
 */
package com.landarix.android.two.playerx.button

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.playerx.extensions.isLoadingTrack
import com.landarix.android.two.playerx.extensions.preferredMusicProviderId
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.components.util.CommonUtil
import com.miderio.playerx.logging.InternalPlaybackReporter
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.ui.view.BasePlayerButton
import com.miderio.playerx.ui.view.PlayerButton

class HoundPlayerXButton @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyle: Int = 0)
    : PlayerButton(context, attrs, defStyle) {

    private var playerStateListener: InternalPlaybackReporter? = null

    override fun getTintColor(): Int =
        context.getColorCompat(R.color.player_icon)

    override fun addMediaPlayerStateListeners(manager: PlayerManager) {
        super.addMediaPlayerStateListeners(manager)

        // Fetched once and kept, so every later add or remove call works on the same reporter
        // instance.
        if (playerStateListener == null) {
            playerStateListener = HoundApplication.graph2.internalPlaybackReporter
        }

        playerStateListener?.let { manager.playerStateAdapter.addListener(it) }
    }

    override fun removeMediaPlayerStateListeners(manager: PlayerManager) {
        super.removeMediaPlayerStateListeners(manager)

        playerStateListener?.let { manager.playerStateAdapter.removeListener(it) }
    }

    override fun showUninitializedState() {
        // Checks run in order: a missing manager shows disabled, a track still loading leaves the
        // current view untouched, and only then does isPlayable choose play over disabled.
        val manager = playerManager
        if (manager == null) {
            Log.e(LOG_TAG, "PlayerManager has not been set; state won't be accurate")
            showDisabled()
        } else if (manager.isLoadingTrack) {
            // don't update the view
            return
        } else if (isPlayable) {
            showPlayButton()
        } else {
            showDisabled()
        }
    }

    override fun onClickAction() {
        // The toast is shown in addition to the base action: super.onClickAction still runs for a
        // disabled button. The provider id is null when no manager or config is set.
        if (state == BasePlayerButton.State.DISABLED) {
            ToastAlert.Builder()
                    .addMessage(context.getString(com.miderio.playerx.ui.R.string.unable_to_play_on_service,
                            playerManager?.platformConfig?.preferredMusicProviderId))
                    .build()
                    .showShort(context)
        }

        super.onClickAction()
    }

    override fun showPlayError() {
        // With no network the no-network message is shown, otherwise the generic failure message;
        // this toast uses show rather than showShort.
        val messageId = if (CommonUtil.isNetworkConnected(context))
            R.string.all_something_went_wrong
        else
            R.string.all_no_network

        ToastAlert.Builder().addMessage(messageId).build().show(context)
    }

    companion object {
        private val LOG_TAG = HoundPlayerXButton::class.java.simpleName
    }
}
