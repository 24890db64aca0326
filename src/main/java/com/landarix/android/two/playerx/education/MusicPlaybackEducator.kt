/*
 * Decides whether music playback should first show education, and publishes show and cleared
 * events on a shared flow for collectors. prepareForEducation must run before shouldShowEducation
 * can return true, because it arms a per-roster flag. Clearing the dialog disarms that flag until
 * the next roster is prepared. Completion depends both on the track being music and on the
 * platform config flag.
 */
package com.landarix.android.two.playerx.education

import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.playerx.extensions.isMusicTrack
import com.landarix.android.two.playerx.extensions.musicProviderEducationCompleted
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.platform.PlatformConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class MusicPlaybackEducator(private val platformConfig: PlatformConfig) : PlaybackEducator {

    /**
     * Stays false until prepareForEducation arms it, and is reset after the dialog is cleared.
     */
    private var tryRosterEducation = false
    /**
     * With no replay or extra buffer, emit waits for active collectors to take each event, and
     * events emitted while nobody collects are dropped.
     */
    private val educationActionFlow = MutableSharedFlow<PlaybackEducationAction>()
    override val educationAction: SharedFlow<PlaybackEducationAction>
        get() = educationActionFlow

    override fun isRequired(coreTrack: CoreTrack): Boolean {
        return coreTrack.isMusicTrack
    }

    override fun isCompleted(coreTrack: CoreTrack): Boolean {
        return isRequired(coreTrack) && platformConfig.musicProviderEducationCompleted
    }

    override fun shouldShowEducation(coreTrack: CoreTrack): Boolean {
        return tryRosterEducation && !isCompleted(coreTrack)
    }

    override suspend fun showEducationDialog(track: CoreTrack, atIndex: Int) {
        educationActionFlow.emit(PlaybackEducationAction.Show(track, atIndex))
    }

    override suspend fun educationDialogCleared() {
        educationActionFlow.emit(PlaybackEducationAction.Cleared)
        tryRosterEducation = false
    }

    fun prepareForEducation(roster: PlayerXRoster) {
        // Armed only when the roster asks for education and the platform has not already recorded
        // the education as completed.
        tryRosterEducation = if (platformConfig.musicProviderEducationCompleted) false else roster.withEducation
    }

}
