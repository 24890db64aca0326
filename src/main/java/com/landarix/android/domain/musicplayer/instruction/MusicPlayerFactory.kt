/*
 * Turns the commandType string of a MusicPlayerResponse into a PlayerInstruction subclass, and
 * decides whether a command has any tracks or playback to act on. getInstruction returns null for
 * a null response, an empty or unknown command, or shuffle-off; otherwise the caller reads
 * isExecutable and calls execute. PlayerInstruction gives subclasses shared access to the player
 * from the application graph, the started queue size, the now-playing media, and a helper that
 * switches provider before playing a queue position.
 */
package com.landarix.android.domain.musicplayer.instruction

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.musicplayer.MusicPlayerUtil
import com.landarix.android.domain.musicplayer.dynamicresponse.MusicPlayerResponseAssessor
import com.landarix.android.two.playerx.extensions.getProviderId
import com.landarix.android.two.playerx.extensions.hasControllableTracks
import com.landarix.android.two.playerx.extensions.isActivePlayback
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.model.musicplayer.MusicPlayerResponse
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia

object MusicPlayerFactory {
    /**
     * Log lines from this object appear under the MusicPlayerResponseAssessor class name, not this
     * object's.
     */
    private val LOG_TAG = MusicPlayerResponseAssessor::class.java.simpleName

    /**
     * These constants are compared with commandType by exact, case-sensitive string equality.
     */
    private const val PLAY_CURRENT_SONG = "MUSIC_PLAYER_RESPONSE_PLAY_CURRENT_SONG"
    private const val PLAY_LAST_SONG = "MUSIC_PLAYER_RESPONSE_PLAY_LAST_SONG"
    private const val PLAY_NUMBERED_TRACK = "MUSIC_PLAYER_RESPONSE_PLAY_NUMBERED_TRACK"
    private const val COMMAND_SET_PROVIDER = "MUSIC_PLAYER_RESPONSE_SET_PROVIDER"
    private const val RAISE_VOLUME = "MUSIC_PLAYER_RESPONSE_RAISE_VOLUME"
    private const val LOWER_VOLUME = "MUSIC_PLAYER_RESPONSE_LOWER_VOLUME"
    private const val COMMAND_SET_PLAYBACK_MODE = "MUSIC_PLAYER_RESPONSE_SET_PLAYBACK_MODE"
    private const val SKIP = "MUSIC_PLAYER_RESPONSE_SKIP"
    private const val FAST_FORWARD = "MUSIC_PLAYER_RESPONSE_FAST_FORWARD"
    private const val REWIND = "MUSIC_PLAYER_RESPONSE_REWIND"
    private const val REPLAY = "MUSIC_PLAYER_RESPONSE_REPLAY"
    private const val PAUSE = "MUSIC_PLAYER_RESPONSE_PAUSE"
    private const val MUTE = "MUSIC_PLAYER_RESPONSE_MUTE"
    private const val UNMUTE = "MUSIC_PLAYER_RESPONSE_UNMUTE"
    private const val SHUFFLE = "MUSIC_PLAYER_RESPONSE_SHUFFLE"
    private const val SHUFFLE_ON = "MUSIC_PLAYER_RESPONSE_SHUFFLE_ON"
    private const val SHUFFLE_OFF = "MUSIC_PLAYER_RESPONSE_SHUFFLE_OFF"
    private const val REPEAT_ON = "MUSIC_PLAYER_RESPONSE_REPEAT_ON"
    private const val REPEAT_OFF = "MUSIC_PLAYER_RESPONSE_REPEAT_OFF"
    private const val REPEAT_SINGLE = "MUSIC_PLAYER_RESPONSE_REPEAT_SINGLE"
    private const val STOP = "MUSIC_PLAYER_RESPONSE_STOP"
    private const val SEEK = "MUSIC_PLAYER_RESPONSE_SEEK"

    /**
     * The three play commands count as lacking tracks only when neither the player nor the in-car
     * context has controllable tracks. The control commands count when the player has no active
     * playback. Any other command, including an empty one, returns false.
     */
    fun noControllableTracksAvailable(response: MusicPlayerResponse): Boolean = when (getPlayerCommand(response)) {
        PLAY_CURRENT_SONG,
        PLAY_NUMBERED_TRACK,
        PLAY_LAST_SONG ->
            !HoundApplication.graph2.houndPlayerX.hasControllableTracks() &&
                !HoundApplication.graph2.inCarContext.hasControllableTracks()

        COMMAND_SET_PLAYBACK_MODE,
        COMMAND_SET_PROVIDER,
        SHUFFLE_OFF,
        FAST_FORWARD,
        LOWER_VOLUME,
        MUTE,
        PAUSE,
        RAISE_VOLUME,
        REPEAT_ON,
        REPEAT_OFF,
        REPEAT_SINGLE,
        REPLAY,
        REWIND,
        SEEK,
        SHUFFLE,
        SHUFFLE_ON,
        SKIP,
        STOP,
        UNMUTE -> !HoundApplication.graph2.houndPlayerX.isActivePlayback()
        else -> false
    }

