/*
 * Dashboard music case that holds a roster and a headline, with a byline that defaults to null.
 */
package com.landarix.android.two.screen.dashboard.widget.music

import com.landarix.android.two.playerx.PlayerXRoster

data class NoPlays(
        val roster: PlayerXRoster,
        val headline: String,
        val byline: String? = null
) : DashboardMusicModel()
