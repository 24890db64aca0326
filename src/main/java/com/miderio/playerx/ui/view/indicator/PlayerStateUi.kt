/*
 * Contract for elements whose uiState PlayerStateUiController writes when player state changes.
 */
package com.miderio.playerx.ui.view.indicator

interface PlayerStateUi {
    var uiState: UiState
}
