/*
 * Turns whatever the player manager reports as now playing into searched lyrics, then into a timed
 * stream of the current lyric line. nowPlayingLyricsFlow runs a search on each media change, and
 * lyricsFlow and activeLyricFlow are derived from it. For the active lyric, each lyrics set gets
 * its own LyricsTicker, which is driven by the player's state changes and by periodic realignment
 * to the play position at the configured accuracy. All three are state flows shared on the Default
 * dispatcher that run only while they have subscribers.
 */
package com.miderio.playerx.timedlyrics.framework.tracker

import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.definitions.provider.MediaProvider
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.mediaplayer.MediaPlayer
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.timedlyrics.framework.LyricsSearcher
import com.miderio.playerx.timedlyrics.framework.LyricsTicker
import com.miderio.playerx.timedlyrics.framework.LyricsTracker
import com.miderio.playerx.timedlyrics.framework.tracker.NowPlayingLyricsTracker.Companion.Accuracy
import com.miderio.playerx.timedlyrics.framework.tracker.NowPlayingLyricsTracker.Companion.NowPlayingLyrics
import com.miderio.playerx.timedlyrics.model.Lyric
import com.miderio.playerx.timedlyrics.model.PlayerLyrics
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The opt-in is required because mapLatest and transformLatest are experimental coroutine
 * operators.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class NowPlayingLyricsTracker(
    coroutineScope: CoroutineScope,
    private val playerManager: PlayerManager,
    private val lyricsSearcher: LyricsSearcher,
    private val accuracy: Accuracy = Accuracy.Medium
) : LyricsTracker {

    //region Flows

    val nowPlayingLyricsFlow: StateFlow<NowPlayingLyrics?> = playerManager.nowPlayingMedia.mapLatest { media ->
        media?.track?.let { track ->
            (try {
                // The search runs inside mapLatest, so a newer media item cancels a search that is
                // still pending.
                lyricsSearcher.search(track)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a superseded or cancelled search is not turned
                // into a null result by the general catch below.
                throw e
            } catch (e: Exception) {
                // Any other search failure gives null for this track only, and the flow keeps
                // running for later tracks.
                devLog.logE("Failed to get now playing lyrics.", e)
                null
            })?.let { lyrics ->
                NowPlayingLyrics(
                    playerLyrics = lyrics,
                    mediaPlayer = media.player,
                    mediaProvider = media.provider,
                    mediaState = playerManager.currentPlayerState
                )
            }
        }.also { lyrics ->
            devLog.logD("Finished sending now playing lyrics $lyrics.")
        }
    }.catch {
        // A failure outside the per-track search ends the upstream; emitting null leaves
        // subscribers with "no lyrics" instead of a stale value.
        devLog.logE("Failed to get now playing lyrics.", Exception(it))
        emit(null)
    }.stateIn(coroutineScope + Dispatchers.Default, SharingStarted.WhileSubscribed(), null)

    /**
     * Yields the aligned lyric lines, or an empty list when there are no now playing lyrics or
     * they have no aligned lyrics.
     */
    override val lyricsFlow: StateFlow<List<Lyric>> = nowPlayingLyricsFlow.mapLatest { lyrics ->
        lyrics?.playerLyrics?.alignedLyrics?.lyrics ?: emptyList<Lyric>().also {
            devLog.logD("Finished creating null lyrics flow. No lyrics defined.")
        }
    }.stateIn(coroutineScope + Dispatchers.Default, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * transformLatest cancels the previous lyric flow when the now playing lyrics change, which
     * closes its channel and stops that flow's ticker.
     */
    override val activeLyricFlow: StateFlow<Lyric?> = nowPlayingLyricsFlow.transformLatest { lyrics ->
        emitAll(lyrics?.let {
            createLyricFlow(lyrics)
        } ?: flow {
            emit(null)
        }.also {
            devLog.logD("Finished creating null active lyric flow. No lyrics defined.")
        })
    }.stateIn(coroutineScope + Dispatchers.Default, SharingStarted.WhileSubscribed(), null)

    //endregion

    private fun createLyricFlow(lyrics: NowPlayingLyrics): Flow<Lyric?> {
        with(lyrics) {
            // Without aligned lyrics nothing can be timed, so the flow emits a single null.
            val alignedLyrics = playerLyrics.alignedLyrics ?: return flow {
                emit(null)
            }.also {
                devLog.logD("Finished creating null lyric flow. No aligned lyrics defined for now playing lyrics.")
            }

            // The offset is taken from the first entry whose provider id matches the playing
            // media's provider. With no match there is no active lyric, even though lyricsFlow may
            // still list the lines.
            val mediaProviderOffset = playerLyrics.providerLiveLyricsOffsets.firstOrNull {
                it.providerId == mediaProvider.descriptor.providerId
            }?.offsetMillis ?: return flow {
                emit(null)
            }.also {
                devLog.logD("Finished creating null lyric flow. No media provider offset defined for aligned lyrics.")
            }

            // channelFlow lets the three child coroutines below send concurrently. All of them are
            // cancelled when the collector goes away.
            return channelFlow {
                val ticker = LyricsTicker(
                    coroutineScope = this,
                    providerOffsetMillis = mediaProviderOffset,
                    alignedLyrics = alignedLyrics
                ).apply {
                    // Aligning to the current position before any state arrives keeps the first
                    // emitted lyric in step with playback.
                    realign(mediaPlayer.playPosition)
                }

                launch(Dispatchers.Default) {
                    // Each lyric the ticker produces is forwarded to the collector.
                    ticker.lyricFlow.collectLatest { lyric: Lyric? ->
                        send(lyric)
                        devLog.logD("Finished sending now playing lyric $lyric.")
                    }
                }

                launch(Dispatchers.Default) {
                    // A zero or negative period, which only Custom can give, disables scheduled
                    // realignment. State-driven realignment still happens.
                    val frequencyMillis = accuracy.manualRealignFrequencyMillis.takeIf { it > 0 }
                    if (frequencyMillis == null) {
                        devLog.logD("Disabled scheduled realignment. Frequency is less than or equal to 0 milliseconds.")
                        return@launch
                    }

                    if (isActive) {
                        // The first scheduled realignment waits one full period because the ticker
                        // was already aligned at creation. With Medium, realignment happens at 30
                        // s, 60 s and so on.
                        delay(frequencyMillis)
                        do {
                            val realigned = mediaPlayer.playPosition.apply { ticker.realign(this) }
                            devLog.logD("Finished scheduled realignment to $realigned.")
                            // Ends the loop once the coroutine is no longer active. delay also
                            // throws on cancellation.
                            if (!isActive) {
                                break
                            }
                            delay(frequencyMillis)
                        } while (true)
                    }
                }

                launch(Dispatchers.Default) {
                    fun processPlayerState(state: MediaPlayerState) {
                        when (state) {
                            // Idle, finished and failed states reset the ticker.
                            MediaPlayerState.Uninitialized, is MediaPlayerState.Completed, is MediaPlayerState.Unloaded, is MediaPlayerState.Error -> {
                                ticker.reset()
                            }

                            is MediaPlayerState.Loading, is MediaPlayerState.Loaded -> {
                                // While media loads, the ticker is halted but realigned, so it
                                // holds the correct position without advancing.
                                ticker.stop()
                                ticker.realign(mediaPlayer.playPosition)
                            }

                            is MediaPlayerState.Playing -> {
                                // Realigning before start makes ticking resume from the actual
                                // play position rather than the ticker's last one.
                                ticker.realign(mediaPlayer.playPosition)
                                ticker.start()
                            }

                            is MediaPlayerState.Paused, is MediaPlayerState.Stopped -> {
                                // Pausing or stopping halts the ticker without changing its
                                // position.
                                ticker.stop()
                            }

                            is MediaPlayerState.Seek -> {
                                // A seek only realigns; whether the ticker is running stays as it
                                // was.
                                ticker.realign(mediaPlayer.playPosition)
                            }
                        }
                    }

                    // The state captured when the lyrics were built is applied first, so the
                    // ticker starts in a matching mode before any updates are collected.
                    processPlayerState(mediaState)
                    mediaPlayer.playerStateFullFlow.collectLatest(::processPlayerState)
                }

                // Stops the ticker when the flow's collector is cancelled or completes.
                awaitClose {
                    ticker.stop()
                }
            }
        }
    }

    //region Companion Object

    companion object {
        private val devLog = DevLog("NowPlayingLyricsTracker")

        /**
         * Sets how often the ticker is forced back to the player's real position. A shorter period
         * corrects drift sooner at the cost of more realignments.
         */
        sealed class Accuracy(internal val manualRealignFrequencyMillis: Long) {
            data object Low : Accuracy(TimeUnit.SECONDS.toMillis(60))
            data object Medium : Accuracy(TimeUnit.SECONDS.toMillis(30))
            data object High : Accuracy(TimeUnit.SECONDS.toMillis(10))
            // Any value is accepted here, and values of 0 or less turn off scheduled realignment.
            class Custom(manualRealignFrequencyMillis: Long) : Accuracy(manualRealignFrequencyMillis)
        }

        /**
         * Holds the search result together with the player, provider and player state taken at the
         * time of the search. The provider selects the offset, and the state seeds the ticker.
         */
        data class NowPlayingLyrics(
            val playerLyrics: PlayerLyrics,
            val mediaPlayer: MediaPlayer,
            val mediaProvider: MediaProvider,
            val mediaState: MediaPlayerState
        )
    }

    //endregion
}
