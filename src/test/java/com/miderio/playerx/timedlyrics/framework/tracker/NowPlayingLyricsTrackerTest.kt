/*
 * Gives NowPlayingLyricsTracker a PlayerManager proxy whose getNowPlayingMedia returns a
 * MutableStateFlow the test controls, plus a searcher that throws IOException for any track but
 * the online one. The test waits until the failing search has actually run, then switches the flow
 * to the online track. It expects the tracker's lyrics flow to emit a non-null value that carries
 * the very same PlayerLyrics object. Everything runs on a Default-dispatcher scope, and cancelling
 * that scope in finally stops the tracker's coroutines and the collector.
 */
package com.miderio.playerx.timedlyrics.framework.tracker

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import com.miderio.playerx.timedlyrics.framework.LyricsSearcher
import com.miderio.playerx.timedlyrics.model.PlayerLyrics
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A lyrics search that fails for one track leaves the next track's lyrics found. */
@RunWith(RobolectricTestRunner::class)
class NowPlayingLyricsTrackerTest {

    /**
     * The proxy answers hashCode, equals and toString itself, by identity and simple class name.
     * Every other method goes to answer by name, which gives null by default, so calling a method
     * with a primitive return type would throw.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> T::class.java.simpleName
                else -> answer(method.name)
            }
        } as T

    /**
     * Only getTrackId is answered, so each media item is told apart solely by its track id. The
     * UUID is fresh on every call.
     */
    private fun media(trackId: String) = NowPlayingMedia(UUID.randomUUID(), stub(), stub(),
        stub<CoreTrack> { if (it == "getTrackId") trackId else null }, 0, 0)

    @Test
    fun aFailedSearchLeavesTheNextTrackWithLyrics() = runBlocking {
        val nowPlaying = MutableStateFlow<NowPlayingMedia?>(media("offline"))
        // Every manager method other than getNowPlayingMedia returns
        // MediaPlayerState.Uninitialized.
        val manager = stub<PlayerManager> { if (it == "getNowPlayingMedia") nowPlaying else MediaPlayerState.Uninitialized }
        val lyrics = stub<PlayerLyrics>()
        val failed = CompletableDeferred<Unit>()
        val searcher = object : LyricsSearcher {
            override suspend fun search(track: CoreTrack): PlayerLyrics? {
                if (track.trackId == "online") return lyrics
                failed.complete(Unit)
                throw IOException("no network")
            }
        }
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            val tracker = NowPlayingLyricsTracker(scope, manager, searcher)
            // The collector starts before the track change and waits for the first non-null value,
            // skipping any nulls emitted while the offline track is current.
            val found = scope.async { tracker.nowPlayingLyricsFlow.first { it != null } }
            // Waiting on failed makes sure the throwing search for the offline track has run
            // before the track changes. So the test covers a failure followed by a new track, not
            // the new track alone.
            failed.await()
            nowPlaying.value = media("online")
            // withTimeout limits the wait to 5000 ms, so a lyrics flow that never emits fails the
            // test instead of hanging it.
            assertSame(lyrics, withTimeout(5000) { found.await() }!!.playerLyrics)
        } finally {
            scope.cancel()
        }
    }
}
