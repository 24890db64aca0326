/*
 * One playable tile: display text, artwork URL and logo resource, plus the roster the adapter
 * gives to the player button.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles

import androidx.annotation.DrawableRes
import com.landarix.android.two.playerx.PlayerXRoster

data class CarPlayMediaTile(
    val title: String,
    val roster: PlayerXRoster,
    val subTitle: String?,
    val artworkUrl: String?,
    @DrawableRes val sourceLogoResId: Int?,
    override val loggingType: String?
) : CarMediaTile(loggingType)
