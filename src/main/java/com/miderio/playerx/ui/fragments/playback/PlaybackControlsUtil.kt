package com.miderio.playerx.ui.fragments.playback

import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.miderio.dogpark.treats.extensions.show
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.LineupRepeat
import com.miderio.playerx.queue.QueueControls
import com.miderio.playerx.ui.R
import com.miderio.playerx.ui.view.PlayerButton

/**
 * Used to set the visibility and enabled-states for button utilities that involve the loaded/playing track.
 *
 * @param loadedTrack The respective track representation that respective buttons will relate to.
 * @param playbackButtons The buttons that should have their 'target' updated and enablement set.
 * @param checkEnable Enablement closure used to help determine how to apply the button's enabled-state [default=true]
 */
internal fun refreshPlaybackButtons(
    loadedTrack: CoreTrack?,
    playbackButtons: Array<PlayerButton>,
    checkEnable: ((View) -> Boolean)? = null,
) {
    // An empty array makes this a no-op.
    playbackButtons.forEach { playerButton ->
        if (loadedTrack == null) {
            Log.w("PlaybackControlsUtil", "No track provided; cannot setup PlayerButton")
            // The target is not cleared, so a button disabled here keeps its previous track.
            playerButton.isEnabled = false
        } else {
            playerButton.setTarget(loadedTrack)
            // Without a checkEnable closure, every button with a track is enabled.
            playerButton.isEnabled = checkEnable?.invoke(playerButton) ?: true
        }
    }
}

/**
 * Used to generalize the setup and updates for button utilities that have both an enablement and visibility state.
 * [ControlStyle.conveyStatefulLook] is used to synchronize states.
 *
 * @param buttons The buttons to apply the visual states to
 * @param controlStyle The style (icon, etc) to apply to buttons
 * @param checkEnable Enablement closure used to help determine how to apply the button's enabled-state [default=true]
 * @param checkInvisible Invisibility closure used to determine how to apply the button's visibility state [default=true]
 * @param onClicked Callback to propagate button taps
 */
internal fun refreshStatefulStyledControls(
    buttons: Array<ImageButton>,
    controlStyle: ControlStyle,
    checkEnable: ((View) -> Boolean)? = null,
    checkInvisible: ((View) -> Boolean)? = null,
    onClicked: () -> Unit = {}
) {
    buttons.forEach { button ->
        button.setImageResource(controlStyle.iconRes)
        // Any previous click listener is replaced, so repeated refreshes do not stack callbacks.
        button.setOnClickListener { onClicked() }

        val enabled = checkEnable?.invoke(button) ?: true
        // With no checkInvisible closure, a disabled control is hidden rather than dimmed.
        val invisibleIfDisabled = checkInvisible?.invoke(button) ?: true

        controlStyle.conveyStatefulLook(button, enabled, invisibleIfDisabled)
    }
}

/**
 * Sets a [ImageView]'s icon for the given repeat mode
 *
 * @param lineupRepeat The repeat mode to apply to the given [ImageView]
 * @param repeatButton The [ImageView] to apply the icon to
 */
internal fun setRepeatButtonIcon(lineupRepeat: LineupRepeat, repeatButton: ImageView) {
    // when is exhaustive over LineupRepeat, so a new repeat mode will not compile until it has an
    // icon.
    when (lineupRepeat) {
        LineupRepeat.None -> {
            repeatButton.setImageResource(R.drawable.ic_repeat)
        }
        LineupRepeat.All -> {
            repeatButton.setImageResource(R.drawable.ic_repeat_all)
        }
        LineupRepeat.One -> {
            repeatButton.setImageResource(R.drawable.ic_repeat_one)
        }
    }
}

/**
 * Sets up image views repeat-button-like behavior
 *
 * @param lineupRepeat The repeat mode to apply for the repeat-images' state
 * @param queueControls A repeat-supporting queue to toggle the repeat mode on/off for
 * @param repeatButtons The [ImageView]s to configure for behavior
 * @param logClicked Callback for logging button clicks
 */
internal fun setupRepeatButton(
    lineupRepeat: LineupRepeat,
    queueControls: QueueControls,
    repeatButtons: Array<ImageView>,
    logClicked: () -> Unit = {}
) {
    repeatButtons.forEach { repeatButton ->
        setRepeatButtonIcon(lineupRepeat, repeatButton)
        // Repeat buttons are always made visible here, whatever their earlier state.
        repeatButton.show()

        // The icon is not changed on click; it only updates when this setup runs again with the
        // new mode.
        repeatButton.setOnClickListener {
            logClicked()
            queueControls.toggleRepeatMode()
        }
    }
}

/**
 * Sets up image views shuffle-button-like behavior
 *
 * @param queueControls A queue ready to shuffle the order of contents for
 * @param shuffleButtons The [View] instances to configure for behavior
 * @param logClicked Callback for logging button clicks
 */
internal fun setupShuffleButton(
    queueControls: QueueControls,
    shuffleButtons: Array<View>,
    logClicked: () -> Unit = {}
) {
    shuffleButtons.forEach { shuffleButton ->
        shuffleButton.show()
        // logClicked runs before shuffle, so the click is logged even if shuffle throws.
        shuffleButton.setOnClickListener {
            logClicked()
            queueControls.shuffle()
        }
    }
}
