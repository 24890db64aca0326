/*
 * Adds suspending attach and detach of a type-P player to MediaPlayer.
 */
package com.miderio.playerx.mediaplayer

interface VideoPlayer<P> : MediaPlayer {
    suspend fun attachPlayer(player: P?)
    suspend fun detachPlayer(player: P?)
}
