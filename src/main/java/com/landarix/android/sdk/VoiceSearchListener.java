package com.landarix.android.sdk;

import com.landarix.android.sdk.util.Exposed;

/**
 * Listener for a voice search that takes the parsed response, partial transcripts and the end of
 * recording.
 */
@Exposed
public interface VoiceSearchListener extends VoiceSearch.HoundResponseListener {
}
