/*
 * Three states declared in this order, so their ordinals run from INACTIVE to ACTIVE.
 */
package com.miderio.playerx.ui.view.indicator

internal enum class UiState {
    INACTIVE,
    IDLE,
    ACTIVE
}
