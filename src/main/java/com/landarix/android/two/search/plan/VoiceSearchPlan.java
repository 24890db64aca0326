/*
 * Describes a spoken search: a start code and an optional InputStream on top of SearchPlan's
 * shared settings. Builder sets speakResponse to true by default and hands everything to a private
 * constructor, which always gives the plan a new empty page set because this builder has no way to
 * supply one. The class-level annotation makes Jackson write plans through
 * VoiceSearchPlanSerializer, which stringifyForAidl reaches via HoundifyMapper; parseAidlString
 * reads the string back and falls back to a default MANUAL plan on a parse error. A static helper
 * turns a start code into the logger's start-method value.
 */
package com.landarix.android.two.search.plan;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.android.logger.Logger;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.core.ParseException;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;

/**
 * Jackson writes this class through the named serializer, so fields added here are not written out
 * unless that serializer handles them.
 */
@JsonSerialize(using = VoiceSearchPlanSerializer.class)
public class VoiceSearchPlan extends SearchPlan
{
    public static final String LOG_TAG = "VoiceSearchPlan";

    /**
     * Codes run from 0 to 11, with -1 as UNKNOWN; they differ from TextSearchPlan's codes even
     * where the names match.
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

    public static final int UNKNOWN = -1;

    /**
     * An instance made with the no-arg constructor starts as MANUAL, not VOICE_ASSIST or UNKNOWN.
     */
    private int startSearchMethod = MANUAL;

    private InputStream inputStream;

    public VoiceSearchPlan()
    {
    }

    private VoiceSearchPlan(@StartSearchMethod int startSearchMethod, InputStream inputStream,
                              long delay, boolean dryRun, String expectedTranscription,
                              boolean speakResponse,
                              boolean handleAutoListen, boolean excludeFromHistory,
                              int searchFlowSource, String displayedReminder)
    {
        super(delay, dryRun, expectedTranscription,
                speakResponse, handleAutoListen,
                excludeFromHistory, searchFlowSource, new HashSet<String>(), displayedReminder);
        this.startSearchMethod = startSearchMethod;
        this.inputStream = inputStream;
    }

    public static VoiceSearchPlan parseAidlString(String aidlData)
    {
        try
        {
            return HoundifyMapper.get().read(aidlData, VoiceSearchPlan.class);
        } catch (ParseException e)
        {
            // The fallback comes from a new Builder, so it has speakResponse true and no input
            // stream; other exceptions still propagate.
            return new Builder(MANUAL).build();
        }
    }

    public int getStartSearchMethod()
    {
        return startSearchMethod;
    }

    public void setStartSearchMethod(int startSearchMethod)
    {
        this.startSearchMethod = startSearchMethod;
    }

    public InputStream getInputStream()
    {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream)
    {
        this.inputStream = inputStream;
    }

    @Override
    public String stringifyForAidl()
    {
        return HoundifyMapper.get().writeValueAsString(this);
    }


    public static Logger.HoundEventGroup.StartSearchMethod getStartSearchMethod(int planStartSearchMethod)
    {
        Logger.HoundEventGroup.StartSearchMethod result;
        switch (planStartSearchMethod)
        {
            case VoiceSearchPlan.MANUAL:
                result = Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
                break;
            case VoiceSearchPlan.AUTO_LISTEN:
                result = Logger.HoundEventGroup.StartSearchMethod.voiceAutoListen;
                break;
            case VoiceSearchPlan.KEYWORD:
                result = Logger.HoundEventGroup.StartSearchMethod.voiceKeywordSpotting;
                break;
            case VoiceSearchPlan.REPLAY:
                result = Logger.HoundEventGroup.StartSearchMethod.voiceReplay;
                break;
            case VoiceSearchPlan.BARGE_IN:
                result = Logger.HoundEventGroup.StartSearchMethod.voiceKeywordBargeIn;
                break;
            case VoiceSearchPlan.KEYWORD_OMNI_HOUND:
                result = Logger.HoundEventGroup.StartSearchMethod.voiceKeywordOkHoundAnytime;
                break;
            case VoiceSearchPlan.LISTEN_NOW:
                result = Logger.HoundEventGroup.StartSearchMethod.voiceSearchOnLaunch;
                break;
            case VoiceSearchPlan.JUST_OK:
                result = Logger.HoundEventGroup.StartSearchMethod.voiceJustOK;
                break;
            case VoiceSearchPlan.DEEPLINK:
                result = Logger.HoundEventGroup.StartSearchMethod.voiceDeepLink;
                break;
            default:
                // VOICE_ASSIST, DEBUG, TEXT_SEARCH, UNKNOWN and any other unlisted code log the
                // same value as MANUAL; for example 6 gives voiceSearchButton.
                result = Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
        }
        return result;
    }

    public static class Builder extends SearchPlan.Builder<Builder>
    {
        private int startSearchMethod;
        private InputStream inputStream;

        public Builder(int startSearchMethod)
        {
            this.startSearchMethod = startSearchMethod;

            // Default for all Voice searches
            speakResponse = true;
        }

        public Builder setInputStream(InputStream inputStream)
        {
            this.inputStream = inputStream;
            return this;
        }


        public VoiceSearchPlan build()
        {
            // The builder's inputStream is handed over as the same object, so the plan and whoever
            // supplied it share that stream.
            return new VoiceSearchPlan(startSearchMethod, inputStream, delay, dryRun, expectedTranscription, speakResponse, handleAutoListen, excludeFromHistory, searchFlowSource, displayedReminder);
        }
    }


    /**
     * Like TextSearchPlan's marker, this has SOURCE retention and lists no values, so it does not
     * limit which ints are accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StartSearchMethod
    {
    }
}
