package com.landarix.android.appcommon.search;

/**
 * Exists to define contract for classes passing along where the QUERY came from.
 *
 */
public interface RequestInfoSignaller {

    /**
     * Returns the transcription this request is based on.
     *
     */
    String getExpectedTranscription();

    /**
     * Returns the origin/source of the transcription this request is based on.
     */
    String getExpectedTranscriptionSource();
}
