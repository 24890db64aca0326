package com.miderio.android.playerx_ui.model

/**
 * The player UI's display modes; the player library's former name for [com.miderio.playerx.ui.model.PlayerMode].
 */
typealias PlayerMode = com.miderio.playerx.ui.model.PlayerMode
