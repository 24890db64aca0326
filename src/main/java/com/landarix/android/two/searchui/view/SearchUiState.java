/*
 * The five display states of the search panel, one per transition routine.
 */
package com.landarix.android.two.searchui.view;

public enum SearchUiState {
    IDLE, LISTENING, VOICE_SEARCHING, TEXT_SEARCHING, TTS_ACTIVE
}
