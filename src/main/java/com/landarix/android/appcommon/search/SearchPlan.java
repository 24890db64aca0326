/*
 * Base for describing a search request: a delay, dry-run and mode flags, the expected
 * transcription with its source, and how the response is handled (spoken, auto-listen, left out of
 * history). It also holds the int codes for search type, replay mode, abort reasons and errors,
 * and maps SDK error types onto those error codes. Values reach a plan through the full
 * constructor or its setters, while the nested Builder keeps the same fields so subclasses can
 * collect them with chained calls. Each subclass supplies stringifyForAidl.
 */
package com.landarix.android.appcommon.search;

import com.landarix.android.sdk.VoiceSearchInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class SearchPlan {

    /**
     * Source-retention marker annotations are dropped by the compiler and place no limit on which
     * ints are actually passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType {
    }
    /**
     * Search type and replay mode codes share the values 1 and 2, so only the annotation on a
     * parameter tells the two sets apart.
     */
    public static final int SEARCH_TYPE_TEXT = 1;
    public static final int SEARCH_TYPE_VOICE = 2;


    @Retention(RetentionPolicy.SOURCE)
    public @interface ReplayMode {
    }
    public static final int REPLAY_TEXT = 1;
    public static final int REPLAY_VOICE = 2;


    @Retention(RetentionPolicy.SOURCE)
    public @interface AbortReason {
    }
    public static final int ABORT_UNKNOWN = 0;
    public static final int ABORT_BACK_BUTTON = 1;
    public static final int ABORT_APP_BACKGROUNDED = 2;
    public static final int ABORT_NO_INTERNET = 3;
    public static final int ABORT_MICROPHONE_ERROR = 4;
    public static final int ABORT_CANCEL_BUTTON = 5;


    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchError {
    }
    /**
     * ERROR_UNKNOWN (0) and ERROR_HOUNDIFY_UNKNOWN (9) are distinct codes; the mapping method
     * below only ever returns the HOUNDIFY codes, 4 through 9.
     */
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_MICROPHONE_IN_USE = 1;
    public static final int ERROR_NO_CONNECTION = 2;
    public static final int ERROR_BAD_DATA = 3;
    public static final int ERROR_HOUNDIFY_NETWORK = 4;
    public static final int ERROR_HOUNDIFY_PROTOCOL = 5;
    public static final int ERROR_HOUNDIFY_TIMEOUT = 6;
    public static final int ERROR_HOUNDIFY_AUDIO = 7;
    public static final int ERROR_HOUNDIFY_AUTHENTICATION = 8;
    public static final int ERROR_HOUNDIFY_UNKNOWN = 9;


    /**
     * Each concrete plan supplies its own string form.
     */
    public abstract String stringifyForAidl();

    /**
     * Self-typed builder: a subclass passes itself as T, so the chaining setters return the
     * subclass type instead of Builder.
     */
    public static class Builder<T extends Builder<T>> {
        protected long delay;

        @Deprecated
        protected boolean inMode;
        protected boolean dryRun;

        protected String expectedTranscription;
        protected String expectedTranscriptionSource;

        protected boolean speakResponse;
        protected boolean handleAutoListen;
        protected boolean excludeFromHistory;


        public Builder() {
        }


        public T setDelay(long delay) {
            this.delay = delay;
            // Unchecked cast, correct only while T is the concrete builder class this instance
            // belongs to.
            return (T) this;
        }

        public T setInMode(boolean inMode) {
            this.inMode = inMode;
            return (T) this;
        }

        public T setDryRun(boolean dryRun) {
            this.dryRun = dryRun;
            return (T) this;
        }

        public String getExpectedTranscription() {
            return expectedTranscription;
        }

        public T setExpectedTranscription(String expectedTranscription) {
            this.expectedTranscription = expectedTranscription;
            return (T) this;
        }

        public String getExpectedTranscriptionSource() {
            return expectedTranscriptionSource;
        }

        public T setExpectedTranscriptionSource(String expectedTranscriptionSource) {
            this.expectedTranscriptionSource = expectedTranscriptionSource;
            return (T) this;
        }

        /**
         * Unlike the setters above, these three return void, so they cannot be chained.
         */
        public void setSpeakResponse(boolean speakResponse) {
            this.speakResponse = speakResponse;
        }

        public void setHandleAutoListen(boolean handleAutoListen) {
            this.handleAutoListen = handleAutoListen;
        }

        public void setExcludeFromHistory(boolean excludeFromHistory) {
            this.excludeFromHistory = excludeFromHistory;
        }
    }

    // Fields
    protected long delay;

    @Deprecated
    protected boolean inMode;
    protected boolean dryRun;

    protected String expectedTranscription;
    protected String expectedTranscriptionSource;
    protected boolean speakResponse;
    protected boolean handleAutoListen;
    /**
     * Private, unlike its sibling fields, so subclasses reach it only through isExcludeFromHistory
     * and setExcludeFromHistory.
     */
    private boolean excludeFromHistory;


    /**
     * Leaves every field at its Java default: zero delay, all flags false, null transcription and
     * source.
     */
    public SearchPlan() {
        // no initialization required
    }

    /**
     * Sets all eight fields at once; the parameter order matches the field order below.
     */
    public SearchPlan(long delay, boolean inMode, boolean dryRun, String expectedTranscription, String expectedTranscriptionSource,
                      boolean speakResponse, boolean handleAutoListen, boolean excludeFromHistory) {
        this.delay = delay;
        this.inMode = inMode;
        this.dryRun = dryRun;

        this.expectedTranscription = expectedTranscription;
        this.expectedTranscriptionSource = expectedTranscriptionSource;

        this.speakResponse = speakResponse;
        this.handleAutoListen = handleAutoListen;
        this.excludeFromHistory = excludeFromHistory;
    }


    public long getDelay() {
        return delay;
    }

    public boolean isInMode() {
        return inMode;
    }

    public boolean isDryRun() {
        return dryRun;
    }

    public String getExpectedTranscription() {
        return expectedTranscription;
    }

    public String getExpectedTranscriptionSource() {
        return expectedTranscriptionSource;
    }



    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setInMode(boolean inMode) {
        this.inMode = inMode;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public void setExpectedTranscription(String expectedTranscription) {
        this.expectedTranscription = expectedTranscription;
    }

    public void setExpectedTranscriptionSource(String expectedTranscriptionSource) {
        this.expectedTranscriptionSource = expectedTranscriptionSource;
    }

    public boolean isSpeakResponse() {
        return speakResponse;
    }

    public void setSpeakResponse(boolean speakResponse) {
        this.speakResponse = speakResponse;
    }

    public boolean isHandleAutoListen() {
        return handleAutoListen;
    }

    public void setHandleAutoListen(boolean handleAutoListen) {
        this.handleAutoListen = handleAutoListen;
    }

    public boolean isExcludeFromHistory() {
        return excludeFromHistory;
    }

    public void setExcludeFromHistory(boolean excludeFromHistory) {
        this.excludeFromHistory = excludeFromHistory;
    }


    public static int mapHoundifyErrorToSearchPlanError(VoiceSearchInfo.ErrorType houndifyError) {
        // Switching on a null error type throws NullPointerException, since a Java switch on an
        // enum calls ordinal() on the value.
        switch (houndifyError) {
            case AUTHENTICATION:
                return SearchPlan.ERROR_HOUNDIFY_AUTHENTICATION;
            case AUDIO:
                return SearchPlan.ERROR_HOUNDIFY_AUDIO;
            case NETWORK:
                return SearchPlan.ERROR_HOUNDIFY_NETWORK;
            case PROTOCOL:
                return SearchPlan.ERROR_HOUNDIFY_PROTOCOL;
            case TIMEOUT:
                return SearchPlan.ERROR_HOUNDIFY_TIMEOUT;
            // UNKNOWN and any constant not listed fall through to ERROR_HOUNDIFY_UNKNOWN; for
            // example TIMEOUT maps to 6, while UNKNOWN maps to 9.
            case UNKNOWN:
            default:
                return SearchPlan.ERROR_HOUNDIFY_UNKNOWN;
        }
    }

}
