/*
 * Exposes audio as a flow whose element type is left unspecified.
 */
package com.miderio.playerx.timedlyrics.framework.tracker.sampling

import kotlinx.coroutines.flow.Flow

interface AudioSource {

    fun getAudioBytes(): Flow<*>
}
