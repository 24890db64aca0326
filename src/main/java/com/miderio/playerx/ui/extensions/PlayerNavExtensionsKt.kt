/*
 * True only when the navigator's mode is FLOATY.
 */
package com.miderio.playerx.ui.extensions

import com.miderio.playerx.ui.PlayerNav
import com.miderio.playerx.ui.model.PlayerMode

val PlayerNav.isFloaty: Boolean
    get() = playerMode == PlayerMode.FLOATY
