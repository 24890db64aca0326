package com.landarix.android.sdk;

/**
 * States of one search run by {@link UnifiedSearchImpl}.
 */
public enum VoiceSearchState {
    /** Built, not started yet. */
    STATE_INIT,
    /** Started; kept for callers that wait for the first partial transcript. */
    STATE_STARTED,
    /** Audio is being recorded and streamed. */
    STATE_RECORDING,
    /** Audio has ended (or there is none) and the response is awaited. */
    STATE_PROCESSING,
    /** The final response arrived. */
    STATE_READY,
    /** The search ended with an error. */
    STATE_ERROR,
    /** The search was aborted. */
    STATE_ABORTED,
    /** The recording was sent and the response is awaited (the state name the fd screens read). */
    STATE_SEARCHING,
    /** The sequence finished successfully (the state name the fd screens read). */
    STATE_FINISHED
}
