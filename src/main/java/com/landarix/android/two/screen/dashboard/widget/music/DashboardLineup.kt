/*
 * Bundles a recently played lineup with a callback that replays it by search, taking the lineup
 * type, query transcription and a fallback roster.
 */
package com.landarix.android.two.screen.dashboard.widget.music

import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.playerx.recentlyplayed.LineupType
import com.landarix.android.two.playerx.recentlyplayed.PlayedLineup

data class DashboardLineup(
    val recentlyPlayedLineup: PlayedLineup,
    internal val playViaSearch: (lineupType: LineupType, queryTranscription: String,
                        fallback: PlayerXRoster) -> Unit
) : DashboardMusicModel()
