/*
 * Records what the player plays as "recently played" lineup rows in a local store, driven by two
 * flows from the player. initialize starts two collectors on the default dispatcher. The queue
 * collector sends reorders and attribute edits to saveLineupChange. The now-playing collector
 * compares each new track with the row in mostRecentLd and then does one of three things: it
 * builds a fresh row with saveNowPlayingLineup, it only moves the stored position with
 * savePlayingPositionChange, or it logs and stops. Building a row needs the result and query that
 * convoDirector's stores hold for the UUID carried by the first track. Nothing is tracked until
 * initialize is called, and each call starts another pair of collectors.
 */
package com.landarix.android.two.playerx.recentlyplayed

import android.util.Log
import androidx.lifecycle.LiveData
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.CoreTrackAuxiliary
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.extensions.originatedFrom
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.lineup.Lineup
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia
import com.miderio.playerx.queue.QueueEvent
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class RecentlyPlayed constructor(
        internal val houndPlayerX: HoundPlayerX,
        internal val playerDao: PlayerDao,
        internal val convoDirector: ConvoDirector) : CoroutineScope {

    companion object {
        /**
         * saveNowPlayingLineup refuses lineups longer than this, so a lineup of 501 tracks is
         * never recorded while one of 500 is. saveLineupChange does not check this limit when it
         * rewrites an existing row.
         */
        const val MAX_TRACKS_PER_PLAYLIST = 500

        internal val LOG_TAG = RecentlyPlayed::class.java.simpleName
        internal val devLogCat = DevLogCat(LOG_TAG)

    }

    /**
     * The getter adds job to the main dispatcher on every read. A plain launch in this class
     * therefore starts on the main thread, and because job is a SupervisorJob, one failing child
     * does not cancel the other collectors.
     */
    override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + job

    private val job: CompletableJob = SupervisorJob()

    /**
     * Its value is read directly inside the now-playing collector, not observed. While it holds
     * null, every new track is treated as the start of a brand new lineup.
     */
    val mostRecentLd = playerDao.getRecentlyPlayed()

    fun initialize() {

        Log.d(LOG_TAG, "Recently Played tracking started")

        ////////////
        //Monitor the queueing events
        launch(Dispatchers.Default) {
            // collect suspends for as long as the flow stays active, which is why each collector
            // gets its own launch and the two run side by side.
            houndPlayerX.queueEvent.collect(object : FlowCollector<QueueEvent?> {
                override suspend fun emit(queueEvent: QueueEvent?) {
                    // Three event kinds write the updated queue's order and attributes back to the
                    // saved row: lineup changes, track changes and attribute changes. Population
                    // and clearing write nothing, and a null event is possible because the flow's
                    // type is nullable.
                    when (queueEvent) {
                        is QueueEvent.Populated -> {
                            devLogCat.logD("Don't react to simple Q population")
                        }

                        is QueueEvent.LineupChange -> {
                            devLogCat.logD("Queue lineup change")
                            // Inside apply, lineup and attributes resolve to the queue info's
                            // properties. saveLineupChange finds the row by lineup.identifier and
                            // gives up if no row for that lineup exists yet.
                            queueEvent.updatedQueue.info.apply {
                                saveLineupChange(
                                        lineup.identifier,
                                        lineup.playbackOrder,
                                        attributes)
                            }
                        }

                        is QueueEvent.TrackChanged -> {
                            devLogCat.logD("Queue track change")
                            queueEvent.updatedQueue.info.apply {
                                saveLineupChange(
                                        lineup.identifier,
                                        lineup.playbackOrder,
                                        attributes)
                            }
                        }

                        is QueueEvent.AttributeChange -> {
                            devLogCat.logD("Queue attr change")
                            queueEvent.updatedQueue.info.apply {
                                saveLineupChange(
                                        lineup.identifier,
                                        lineup.playbackOrder,
                                        attributes)
                            }
                        }

                        is QueueEvent.Cleared -> {
                            devLogCat.logD("Queue was cleared")
                        }

                        null -> {
                            devLogCat.logD("do nothing since Q is null")
                        }
                    }
                }
            })
        }

        ////////////
        //Monitor the playing track changes
        launch(Dispatchers.Default) {
            houndPlayerX.nowPlayingMedia.collect(object : FlowCollector<NowPlayingMedia?> {
                override suspend fun emit(newPlayingMedia: NowPlayingMedia?) {

                    if (newPlayingMedia != null) {
                        // This is a snapshot of the stored row taken when the track arrives. It
                        // decides between a fresh save and a position-only update.
                        val lastPlayedLineup = mostRecentLd.value
                        val newPosition = newPlayingMedia.index

                        if (lastPlayedLineup == null) {
                            //This track was obviously NOT from the most recently played lineup
                            devLogCat.logD("no locally saved RecentlyPlayedLineup;save brand new lineup")

                            // The lineup and its attributes come from the player's started queue,
                            // not from the now-playing media. The media supplies only the position
                            // and the session and lineup identifiers.
                            val q = houndPlayerX.startedQueue
                            if (q != null) {
                                val info = q.info
                                if (info != null) {
                                    // The qualifier is needed because this code runs inside the
                                    // anonymous FlowCollector object, and the call belongs to the
                                    // enclosing class.
                                    this@RecentlyPlayed.saveNowPlayingLineup(newPlayingMedia, info.lineup, info.attributes)

                                } else {
                                    Log.e(LOG_TAG, "Unable to find playing lineup from playerX")
                                }
                            } else {
                                Log.e(LOG_TAG, "Unable to find playing lineup from playerX")
                            }

                        } else if (!newPlayingMedia.originatedFrom(lastPlayedLineup)) {

                            //This track did not originate from the most recently played Lineup
                            devLogCat.logD("nowPlaying DID NOT originate from lastPlayedLineup;save brand new lineup")

                            // This branch handles a stored row that exists but does not match the
                            // new track. It produces the same fresh save as when no row exists, so
                            // a lineup with the same type and headline will replace that row.
                            val q = houndPlayerX.startedQueue
                            val info = q?.info
                            if (info != null) {
                                this@RecentlyPlayed.saveNowPlayingLineup(newPlayingMedia, info.lineup, info.attributes)
                            } else {
                                Log.e(LOG_TAG, "Unable to find playing lineup from playerX")
                            }
                        } else {
                            // The object around this call is not a CoroutineScope, so launch
                            // resolves to RecentlyPlayed and starts on the main thread. The
                            // collector does not wait for the write, and savePlayingPositionChange
                            // moves its own work to the default dispatcher.
                            launch(Dispatchers.Main) {
                                //This track originated from the most recently played Lineup
                                devLogCat.logD("nowPlaying originated from lastPlayedLineup;only save the change in position")
                                savePlayingPositionChange(newPosition, lastPlayedLineup)
                            }
                        }
                    } else {
                        Log.d(LOG_TAG, "Nothing is playing; no updates required")
                    }
                }
            })
        }
    }


    //Pull all the recent lineups
    suspend fun getLineups(limit: Int): List<PlayedLineup> {
        // Delegates to the DAO, and the DAO query decides the order and limit of the returned
        // lineups.
        return playerDao.getRecentLineups(limit)
    }

    suspend fun clearHistory() {
        // Deletes every stored lineup row. mostRecentLd reflects the change only to the extent
        // that the DAO's LiveData refreshes.
        playerDao.deleteAllPlayedLineups()
    }


    /////////////////////////
    ///Handle changes
    /////////////////////////

    /**
     * Build a PlayedLineup for the now playing media.
     * If a lineup with the same type and headline already exists, replace it;
     * otherwise insert the new one into the DB.
     */
    internal suspend fun saveNowPlayingLineup(nowPlaying: NowPlayingMedia, lineup: Lineup, lineupAttributes: LineupAttributes) {
        // Each lookup below depends on the one before it. The first missing piece logs an error
        // and returns without writing anything, so an incomplete lineup is never stored.
        withContext(Dispatchers.Default) {
            val playbackOrder = lineup.playbackOrder
            if (playbackOrder.size > MAX_TRACKS_PER_PLAYLIST) {
                Log.e(LOG_TAG, "Cannot save this lineup since each row will be > 1MB")
                return@withContext
            }

            // The identity and the result UUID both come from the first track only. An empty list
            // or a first track that is not a CoreTrackAuxiliary stops the save at this point.
            val resultIdentity = extractResultIdentity(playbackOrder)
            if (resultIdentity == null) {
                Log.e(LOG_TAG, "NULL resultIdentity; abort saving Lineup Kickoff")
                return@withContext
            }

            val houndifyResultUuid = extractHoundifyResultUuid(playbackOrder)
            if (houndifyResultUuid == null) {
                Log.e(LOG_TAG, "NULL resultUuid; abort saving Lineup Kickoff")
                return@withContext
            }

            // The stored result found here feeds the lineup type, the query lookup and every
            // display field computed below.
            val houndifyResult = convoDirector.ltsResults.fetch(houndifyResultUuid)
            if (houndifyResult == null) {
                Log.e(LOG_TAG, "NULL houndifyResult; abort saving Lineup Kickoff")
                return@withContext
            }

            val lineupType = LineupType.getLineupType(houndifyResult, resultIdentity)
            if (lineupType == null) {
                Log.e(LOG_TAG, "NULL lineupType; abort saving Lineup Kickoff")
                return@withContext
            }

            val queryUuid = houndifyResult.queryUuid
            if (queryUuid == null) {
                Log.e(LOG_TAG, "NULL queryUuid; abort saving Lineup Kickoff")
                return@withContext
            }

            val houndifyQuery = convoDirector.ltsQueries.fetch(queryUuid)
            if (houndifyQuery == null) {
                Log.e(LOG_TAG, "NULL houndifyQuery; abort saving Lineup Kickoff")
                return@withContext
            }

            val transcription = houndifyQuery.transcription
            val currentPlaybackPosition = nowPlaying.index
            // Provider, headline, byline and artwork are all computed for the currently playing
            // index. The stored labels can therefore depend on which track was playing when the
            // row was saved.
            val mediaDescriptor = lineupType.mediaDescriptorToUse(houndPlayerX, houndifyResult, resultIdentity, currentPlaybackPosition)
            val providerId = mediaDescriptor.providerId
            val headline = lineupType.headline(houndifyResult, resultIdentity, currentPlaybackPosition)
            val byline = lineupType.byline(houndifyResult, resultIdentity, currentPlaybackPosition)
            val artworkUrl = lineupType.artworkUrl(houndifyResult, resultIdentity, currentPlaybackPosition)

            val playedLineup = PlayedLineup(nowPlaying.listeningSession, nowPlaying.lineupIdentifier,
                    houndifyResultUuid, transcription, playbackOrder, lineupAttributes,
                    currentPlaybackPosition, lineupType, providerId, headline, byline, artworkUrl)


            // A row with the same type and headline is replaced rather than duplicated, so
            // replaying the same lineup updates its entry instead of adding a second one.
            val prevLineup = playerDao.getSameLineupAs(playedLineup.lineupType, playedLineup.headline)
            if (prevLineup == null) {
                playerDao.insertPlayedLineup(playedLineup)
            } else {
                playerDao.replacePlayedLineup(prevLineup, playedLineup)
            }

            devLogCat.logD("Inserted Lineup Kickoff")
        }
    }

    internal suspend fun saveLineupChange(
            lineupIdentifier: Int,
            newPlaybackOrder: List<CoreTrack>,
            newAttributes: LineupAttributes) {

        withContext(Dispatchers.Default) {
            // The row is found by the player's lineup identifier. Queue edits that arrive before
            // saveNowPlayingLineup has written a row are dropped, not queued.
            val lastPlayedLineup = playerDao.getLastPlayedLineup(lineupIdentifier)
            if (lastPlayedLineup == null) {
                Log.e(LOG_TAG, "Received a lineup change event BEFORE a kickoff; aborting")
                return@withContext
            }

            // The fetched row is changed in place and written back whole. Its position and display
            // fields keep their stored values.
            lastPlayedLineup.lineupAttributes = newAttributes
            lastPlayedLineup.playbackOrder = newPlaybackOrder
            playerDao.updatePlayedLineup(lastPlayedLineup)

            devLogCat.logD("Updated Lineup Change")

        }
    }

    internal suspend fun savePlayingPositionChange(newPosition: Int, lastPlayedLineup: PlayedLineup) {
        withContext(Dispatchers.Default) {
            // The UI fields are rebuilt only when the index really moves. For example, a stored
            // position of 3 with a new index of 3 returns here without a write.
            if (newPosition == lastPlayedLineup.currentPosition) {
                Log.d(LOG_TAG, "No change in lineup current playing position; don't save")
                return@withContext
            }

            val lineupType = lastPlayedLineup.lineupType
            val resultIdentity = extractResultIdentity(lastPlayedLineup.playbackOrder)
            if (resultIdentity == null) {
                Log.e(LOG_TAG, "NULL resultIdentity; abort saving playing position change")
                return@withContext
            }


            // The UUID is taken from the stored row, not from the tracks, while the identity is
            // taken from the stored track order.
            val houndifyResultUuid = lastPlayedLineup.houndifyResultUuid
            if (houndifyResultUuid == null) {
                Log.e(LOG_TAG, "NULL resultUuid; abort saving Lineup Kickoff")
                return@withContext
            }

            val houndifyResult = convoDirector.ltsResults.fetch(houndifyResultUuid)
            if (houndifyResult == null) {
                Log.e(LOG_TAG, "NULL houndifyResult; abort saving playing position change")
                return@withContext
            }

            // Order and attributes may have been saved by saveLineupChange after the snapshot was
            // read, so the stored values are taken before writing the row back.
            val savedLineup = houndPlayerX.startedQueue?.info?.lineup?.identifier?.let { playerDao.getLastPlayedLineup(it) }
            // The newer order and attributes are adopted only when the row saved for the queue's
            // lineup points to the same result. A queue that has already moved to another lineup
            // cannot overwrite this row's tracks.
            if (savedLineup != null && savedLineup.houndifyResultUuid == houndifyResultUuid) {
                lastPlayedLineup.playbackOrder = savedLineup.playbackOrder
                lastPlayedLineup.lineupAttributes = savedLineup.lineupAttributes
            }

            lastPlayedLineup.currentPosition = newPosition
            // Provider, headline, byline and artwork are recomputed for the new index in the same
            // way saveNowPlayingLineup computes them. This can change the headline that
            // saveNowPlayingLineup later uses to find duplicates.
            lastPlayedLineup.mediaProviderId = lineupType.mediaDescriptorToUse(houndPlayerX, houndifyResult, resultIdentity, lastPlayedLineup.currentPosition).providerId
            lastPlayedLineup.headline = lineupType.headline(houndifyResult, resultIdentity, lastPlayedLineup.currentPosition)
            lastPlayedLineup.byline = lineupType.byline(houndifyResult, resultIdentity, lastPlayedLineup.currentPosition)
            lastPlayedLineup.artworkUrl = lineupType.artworkUrl(houndifyResult, resultIdentity, newPosition)

            // This writes the whole row back, including the order and attributes adopted above.
            playerDao.updatePlayedLineup(lastPlayedLineup)

            devLogCat.logD("Updated Lineup due to playing position change: $newPosition")
        }
    }

    /*
     * Helper functions
     */
    internal fun extractResultIdentity(playbackOrder: List<CoreTrack>): ResultIdentity? {
        // An empty lineup yields null, and every caller treats that as a reason to abort the save.
        return if (playbackOrder.isEmpty()) {
            Log.w(LOG_TAG, "No tracks found in lineup")
            return null
        } else {
            //This logic assumes the first track in a lineup has the data for the entire lineup
            (playbackOrder.first() as? CoreTrackAuxiliary)?.resultIdentity
        }
    }

    /**
     * This returns null either when the first track carries no identity or when the list is empty.
     */
    internal fun extractHoundifyResultUuid(playbackOrder: List<CoreTrack>): UUID? {
        return extractResultIdentity(playbackOrder)?.uuid
    }

}
