/*
 * Bundles one playback instance: the listening session, the chosen provider and player, and the
 * track with its index and lineup identifier. Display data is optional and defaults to null.
 */
package com.miderio.playerx.playback.nowplaying

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.MediaProvider
import com.miderio.playerx.mediaplayer.MediaPlayer
import java.util.UUID

data class NowPlayingMedia(
    val listeningSession: UUID,
    val provider : MediaProvider,
    val player: MediaPlayer,
    val track: CoreTrack,
    val index: Int,
    val lineupIdentifier: Int,
    val dynamicDisplayData: DynamicDisplayData? = null
)
