/*
 * Describes a text search as a SearchPlan subclass: the start method code, the query, an optional
 * override transcription and a populate-and-pause flag, on top of the options SearchPlan carries.
 * Plans are made through the Builder or the public constructor and sent across AIDL as JSON
 * through HoundMapper, with parseAidlString reading them back. The no-argument constructor and the
 * setters serve that JSON reading. getStartSearchMethod maps a start method code to its logging
 * category.
 */
package com.landarix.android.appcommon.search;

import com.landarix.android.logger.Logger;
import com.landarix.core.HoundMapper;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A search started from typed or selected text rather than audio. It travels to and from the
 * search service (AIDL) as JSON.
 */
public class TextSearchPlan extends SearchPlan {

    public static final String LOG_TAG = "TextSearchPlan";

    /**
     * Where the text came from.
     */
    public static final int TRANSCRIPTION = 1;
    /**
     * The codes overlap VoiceSearchPlan's (1 is MANUAL there and TRANSCRIPTION here), so a code
     * only means something together with the plan type it came from.
     */
    public static final int MANUAL = 2;
    public static final int RETRY_SEARCH = 3;
    public static final int HINT_DRAWER_ITEM = 4;
    public static final int URI = 5;
    public static final int CANCEL = 6;
    public static final int HOME_FEED_TIP = 7;

    /**
     * Query text paired with the CANCEL start method.
     */
    public static final String QUERY_TERM_CANCEL = "Cancel";

    /**
     * Marks int parameters that take one of these codes; it is kept in source only, so nothing
     * checks the value when the code runs.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StartSearchMethod {
    }

    /** Never null; empty when there is no query. */
    private String query = "";
    /**
     * May stay null; unlike query it is not replaced by the empty string.
     */
    private String overrideTranscription = null;
    private int source;
    private boolean populateAndPause;

    /** For JSON. */
    public TextSearchPlan() {
    }

    /**
     * A plan with the given start method and query and every other option off, as the Builder
     * gives with nothing else set.
     */
    public TextSearchPlan(@StartSearchMethod int source, String query) {
        this.source = source;
        // Goes through setQuery so that a null query becomes the empty string.
        setQuery(query);
    }

    /**
     * Only the Builder calls this, so every plan built that way carries the builder's SearchPlan
     * options.
     */
    private TextSearchPlan(@StartSearchMethod int startSearchMethod, String query,
                           String overrideTranscription, boolean populateAndPause,
                           long delay, boolean inMode, boolean dryRun,
                           String expectedTranscription, String expectedTranscriptionSource,
                           boolean speakResponse, boolean handleAutoListen,
                           boolean excludeFromHistory) {
        super(delay, inMode, dryRun, expectedTranscription, expectedTranscriptionSource,
                speakResponse, handleAutoListen, excludeFromHistory);
        this.source = startSearchMethod;
        setQuery(query);
        this.overrideTranscription = overrideTranscription;
        this.populateAndPause = populateAndPause;
    }

    /**
     * The inverse of {@link #stringifyForAidl()}. Data that can't be read gives a MANUAL plan with
     * an empty query.
     */
    public static TextSearchPlan parseAidlString(String aidlData) {
        try {
            // IOException covers malformed JSON and RuntimeException covers other read failures;
            // both give the fallback plan, so callers never get an exception from here.
            return HoundMapper.get().getObjectMapper().readValue(aidlData, TextSearchPlan.class);
        } catch (IOException | RuntimeException e) {
            // The fallback is built like any fresh plan, so its SearchPlan options are the
            // Builder's defaults.
            return new Builder(MANUAL, "").build();
        }
    }

    @Override
    public String stringifyForAidl() {
        return HoundMapper.get().writeValueAsString(this);
    }

    /**
     * How the search was started (one of the start method constants).
     */
    public int getSource() {
        return source;
    }

    public void setSource(@StartSearchMethod int source) {
        this.source = source;
    }

    /**
     * The query of a query search, otherwise the empty string.
     */
    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        // Null becomes the empty string, which keeps the field's never-null rule for JSON reads
        // and constructor calls alike.
        this.query = query != null ? query : "";
    }

    public String getOverrideTranscription() {
        return overrideTranscription;
    }

    public void setOverrideTranscription(String overrideTranscription) {
        this.overrideTranscription = overrideTranscription;
    }

    /**
     * True to put the query in the search box and wait instead of searching at once.
     */
    public boolean isPopulateAndPause() {
        return populateAndPause;
    }

    public void setPopulateAndPause(boolean populateAndPause) {
        this.populateAndPause = populateAndPause;
    }

    /**
     * The logging category of a start method; codes without their own category are textOther.
     */
    public static Logger.HoundEventGroup.StartSearchMethod getStartSearchMethod(int planStartSearchMethod) {
        // Example: TRANSCRIPTION (1) gives textAutoComplete, MANUAL (2) textSearchButton and URI
        // (5) textURL. RETRY_SEARCH, HINT_DRAWER_ITEM, CANCEL, HOME_FEED_TIP and any unknown code
        // all fall to textOther.
        switch (planStartSearchMethod) {
            case TRANSCRIPTION:
                return Logger.HoundEventGroup.StartSearchMethod.textAutoComplete;
            case MANUAL:
                return Logger.HoundEventGroup.StartSearchMethod.textSearchButton;
            case URI:
                return Logger.HoundEventGroup.StartSearchMethod.textURL;
            default:
                return Logger.HoundEventGroup.StartSearchMethod.textOther;
        }
    }

    /**
     * Builds a plan; the start method and query are fixed when the builder is made.
     */
    public static class Builder extends SearchPlan.Builder<Builder> {
        private final int startSearchMethod;
        /**
         * Stored as given; a null query only becomes empty when build passes it through the plan's
         * setQuery.
         */
        private final String query;
        private String overrideTranscription = null;
        private boolean populateAndPause;

        public Builder(@StartSearchMethod int startSearchMethod, String query) {
            this.startSearchMethod = startSearchMethod;
            this.query = query;
        }

        public Builder setOverrideTranscription(String overrideTranscription) {
            this.overrideTranscription = overrideTranscription;
            return this;
        }

        public Builder setPopulateAndPause(boolean populateAndPause) {
            this.populateAndPause = populateAndPause;
            return this;
        }

        public TextSearchPlan build() {
            // The inherited fields, delay through excludeFromHistory, come from SearchPlan.Builder
            // and are read as they stand at this moment, so setters called after build don't
            // change the plan.
            return new TextSearchPlan(startSearchMethod, query, overrideTranscription, populateAndPause,
                    delay, inMode, dryRun, expectedTranscription, expectedTranscriptionSource,
                    speakResponse, handleAutoListen, excludeFromHistory);
        }
    }
}
