/*
 * Callbacks a search panel fragment sends to its host over a search's life: setup with request
 * info and a bundle, start or an int start error, listening and stop-recording, panel activation
 * changes, and completion or cancellation.
 */
package com.landarix.android.appcommon.fragment.search;

import android.os.Bundle;

import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.core.model.sdk.HoundRequestInfo;

public interface FragmentSearchPanelListener {
    void onHoundSearchInit(HoundRequestInfo hri, Bundle bundle);
    void onHoundSearchStart();
    void onHoundSearchStartError(int error);
    void onHoundSearchListeningStarted(boolean movedThumbs);
    void onHoundSearchStopRecordingPressed();
    void onHoundSearchActivate(boolean hasRecentlyPlayedTTS);
    void onHoundSearchDeactivate();
    void onHoundSearchComplete(HoundSearchTaskResult hstr);
    void onHoundSearchCancelled();
}
