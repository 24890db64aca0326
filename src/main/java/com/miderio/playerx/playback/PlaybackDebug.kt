/*
 * Puts three playback classes under one debug switch. The build check just reads allowDebugging,
 * which starts false, so the switch stays off until code sets it.
 */
package com.miderio.playerx.playback

import com.miderio.dogpark.vet.devtools.debug.DevDebug

object PlaybackDebug : DevDebug() {
    override val description: String = "Logs related to playback of a queue"
    override val debuggableClasses: Set<Class<*>> = setOf(
        MediaController::class.java,
        PlaybackOrchestrator::class.java,
        MediaPlayerStateAdapter::class.java
    )
    override val logTag: String = PlaybackDebug::class.java.simpleName

    var allowDebugging = false

    override val isDebuggingAllowedForBuild: Boolean
        get() = allowDebugging
}
