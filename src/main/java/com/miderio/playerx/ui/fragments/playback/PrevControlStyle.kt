/*
 * Two-variant sealed style for the player's back control: one skips to the previous track, the
 * other skips back 15 seconds, and each has a default icon that callers may override.
 */
package com.miderio.playerx.ui.fragments.playback

import androidx.annotation.DrawableRes
import com.miderio.playerx.ui.R

internal sealed class PrevControlStyle : ControlStyle {
    /** Skip to previous track */
    data class Track(
        @DrawableRes override val iconRes: Int  = R.drawable.ic_player_previous
    ) : PrevControlStyle()

    /** Skip back 15 seconds */
    data class Backward15(
        @DrawableRes override val iconRes: Int  = R.drawable.ic_player_backward_15s
    ) : PrevControlStyle()
}
