/*
 * Immutable conversation entry holding a transcription and an icon URL, both set once in the
 * constructor.
 */
package com.landarix.core.two;

public class QueryModel implements ConvoResponseModel {
    public final String transcription;
    public final String iconUrl;

    public QueryModel(final String transcription, final String iconUrl) {
        this.transcription = transcription;
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTranscription() {
        return transcription;
    }
}
