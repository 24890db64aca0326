package com.miderio.playerx.ui.view.indicator

/**
 * Only a UI whose track matches the loaded track is ever ACTIVE or IDLE; every other case maps to
 * INACTIVE.
 */
enum class UiState {
    /**
     * For when the UI element's track ID is the currently active track.
     */
    ACTIVE,

    /**
     * For when the UI element's track ID is equal to the loaded track ID but the track is not
     * currently playing (i.e. paused, loaded, stopped, etc.)
     */
    IDLE,

    /**
     * For all other times (i.e. not playing, not loaded)
     */
    INACTIVE
}
