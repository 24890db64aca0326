/*
 * Callbacks for the start of voice and text searches, search state changes, partial transcripts,
 * and text-to-speech start and stop; UiState lists the panel states a receiver tracks.
 */
package com.landarix.android.two.searchui;

import com.landarix.android.two.search.host.SearchHost;

public interface SearchPanelStateReceiver {


    enum UiState {INACTIVE, LISTENING, SEARCHING, TTS_ACTIVE}

    void onVoiceSearchStarted(int startSearchMethod, int mode);

    void onTextSearchStarted(int startSearchMethod, int mode);

    void searchStateUpdated(SearchHost.SearchState state);


    void onPartialTranscriptUpdate(String partialTranscript);

    void onTTSStart();

    void onTTSStop(boolean wasUserInitiated);
}
