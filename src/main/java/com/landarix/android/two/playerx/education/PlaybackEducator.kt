/*
 * Contract for putting an education step before playback. Callers check shouldShowEducation for
 * each track, request the dialog, and report when it is cleared, while observers collect
 * educationAction.
 */
package com.landarix.android.two.playerx.education

import com.miderio.playerx.definitions.CoreTrack
import kotlinx.coroutines.flow.SharedFlow

interface PlaybackEducator {

    val educationAction: SharedFlow<PlaybackEducationAction>

    fun isRequired(coreTrack: CoreTrack): Boolean

    fun isCompleted(coreTrack: CoreTrack): Boolean

    fun shouldShowEducation(coreTrack: CoreTrack): Boolean

    suspend fun showEducationDialog(track: CoreTrack, atIndex: Int)

    suspend fun educationDialogCleared()

}
