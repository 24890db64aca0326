/*
 * Chooses whether a track row shows a thumbnail and overlay.
 */
package com.landarix.android.domain.music.view

enum class TrackStyle {
    WITH_GRAPHIC, NO_GRAPHIC
}