    /**
     * Each call builds a fresh instance, so isExecutable reflects player state at that moment.
     * REPEAT_ON, REPEAT_OFF and REPEAT_SINGLE all map to RepeatInstruction, SHUFFLE and SHUFFLE_ON
     * both map to ShuffleOnInstruction, and PAUSE maps to StopInstruction. Any difference between
     * those commands therefore has to come from the response passed to execute.
     */
    fun getInstruction(response: MusicPlayerResponse?): PlayerInstruction? {
        if (response == null) return null
        return when (getPlayerCommand(response)) {
            LOWER_VOLUME -> LowerVolumeInstruction()
            COMMAND_SET_PROVIDER -> SetProviderInstruction()
            PLAY_CURRENT_SONG -> PlayCurrentInstruction()
            PLAY_NUMBERED_TRACK -> PlayAtInstruction()
            REPLAY -> ReplayInstruction()
            REWIND -> RewindInstruction()
            UNMUTE -> UnMuteInstruction()
            REPEAT_ON -> RepeatInstruction()
            RAISE_VOLUME -> RaiseVolumeInstruction()
            SHUFFLE_ON -> ShuffleOnInstruction()
            MUTE -> MuteInstruction()
            SEEK -> SeekInstruction()
            SKIP -> SkipInstruction()
            STOP -> StopInstruction()
            REPEAT_SINGLE -> RepeatInstruction()
            SHUFFLE -> ShuffleOnInstruction()
            FAST_FORWARD -> ForwardInstruction()
            REPEAT_OFF -> RepeatInstruction()
            SHUFFLE_OFF -> {
                // Shuffle-off has no instruction, so it yields null with a warning, just like an
                // unknown command.
                Log.w(LOG_TAG, "Shuffle OFF is not supported atm: ${getPlayerCommand(response)}")
                null
            }
            PLAY_LAST_SONG -> PlayLastSongInstruction()
            PAUSE -> StopInstruction()
            COMMAND_SET_PLAYBACK_MODE -> SetPlaybackModeInstruction()
            else -> {
                Log.w(LOG_TAG, "Unsupported playerCommand: ${getPlayerCommand(response)}")
                null
            }
        }
    }

    /**
     * An empty commandType becomes "", which matches no constant and so reaches the else branch in
     * both callers.
     */
    private fun getPlayerCommand(response: MusicPlayerResponse): String =
        if (TextUtils.isEmpty(response.commandType)) "" else response.commandType

    /**
     * playerX and mediaControls are resolved on first use and then kept for the life of the
     * instance.
     */
    abstract class PlayerInstruction {
        protected val playerX by lazy { HoundApplication.graph2.houndPlayerX }
        protected val mediaControls by lazy { playerX.mediaControls }

        abstract val icon: Int
        abstract val isExecutable: Boolean

        /**
         * This is -1 when there is no started queue or it has no info, which keeps "size > 0"
         * checks false. An empty queue gives 0.
         */
        protected val startedQueueSize: Int
            get() = playerX.startedQueue?.info?.size ?: -1

        /**
         * Read from the player's current value on every access, not cached.
         */
        protected val nowPlayingMedia: NowPlayingMedia?
            get() = playerX.nowPlayingMedia.value

        /**
         * True when the requested provider differs from the current one; false when both are null.
         */
        protected fun shouldSwitchPlayStream(requestedStream: ProviderId?): Boolean =
            nowPlayingMedia?.getProviderId() != requestedStream

        /**
         * trackNumber is a queue position; PlayAtInstruction passes a zero-based index it has
         * already clamped.
         */
        protected fun playTrackAt(response: MusicPlayerResponse, trackNumber: Int) {
            val providerId = getPlayerMediaProviderId(response)
            // The null check keeps switchProviderAt from getting a null provider. The switch only
            // records the provider for that index, so the play below uses it; without a switch the
            // index plays on the current provider.
            if (shouldSwitchPlayStream(providerId) && providerId != null) {
                mediaControls.switchProviderAt(trackNumber, providerId)
            }
            mediaControls.play(trackNumber)
        }

        /**
         * A user-requested preview always resolves to MideRio, whatever musicThirdParty holds.
         */
        protected fun getPlayerMediaProviderId(response: MusicPlayerResponse): ProviderId? =
            if (response.isUserRequestedPreview) ProviderId.MideRio
            else MusicPlayerUtil.getProviderId(response.musicThirdParty)

        /**
         * The default does nothing. ForwardInstruction checks isExecutable inside its own override
         * before acting.
         */
        open fun execute(searchOptions: SearchOptions, response: MusicPlayerResponse, activityContext: Context) = Unit

        companion object {
            /**
             * True only when the in-car context has controllable tracks and the player has active
             * playback. Both play instructions then use the in-car playlist instead of the player
             * queue.
             */
            fun isReferringToInCarPlaylist(): Boolean =
                HoundApplication.graph2.inCarContext.hasControllableTracks() &&
                    HoundApplication.graph2.houndPlayerX.isActivePlayback()
        }
    }
}
