package com.miderio.android.playerx_ui.model

/**
 * Action the player runs when opened; the former name of [com.miderio.playerx.ui.model.ActionOnOpen].
 */
typealias ActionOnOpen = com.miderio.playerx.ui.model.ActionOnOpen
