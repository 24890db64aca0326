package com.miderio.android.playerx_ui.transition

/**
 * Shared-element transition of the album art between player modes; the former name of [com.miderio.playerx.ui.transition.AlbumArtTransition].
 */
typealias AlbumArtTransition = com.miderio.playerx.ui.transition.AlbumArtTransition
