package com.miderio.android.playerx_ui.model

/**
 * How the lyrics panel shows; the former name of [com.miderio.playerx.ui.model.LyricsMode].
 */
typealias LyricsMode = com.miderio.playerx.ui.model.LyricsMode
