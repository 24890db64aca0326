/*
 * Enumerates four open actions: add to favorites, remove from favorites, buy a track, or none.
 */
package com.miderio.playerx.ui.model

enum class ActionOnOpen {
    ADD_TO_FAVORITES,
    REMOVE_FROM_FAVORITES,
    BUY_TRACK,
    NO_OPEN_ACTION,
}
