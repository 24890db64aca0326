/*
 * Holds a widget title and the media tiles that the recently played widget shows.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed

import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarMediaTile

data class RecentCarMedia(
    val title: String,
    val mediaTiles: List<CarMediaTile>
)
