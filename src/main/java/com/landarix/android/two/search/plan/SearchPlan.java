/*
 * Holds the settings shared by every search plan (delay, dry-run flag, expected transcription,
 * response speaking, auto-listen handling, history exclusion, flow source, page overrides and a
 * reminder), plus a self-typed Builder that collects the same settings for subclass builders.
 * Subclasses add their own request data, give the plan a string form through stringifyForAidl, and
 * read it back with their own parseAidlString. A static helper turns an SDK error type into the
 * plan's numeric error code. Fields are written through the full constructor, the setters or a
 * subclass builder, and nothing here checks their values.
 */
package com.landarix.android.two.search.plan;

import com.landarix.android.sdk.VoiceSearchInfo;

import java.util.Set;

public abstract class SearchPlan
{
    protected long delay;

    protected boolean dryRun;

    protected String expectedTranscription;

    protected boolean speakResponse;

    protected boolean handleAutoListen;

    protected boolean excludeFromHistory;


    /**
     * Unlike the other fields this one is private, so subclasses can reach it only through
     * getSearchFlowSource and setSearchFlowSource.
     */
    private int searchFlowSource;

    /**
     * The shared Builder has no field for this set, so each subclass decides the value:
     * TextSearchPlan.Builder passes its own set, and VoiceSearchPlan always passes a fresh empty
     * one.
     */
    protected Set<String> overrideStoredGlobalPagesToMatch;

    protected String displayedReminder;

    /**
     * Leaves every field at its Java default (0, false or null), so the page set and both strings
     * start as null here, not empty.
     */
    public SearchPlan(){}

    public SearchPlan(long delay, boolean dryRun, String expectedTranscription,
                      boolean speakResponse, boolean handleAutoListen, boolean excludeFromHistory, int searchFlowSource,
                      Set<String> overrideStoredGlobalPagesToMatch, String displayedReminder)
    {
        this.delay = delay;
        this.dryRun = dryRun;
        this.expectedTranscription = expectedTranscription;
        this.speakResponse = speakResponse;
        this.handleAutoListen = handleAutoListen;
        this.excludeFromHistory = excludeFromHistory;
        this.searchFlowSource = searchFlowSource;
        this.overrideStoredGlobalPagesToMatch = overrideStoredGlobalPagesToMatch;
        this.displayedReminder = displayedReminder;
    }

    public long getDelay()
    {
        return delay;
    }

    public boolean isDryRun()
    {
        return dryRun;
    }

    public String getExpectedTranscription()
    {
        return expectedTranscription;
    }

    public void setDelay(long delay)
    {
        this.delay = delay;
    }

    public void setDryRun(boolean dryRun)
    {
        this.dryRun = dryRun;
    }

    public void setExpectedTranscription(String expectedTranscription)
    {
        this.expectedTranscription = expectedTranscription;
    }

    /**
     * Each subclass writes itself through HoundifyMapper, and its static parseAidlString reads the
     * string back, so the two must stay in step when fields are added.
     */
    public abstract String stringifyForAidl();

    public boolean isSpeakResponse()
    {
        return speakResponse;
    }

    public void setSpeakResponse(boolean speakResponse)
    {
        this.speakResponse = speakResponse;
    }

    public boolean isHandleAutoListen()
    {
        return handleAutoListen;
    }

    public void setHandleAutoListen(boolean handleAutoListen)
    {
        this.handleAutoListen = handleAutoListen;
    }

    public boolean isExcludeFromHistory()
    {
        return excludeFromHistory;
    }

    public void setExcludeFromHistory(boolean excludeFromHistory)
    {
        this.excludeFromHistory = excludeFromHistory;
    }

    public int getSearchFlowSource()
    {
        return searchFlowSource;
    }

    public void setSearchFlowSource(int searchFlowSource)
    {
        this.searchFlowSource = searchFlowSource;
    }

    public Set<String> getOverrideStoredGlobalPagesToMatch()
    {
        return overrideStoredGlobalPagesToMatch;
    }

    public void setOverrideStoredGlobalPagesToMatch(Set<String> overrideStoredGlobalPagesToMatch)
    {
        this.overrideStoredGlobalPagesToMatch = overrideStoredGlobalPagesToMatch;
    }

