/*
 * Callback that receives each new search panel UI state.
 */
package com.landarix.android.two.searchui.fragment

import com.landarix.android.two.searchui.SearchPanelStateReceiver

interface SearchUiStateListener {
    fun onUiStateChanged(uiState: SearchPanelStateReceiver.UiState)
}
