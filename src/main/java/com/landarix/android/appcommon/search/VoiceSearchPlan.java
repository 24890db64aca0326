/*
 * Describes a voice search as a SearchPlan subclass: a start method code and an optional audio
 * stream, plus SearchPlan's shared options. The Builder turns speakResponse on before any other
 * call, and build copies every option into the private constructor. The plan goes across AIDL as
 * JSON through HoundMapper. The stream is marked JsonIgnore on both accessors, so a plan read back
 * by parseAidlString always has a null stream. getStartSearchMethod turns a code into its logging
 * category.
 */
package com.landarix.android.appcommon.search;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.landarix.android.logger.Logger;
import com.landarix.core.HoundMapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A voice search: how it was started and, for searches of recorded audio, the audio. It travels
 * to and from the search service (AIDL) as JSON, without the audio stream.
 */
public class VoiceSearchPlan extends SearchPlan {

    public static final String LOG_TAG = "VoiceSearchPlan";

    /**
     * How the search was started.
     */
    public static final int VOICE_ASSIST = 0;
    public static final int MANUAL = 1;
    public static final int AUTO_LISTEN = 2;
    public static final int KEYWORD = 3;
    public static final int DEBUG = 4;
    public static final int LISTEN_NOW = 5;
    public static final int TEXT_SEARCH = 6;
    public static final int REPLAY = 7;
    public static final int BARGE_IN = 8;
    public static final int KEYWORD_OMNI_HOUND = 9;
    public static final int JUST_OK = 10;
    public static final int DEEPLINK = 11;
    /**
     * UNKNOWN is -1, outside the 0 to 11 range of the others, and getStartSearchMethod logs it as
     * the search button like any unlisted code.
     */
    public static final int UNKNOWN = -1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface StartSearchMethod {
    }

    /**
     * A plan read from JSON without a source keeps MANUAL from this initializer.
     */
    private int source = MANUAL;
    private InputStream inputStream;

    /** For JSON. */
    public VoiceSearchPlan() {
    }

    private VoiceSearchPlan(@StartSearchMethod int startSearchMethod, InputStream inputStream,
                            long delay, boolean inMode, boolean dryRun,
                            String expectedTranscription, String expectedTranscriptionSource,
                            boolean speakResponse, boolean handleAutoListen,
                            boolean excludeFromHistory) {
        super(delay, inMode, dryRun, expectedTranscription, expectedTranscriptionSource,
                speakResponse, handleAutoListen, excludeFromHistory);
        this.source = startSearchMethod;
        this.inputStream = inputStream;
    }

    /**
     * The inverse of {@link #stringifyForAidl()}. Data that can't be read gives a MANUAL plan.
     */
    public static VoiceSearchPlan parseAidlString(String aidlData) {
        try {
            return HoundMapper.get().getObjectMapper().readValue(aidlData, VoiceSearchPlan.class);
        } catch (IOException | RuntimeException e) {
            // Unlike a plan read from JSON, this fallback has speakResponse on, because the
            // Builder turns it on.
            return new Builder(MANUAL).build();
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

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * The recorded audio to search, or null to listen to the microphone. Not sent over AIDL.
     */
    @JsonIgnore
    public InputStream getInputStream() {
        return inputStream;
    }

    @JsonIgnore
    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * The logging category of a start method; codes without their own category are logged as the
     * search button.
     */
    public static Logger.HoundEventGroup.StartSearchMethod getStartSearchMethod(int planStartSearchMethod) {
        // Example: KEYWORD (3) gives voiceKeywordSpotting and DEEPLINK (11) gives voiceDeepLink.
        // VOICE_ASSIST (0), DEBUG (4), TEXT_SEARCH (6), UNKNOWN (-1) and MANUAL all give
        // voiceSearchButton.
        switch (planStartSearchMethod) {
            case AUTO_LISTEN:
                return Logger.HoundEventGroup.StartSearchMethod.voiceAutoListen;
            case KEYWORD:
                return Logger.HoundEventGroup.StartSearchMethod.voiceKeywordSpotting;
            case REPLAY:
                return Logger.HoundEventGroup.StartSearchMethod.voiceReplay;
            case BARGE_IN:
                return Logger.HoundEventGroup.StartSearchMethod.voiceKeywordBargeIn;
            case KEYWORD_OMNI_HOUND:
                return Logger.HoundEventGroup.StartSearchMethod.voiceKeywordOkHoundAnytime;
            case LISTEN_NOW:
                return Logger.HoundEventGroup.StartSearchMethod.voiceSearchOnLaunch;
            case JUST_OK:
                return Logger.HoundEventGroup.StartSearchMethod.voiceJustOK;
            case DEEPLINK:
                return Logger.HoundEventGroup.StartSearchMethod.voiceDeepLink;
            case MANUAL:
            default:
                return Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
        }
    }

    /**
     * Builds a plan. Voice plans speak the response unless told otherwise.
     */
    public static class Builder extends SearchPlan.Builder<Builder> {
        private final int startSearchMethod;
        private InputStream inputStream;

        public Builder(@StartSearchMethod int startSearchMethod) {
            this.startSearchMethod = startSearchMethod;
            // Set in the constructor so that a later setter inherited from SearchPlan.Builder can
            // still turn it off.
            speakResponse = true;
        }

        public Builder setInputStream(InputStream inputStream) {
            this.inputStream = inputStream;
            return this;
        }

        public VoiceSearchPlan build() {
            // The stream is passed by reference, so the builder and the plan hold the same stream
            // object, and reading it through either consumes it for both.
            return new VoiceSearchPlan(startSearchMethod, inputStream, delay, inMode, dryRun,
                    expectedTranscription, expectedTranscriptionSource, speakResponse,
                    handleAutoListen, excludeFromHistory);
        }
    }
}