    public String getDisplayedReminder()
    {
        return displayedReminder;
    }

    public void setDisplayedReminder(String displayedReminder)
    {
        this.displayedReminder = displayedReminder;
    }

    /**
     * T is the concrete subclass builder, as in TextSearchPlan.Builder extends
     * SearchPlan.Builder<Builder>, so the chained setters here return that subclass and its own
     * setters can follow in the same chain.
     */
    public static class Builder<T extends Builder<T>>
    {
        protected long delay;

        @Deprecated
        protected boolean inMode;

        protected boolean dryRun;
        protected String expectedTranscription;
        protected boolean speakResponse;
        protected boolean handleAutoListen;
        protected boolean excludeFromHistory;

        /**
         * Explicit, but the same as the Java default, so a plan built without setSearchFlowSource
         * carries 0.
         */
        protected int searchFlowSource = 0;
        protected String displayedReminder;

        public T setDelay(long delay)
        {
            this.delay = delay;
            // The unchecked cast holds only while each subclass passes itself as T; a builder
            // declared with another type as T would fail with ClassCastException at the call site.
            return (T) this;
        }

        public T setInMode(boolean inMode)
        {
            this.inMode = inMode;
            return (T) this;
        }

        public T setDryRun(boolean dryRun)
        {
            this.dryRun = dryRun;
            return (T) this;
        }

        public T setExpectedTranscription(String expectedTranscription)
        {
            this.expectedTranscription = expectedTranscription;
            return (T) this;
        }

        /**
         * Returns nothing, unlike the other setters here, so it cannot sit inside a chain and must
         * be called as its own statement on the builder; setHandleAutoListen and
         * setExcludeFromHistory work the same way.
         */
        public void setSpeakResponse(boolean speakResponse)
        {
            this.speakResponse = speakResponse;
        }

        public void setHandleAutoListen(boolean handleAutoListen)
        {
            this.handleAutoListen = handleAutoListen;
        }

        public void setExcludeFromHistory(boolean excludeFromHistory)
        {
            this.excludeFromHistory = excludeFromHistory;
        }

        public String getExpectedTranscription()
        {
            return expectedTranscription;
        }

        public T setSearchFlowSource(int searchFlowSource)
        {
            this.searchFlowSource = searchFlowSource;
            return (T) this;
        }

        public T setDisplayedReminder(String displayedReminder){
            this.displayedReminder = displayedReminder;
            return (T) this;
        }
    }

    /**
     * Maps an SDK error type to the plan's numeric error code (SearchError.kt). For example, TIMEOUT
     * gives ERROR_HOUNDIFY_TIMEOUT and AUTHENTICATION gives ERROR_HOUNDIFY_AUTHENTICATION.
     */
    public static int mapHoundifyErrorToSearchPlanError(VoiceSearchInfo.ErrorType houndifyErrorType)
    {
        // A null houndifyErrorType throws NullPointerException here, before any case or the
        // default is reached.
        switch(houndifyErrorType)
        {
            case NETWORK:
                return SearchErrorKt.ERROR_HOUNDIFY_NETWORK;
            case PROTOCOL:
                return SearchErrorKt.ERROR_HOUNDIFY_PROTOCOL;
            case TIMEOUT:
                return SearchErrorKt.ERROR_HOUNDIFY_TIMEOUT;
            case AUDIO:
                return SearchErrorKt.ERROR_HOUNDIFY_AUDIO;
            case AUDIO_FAILURE_ON_START:
                // A failure to start audio maps to the microphone code rather than to
                // ERROR_HOUNDIFY_AUDIO, so callers can tell it apart from other audio errors.
                return SearchErrorKt.ERROR_MICROPHONE_IN_USE;
            case AUTHENTICATION:
                return SearchErrorKt.ERROR_HOUNDIFY_AUTHENTICATION;
            // Any error type not listed, including ones added to the SDK later, falls back to
            // ERROR_HOUNDIFY_UNKNOWN.
            default:
                return SearchErrorKt.ERROR_HOUNDIFY_UNKNOWN;
        }
    }
}
