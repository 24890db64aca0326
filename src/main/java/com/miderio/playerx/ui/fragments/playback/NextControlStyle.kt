/*
 * Sealed ControlStyle variants for the next control: each supplies only an icon and keeps the
 * interface's default enabled and visibility handling.
 */
package com.miderio.playerx.ui.fragments.playback

import com.miderio.playerx.ui.R

/**
 * contains styles for NextControlStyle
 */
sealed class NextControlStyle : ControlStyle {
    data class Track(
        override val iconRes: Int = R.drawable.ic_player_next
    ) : NextControlStyle()

    /**
     * The icon defaults to the forward-15s drawable, but a caller may pass any other resource.
     */
    data class Forward15(
        override val iconRes: Int = R.drawable.ic_player_forward_15s
    ) : NextControlStyle()
}
