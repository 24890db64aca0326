/*
 * Dashboard music case that pairs the media playing now with the lineup of recently played items.
 */
package com.landarix.android.two.screen.dashboard.widget.music

import com.landarix.android.two.playerx.recentlyplayed.PlayedLineup
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia

data class DashboardPlaying(
        val nowPlayingMedia: NowPlayingMedia,
        val recentlyPlayedLineup: PlayedLineup
) : DashboardMusicModel()
