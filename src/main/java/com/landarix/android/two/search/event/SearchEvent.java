/*
 * Models search outcome events: Success and Error extend the base to carry where the search came
 * from and its voice search info, while Started stands apart as an empty marker that extends
 * nothing.
 */
package com.landarix.android.two.search.event;

import com.landarix.android.sdk.VoiceSearchInfo;

public abstract class SearchEvent {

    public static class Started {}

    public static class Success extends SearchEvent {

        public Success(Source source, VoiceSearchInfo voiceSearchInfo) {
            super(source, voiceSearchInfo);
        }
    }

    public static class Error extends SearchEvent {

        public Error(Source source, VoiceSearchInfo voiceSearchInfo) {
            super(source, voiceSearchInfo);
        }
    }

    public enum Source {
        VOICE,
        TEXT,
        REMOTE_JSON,
        LAST_JSON
    }

    private final Source source;
    private final VoiceSearchInfo searchInfo;

    /**
     * Private, so only the nested classes can subclass SearchEvent.
     */
    private SearchEvent(Source source, VoiceSearchInfo voiceSearchInfo) {
        this.source = source;
        this.searchInfo = voiceSearchInfo;
    }

    public Source getSource() {
        return source;
    }

    public VoiceSearchInfo getSearchInfo() {
        return searchInfo;
    }
}
