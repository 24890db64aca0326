/*
 * Base for search outcome events. Success and Error each pair a Source (voice, text, remote JSON
 * or last JSON) with the search's VoiceSearchInfo. The private constructor limits subclasses to
 * those nested here, and Started stands apart, carrying no data.
 */
package com.landarix.android.appcommon.event;

import com.landarix.android.sdk.VoiceSearchInfo;

public abstract class SearchEvent {

    public enum Source {VOICE, TEXT, REMOTE_JSON, LAST_JSON}

    public static class Started {
    }

    public static class Success extends SearchEvent {
        public Success(Source source, VoiceSearchInfo searchInfo) {
            super(source, searchInfo);
        }
    }

    public static class Error extends SearchEvent {
        public Error(Source source, VoiceSearchInfo searchInfo) {
            super(source, searchInfo);
        }
    }

    private final Source source;
    private final VoiceSearchInfo searchInfo;

    private SearchEvent(Source source, VoiceSearchInfo searchInfo) {
        this.source = source;
        this.searchInfo = searchInfo;
    }

    public Source getSource() {
        return source;
    }

    public VoiceSearchInfo getSearchInfo() {
        return searchInfo;
    }
}
