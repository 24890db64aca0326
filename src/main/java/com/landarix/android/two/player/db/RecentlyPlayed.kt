/*
 * Records the lineups the player starts, their later edits and their playing positions as
 * PlayedLineup rows through PlayerDao. After initialize, four observers drive the work. Queue
 * lineup events start kickoff or change saves, and now-playing events start position saves. Each
 * emission of the DAO's most-recent LiveData resets the lineupSaveInProgress flag. Saves are
 * launched on the main scope, run one at a time under a mutex and do their lookups and writes on
 * Dispatchers.Default. A position that arrives while a save is pending, and that cannot be matched
 * to the stored lineup, is buffered and applied once the flag turns false.
 */
package com.landarix.android.two.player.db

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.player.TrackInfo
import com.landarix.android.two.player.TwoPlayerMgr
import com.landarix.android.two.player.listener.NowPlayingMedia
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.playermgr.Lineup
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayingQueue
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class RecentlyPlayed(
        internal val twoPlayerMgr: TwoPlayerMgr,
        internal val playerDao: PlayerDao,
        internal val convoDirector: ConvoDirector
) : CoroutineScope {
    /**
     * Position seen while a save was pending, written once the flag turns false; null means
     * nothing is waiting.
     */
    internal var unsavedPlayingPosition: Int? = null
    /**
     * Read once at construction. When it is null, no lineup events are observed and a kickoff
     * stores position 0.
     */
    internal val playingQueue: PlayingQueue? = PlayerMgr.getPlayingQueue()

    private val job: CompletableJob = SupervisorJob()
    /**
     * The main dispatcher keeps observer code and LiveData.value writes on the main thread.
     * SupervisorJob keeps one failed save from cancelling the other launched saves.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * observeForever ties none of these observers to a lifecycle, so they stay active without an
     * owner.
     */
    fun initialize() {
        Log.d(LOG_TAG, "Recently Played tracking started")

        playingQueue?.lineupLd?.observeForever(queueLineupObserver)
        mostRecentLd.observeForever(recentlyPlayedObserver)
        twoPlayerMgr.nowPlayingLd.observeForever(nowPlayingObserver)
        lineupSaveInProgress.observeForever(lineupSaveObserver)
    }

    /**
     * Returns at most limit rows, in the order the DAO query gives them.
     */
    suspend fun getLineups(limit: Int): List<PlayedLineup> {
        return playerDao.getRecentLineups(limit)
    }

    suspend fun clearHistory() {
        playerDao.deleteAllPlayedLineups()
    }

    /**
     * Handshake flag. It is set to true on the main thread before each save and reset to false
     * when mostRecentLd emits after the database write, or when a save writes nothing. While it
     * is not false, position changes are buffered in unsavedPlayingPosition instead of being written.
     */
    internal val lineupSaveInProgress = MutableLiveData<Boolean>()
    /**
     * Serializes the save bodies. The kotlinx Mutex is fair, so queued saves run in the order they
     * asked for the lock.
     */
    private val saveMutex = Mutex()
    /**
     * Incremented after every DAO write. runSave compares it before and after a save to learn
     * whether anything was written. The writes happen on Default threads while runSave reads it
     * elsewhere.
     */
    @Volatile private var lineupWrites = 0

    /**
     * Runs saves one at a time. When nothing was written it clears the flag and drops the position
     * buffered meanwhile, which belongs to no stored lineup.
     */
    private suspend fun runSave(save: suspend () -> Unit) {
        // Set before waiting for the lock, so position events that arrive while this save is
        // queued are buffered rather than written.
        lineupSaveInProgress.value = true
        saveMutex.withLock {
            // Example: writes is 3 and the save aborts on a null identity, so the count stays 3
            // and the flag is cleared here, because no DAO emission will follow. If the count
            // becomes 4, the flag stays true until recentlyPlayedObserver sees mostRecentLd emit.
            val writes = lineupWrites
            save()
            if (lineupWrites == writes) {
                unsavedPlayingPosition = null
                lineupSaveInProgress.value = false
            }
        }
    }
    /**
     * Also fires for the false set inside runSave, but runSave nulls the buffer first, so that
     * case launches nothing.
     */
    private val lineupSaveObserver = Observer<Boolean> { inProgress ->
        if (!inProgress) {
            val lastLineup = mostRecentLd.value

            if (lastLineup == null)
                Log.e(LOG_TAG, "RecentlyPlayedLineup is NULL even after save completed; abort")
            else unsavedPlayingPosition?.let { position ->
                //apply the position recorded while the previous save was running
                launch(Dispatchers.Main) {
                    // runSave sets the flag true again, so positions arriving during this write
                    // are buffered too. The buffer is cleared once the save returns.
                    runSave { savePlayingPositionChange(position, lastLineup) }
                    unsavedPlayingPosition = null
                }
            }
        }
    }
    /**
     * Prepare and any other variant are ignored. Kickoff and Change each launch one serialized
     * save.
     */
    private val queueLineupObserver = Observer<Lineup> { lineup ->

        if (lineup !is Lineup.Prepare) {
            when (lineup) {
                is Lineup.Kickoff -> {
                    launch(Dispatchers.Main) {
                        runSave { saveLineupKickoff(lineup) }
                    }
                }
                is Lineup.Change -> {
                    launch(Dispatchers.Main) {
                        runSave { saveLineupChange(lineup) }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The identity map only exposes the DAO query as LiveData. Its value is null until the first
     * load.
     */
    val mostRecentLd: LiveData<PlayedLineup> = playerDao.getRecentlyPlayed().map { it }
    private val recentlyPlayedObserver = Observer<PlayedLineup?> {
        devLogCat.logD("RecentlyPlayed observed lineup Identifier: ${it?.lineupIdentifier}")

        // Any emission clears the flag, including the first load and emissions caused by writes
        // made outside runSave.
        lineupSaveInProgress.value = false
    }

    /**
     * Checks the lineup row and the pending-save flag before writing, because the stored row may
     * not yet reflect the track now playing.
     */
    private val nowPlayingObserver = Observer<NowPlayingMedia?> { nextPlayingMedia ->

        if (nextPlayingMedia == null) {
            Log.d(LOG_TAG, "Nothing is playing; no updates required")
        } else {
            val lastPlayedLineup = mostRecentLd.value
            val latestPosition = nextPlayingMedia.currentPosition

            // Only an explicit false means no save. Null, before any save has run, is treated like
            // true, so the position is buffered.
            val lineupSaveIsInProgress: Boolean? = lineupSaveInProgress.value

            if (lastPlayedLineup == null) {
                //lineup save SHOULD be in progress
                if (lineupSaveIsInProgress == false)
                    Log.e(LOG_TAG, "RecentlyPlayedLineup is NULL, but no save in progress; abort")
                else { //lineup save IS in progress
                    devLogCat.logD("SIP; upon completion update lineup to position = $latestPosition")
                    unsavedPlayingPosition = latestPosition
                }
            } else if (!nextPlayingMedia.originatedFrom(lastPlayedLineup)) {
                //lineup save SHOULD be in progress
                if (lineupSaveIsInProgress == false) //lineup save is NOT in progress; abort
                    Log.e(LOG_TAG, "RecentlyPlayedLineup does not match track at position $latestPosition, but no save in progress; abort")
                else { //lineup save IS in progress
                    devLogCat.logD("SIP; upon completion update lineup to position = $latestPosition")
                    unsavedPlayingPosition = latestPosition
                }
            } else {
                // The media belongs to the stored lineup, so its position is written at once.
                launch(Dispatchers.Main) {
                    runSave { savePlayingPositionChange(latestPosition, lastPlayedLineup) }
                }
            }
        }
    }

    /**
     * Runs a chain of lookups on Default and logs and returns on the first null. The chain goes
     * from the first-track identity to the result UUID, the stored HoundifyResult, its lineup
     * type, its query UUID and finally the stored query. The row's display fields are then derived
     * for the current position.
     */
    internal suspend fun saveLineupKickoff(lineupKickoff: Lineup.Kickoff) = withContext(Dispatchers.Default) {
        // Exactly 500 tracks is still saved, since the check is strictly greater.
        if (lineupKickoff.playbackOrder.size > MAX_TRACKS_PER_PLAYLIST)
            Log.e(LOG_TAG, "Cannot save this lineup since each row will be > 1MB")
        else {
            val lineupResultIdentity: ResultIdentity? = extractResultIdentity(lineupKickoff.playbackOrder)

            if (lineupResultIdentity == null) {
                Log.e(LOG_TAG, "NULL resultIdentity; abort saving Lineup Kickoff")
                return@withContext
            }

            val houndifyResultUuid: UUID? = extractHoundifyResultUuid(lineupKickoff.playbackOrder)

            if (houndifyResultUuid == null) {
                Log.e(LOG_TAG, "NULL resultUuid; abort saving Lineup Kickoff")
                return@withContext
            }

            val houndifyResult: HoundifyResult? = convoDirector.ltsResults.fetch(houndifyResultUuid)

            if (houndifyResult == null) {
                Log.e(LOG_TAG, "NULL houndifyResult; abort saving Lineup Kickoff")
                return@withContext
            }

            val houndifyResultDataMarket = LineupType.getLineupType(houndifyResult, lineupResultIdentity)

            if (houndifyResultDataMarket == null) {
                Log.e(LOG_TAG, "NULL lineupType; abort saving Lineup Kickoff")
                return@withContext
            }

            val queryUuid = houndifyResult.queryUuid
            if (queryUuid == null) {
                Log.e(LOG_TAG, "NULL queryUuid; abort saving Lineup Kickoff")
                return@withContext
            }

            val houndifyQuery: HoundifyQuery? = convoDirector.ltsQueries.fetch(queryUuid)

            if (houndifyQuery == null) {
                Log.e(LOG_TAG, "NULL houndifyQuery; abort saving Lineup Kickoff")
                return@withContext
            }

            val voiceTranscription: String? = houndifyQuery.transcription
            // Example: with no queue the position is 0, and 0 is used for the descriptor,
            // headline, byline and artwork.
            val currentPosition = playingQueue?.currentPosition ?: 0
            val mediaDescriptor = houndifyResultDataMarket.mediaDescriptorToUse(twoPlayerMgr, houndifyResult, lineupResultIdentity, currentPosition)

            val newPlayedLineup = PlayedLineup(
                    listeningSessionUuid = lineupKickoff.sessionUuid,
                    lineupIdentifier = lineupKickoff.tracklistIdentifier,
                    houndifyResultUuid = houndifyResultUuid,
                    queryTranscription = voiceTranscription ?: "",
                    playbackOrder = lineupKickoff.playbackOrder,
                    lineupAttributes = lineupKickoff.attributes,
                    currentPosition = playingQueue?.currentPosition ?: 0,
                    lineupType = houndifyResultDataMarket,
                    mediaProviderId = mediaDescriptor.mediaProviderId,
                    headline = houndifyResultDataMarket.headline(houndifyResult, lineupResultIdentity, currentPosition),
                    byline = houndifyResultDataMarket.byline(houndifyResult, lineupResultIdentity, currentPosition),
                    artworkUrl = houndifyResultDataMarket.artworkUrl(houndifyResult, lineupResultIdentity, currentPosition)
            )

            // A row with the same lineup type and headline is replaced, so replaying the same
            // content does not add a second row.
            val existingLineupVoice = playerDao.getSameLineupAs(newPlayedLineup.lineupType, newPlayedLineup.headline)
            if (existingLineupVoice == null)
                playerDao.insertPlayedLineup(newPlayedLineup)
            else
                playerDao.replacePlayedLineup(existingLineupVoice, newPlayedLineup)

            // Counted only after a write, so every abort path above leaves the count unchanged and
            // lets runSave clear the flag.
            lineupWrites++
            devLogCat.logD("Inserted Lineup Kickoff")
        }
    }

    /**
     * Finds the latest row for the tracklist identifier and logs and stops if none exists. It
     * always overwrites the attributes, and overwrites the playback order only when the event
     * carries one; a null order keeps the stored tracks.
     */
    internal suspend fun saveLineupChange(lineupChange: Lineup.Change) = withContext(Dispatchers.Default) {
        val lineupVoice: PlayedLineup? = playerDao.getLastPlayedLineup(lineupChange.tracklistIdentifier)

        if (lineupVoice == null) {
            Log.e(LOG_TAG, "Received a lineup change event BEFORE a kickoff; aborting")
        } else {
            lineupVoice.lineupAttributes = lineupChange.attributes

            lineupChange.playbackOrder
                    ?.let {
                        lineupVoice.playbackOrder = it
                    }

            playerDao.updatePlayedLineup(lineupVoice)
            lineupWrites++
            devLogCat.logD("Updated Lineup Change")
        }
    }

    /**
     * An unchanged position writes nothing, so runSave clears the flag. Otherwise the result is
     * fetched again and the provider id, headline, byline and artwork are recomputed for the new
     * position, using the row's stored lineup type. The passed object is mutated in place and then
     * updated.
     */
    internal suspend fun savePlayingPositionChange(newPosition: Int, lastPlayedLineup: PlayedLineup) = withContext(Dispatchers.Default) {
        //validate that lineup changed
        if (newPosition == lastPlayedLineup.currentPosition) {
            Log.d(LOG_TAG, "No change in lineup current playing position; don't save")
        } else {
            //get data lineup marketplace
            val ltsResultsDataMarket = lastPlayedLineup.lineupType
            val lineupResultIdentity = extractResultIdentity(lastPlayedLineup.playbackOrder)

            if (lineupResultIdentity == null) {
                Log.e(LOG_TAG, "NULL resultIdentity; abort saving playing position change")
                return@withContext
            }

            val houndifyResultUuid = lastPlayedLineup.houndifyResultUuid

            if (houndifyResultUuid == null) {
                Log.e(LOG_TAG, "NULL resultUuid; abort saving Lineup Kickoff")
                return@withContext
            }

            val houndifyResult: HoundifyResult? = convoDirector.ltsResults.fetch(houndifyResultUuid)

            if (houndifyResult == null) {
                Log.e(LOG_TAG, "NULL houndifyResult; abort saving playing position change")
                return@withContext
            }

            lastPlayedLineup.currentPosition = newPosition
            lastPlayedLineup.mediaProviderId = ltsResultsDataMarket.mediaDescriptorToUse(twoPlayerMgr,
                    houndifyResult, lineupResultIdentity, lastPlayedLineup.currentPosition).mediaProviderId
            lastPlayedLineup.headline = ltsResultsDataMarket.headline(houndifyResult, lineupResultIdentity, lastPlayedLineup.currentPosition)
            lastPlayedLineup.byline = ltsResultsDataMarket.byline(houndifyResult, lineupResultIdentity, lastPlayedLineup.currentPosition)
            lastPlayedLineup.artworkUrl = ltsResultsDataMarket.artworkUrl(houndifyResult, lineupResultIdentity, newPosition)

            playerDao.updatePlayedLineup(lastPlayedLineup)
            lineupWrites++
            devLogCat.logD("Updated Lineup due to playing position change")
        }
    }

    /**
     * Uses only the first track of the order; an empty order passes null to TrackInfo.from.
     */
    internal fun extractResultIdentity(playbackOrder: List<EnrichedTrack>) : ResultIdentity? {
        return TrackInfo.from(playbackOrder.firstOrNull())?.resultIdentity
    }

    internal fun extractHoundifyResultUuid(playbackOrder: List<EnrichedTrack>) : UUID? {
        return TrackInfo.from(playbackOrder.firstOrNull())?.resultIdentity?.uuid
    }

    companion object {
        internal val LOG_TAG = RecentlyPlayed::class.java.simpleName
        internal val devLogCat = DevLogCat(LOG_TAG)

        /**
         * Kickoffs with more tracks than this are logged and not stored.
         */
        const val MAX_TRACKS_PER_PLAYLIST = 500
    }
}
