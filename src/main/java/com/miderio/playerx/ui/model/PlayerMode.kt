package com.miderio.playerx.ui.model

/**
 * Represents the view-state of the player
 */
enum class PlayerMode {
    HIDDEN,
    FLOATY,
    QUEUE,
    FULL,
    LANDSCAPE,
}
