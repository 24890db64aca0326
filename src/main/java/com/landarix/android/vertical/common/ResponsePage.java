package com.landarix.android.vertical.common;

/**
 * Defines an interface for a vertical page that includes the standard
 * transcription and response views.
 */
@Deprecated
public interface ResponsePage {
    /**
     * The getters return the last non-null value set; a null set leaves the old value in place.
     */
    void setWrittenResponse(String writtenResponse);

    String getWrittenResponse();

    void setTranscription(String transcription);

    String getTranscription();

    void setFixedTranscription(String transcription);

    String getFixedTranscription();

    void setShowcaseTranscription(boolean showcaseTranscription);

    boolean showcaseTranscription();

    /**
     * Called to set the user displayable mode which this vertical page handles. Might be null.
     */
    void setUserVisibleMode(String userVisibleMode);

    String getUserVisibleMode();
}
