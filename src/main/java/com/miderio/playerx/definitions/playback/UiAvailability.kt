package com.miderio.playerx.definitions.playback

/**
 * If UI is [Delayed], then it is expected that the ui is notified of its availability at some later
 * time.
 *
 * [Immediate] guarantees the state is already available now.
 * [Delayed] guarantees onUiAvailable or onUiUnavailable is called at some later time.
 */
enum class UiAvailability {
    Immediate, Delayed,
    ;

    interface Listener {
        fun onUiAvailable()
        /**
         * reason describes why the UI is not available.
         */
        fun onUiUnavailable(reason: String)
    }
}
