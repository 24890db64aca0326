/*
 * Turns search lifecycle steps into logging events posted on EventBus. The work is split between a
 * voice poster and a text poster, which share CommonEventPoster's request-id, response and
 * end-of-search events. Callers reach one static instance of each through forVoice, forText or
 * forAny. Switch tables translate the int source, error and abort codes into Logger enum values,
 * with a default for any code not listed. Each start event also records the last screen's name and
 * the current Bluetooth mode.
 */
package com.landarix.android.two.search;

import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.event.SearchPanelEvent;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.EndSearchEvent;
import com.landarix.android.logger.search.event.ExpectedTranscriptionEvent;
import com.landarix.android.logger.search.event.RequestIdSetEvent;
import com.landarix.android.logger.search.event.ResponseReceivedEvent;
import com.landarix.android.logger.search.event.SearchStateChangedEvent;
import com.landarix.android.logger.search.event.SearchSubmittedEvent;
import com.landarix.android.logger.search.event.StartSearchEvent;
import com.landarix.android.logger.search.event.TranscriptDisplayUpdateEvent;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.two.audio.bluetooth.BtHound;
import com.landarix.android.two.search.event.SearchEvent;

public class SearchLogger {
    private static final String LOG_TAG = "SearchLogger";

    /**
     * Neither poster holds any fields, so one shared instance of each serves every caller.
     */
    private static VoiceEventPoster voicePoster = new VoiceEventPoster();
    private static TextEventPoster textPoster = new TextEventPoster();

    public static VoiceEventPoster forVoice() {
        return voicePoster;
    }

    public static TextEventPoster forText() {
        return textPoster;
    }

    /**
     * Returns the voice instance typed as the common base, so callers can post shared events
     * without knowing whether the search was voice or text.
     */
    public static CommonEventPoster forAny() {
        return voicePoster;
    }

    public static class VoiceEventPoster extends CommonEventPoster {

        @Override
        public void postSearchEventStarted() {
            // The started, success and error posts here match TextEventPoster's exactly; which
            // poster is used matters only for the methods further down.
            EventBus.post(new SearchEvent.Started());
        }

        @Override
        public void postSearchEventSuccess(SearchEvent.Source source, VoiceSearchInfo voiceSearchInfo) {
            EventBus.post(new SearchEvent.Success(source, voiceSearchInfo));
        }

        @Override
        public void postSearchEventError(SearchEvent.Source source, VoiceSearchInfo voiceSearchInfo) {
            EventBus.post(new SearchEvent.Error(source, voiceSearchInfo));
        }

        public void postStartVoiceSearchEventFromSource(int eventSource) {
            Logger.HoundEventGroup.StartSearchMethod searchMethod;
            // Maps the source code to a start method. Sources 1 and 6 both give voiceSearchButton,
            // as does any unlisted value such as 0 or 4. For example, source 9 gives
            // keywordOkHoundAnytime and is posted as a plain VOICE start.
            switch (eventSource) {
                case 1:
                case 6:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
                    break;
                case 2:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.autoListen;
                    break;
                case 3:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.keywordSpotting;
                    break;
                case 5:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.searchOnLaunch;
                    break;
                case 8:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.keywordBargeIn;
                    break;
                case 9:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.keywordOkHoundAnytime;
                    break;
                case 7:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.retrySearch;
                    break;
                default:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
            }
            // source 7 is a replayed search
            if (eventSource == 7) {
                // Apart from the type, both branches build the same event: the screen name is read
                // from LoggerHelper at post time and the Bluetooth mode from BtHound.
                EventBus.post(new StartSearchEvent(StartSearchEvent.Type.REPLAY_VOICE,
                        searchMethod, LoggerHelper.getLastScreen().getName(),
                        BtHound.get().getBtMode()));
            } else {
                EventBus.post(new StartSearchEvent(StartSearchEvent.Type.VOICE,
                        searchMethod, LoggerHelper.getLastScreen().getName(),
                        BtHound.get().getBtMode()));
            }

        }

        public void postSearchPanelActivated() {
            EventBus.post(new SearchPanelEvent(true));
        }

        public void postSearchPanelListening() {
            // The listening and searching panel states are logged as the recording and receiving
            // search states.
            EventBus.post(new SearchStateChangedEvent(Logger.HoundEventGroup.SearchState.recording));
        }

        public void postSearchPanelTranscriptionUpdated(String transcription) {
            EventBus.post(new TranscriptDisplayUpdateEvent(transcription));
        }

        public void postSearchPanelSearching() {
            EventBus.post(new SearchStateChangedEvent(Logger.HoundEventGroup.SearchState.receiving));
        }

        public void postSearchSubmitted(String vadSource, long recordingEnd) {
            // Nothing is posted when the VAD source is empty or recordingEnd is -1. valueOf throws
            // IllegalArgumentException if the string is not the exact name of a VadSource
            // constant.
            if (!TextUtils.isEmpty(vadSource) && recordingEnd != -1) {
                VoiceSearchInfo.VadSource vadSourceType = VoiceSearchInfo.VadSource.valueOf(vadSource);
                Logger.HoundEventGroup.SearchSubmitMethod searchSubmitMethod = null;
                // Each listed VadSource picks one submit method; for example, "SERVER" gives
                // serverVAD. A constant not listed leaves searchSubmitMethod null, and the event
                // is still posted with it.
                switch (vadSourceType) {
                    case MANUAL:
                        Log.d(LOG_TAG, "Search submit method: user submitted");
                        searchSubmitMethod = Logger.HoundEventGroup.SearchSubmitMethod.userSubmit;
                        break;
                    case LOCAL:
                        Log.d(LOG_TAG, "Search submit method: local vad");
                        searchSubmitMethod = Logger.HoundEventGroup.SearchSubmitMethod.localVAD;
                        break;
                    case SERVER:
                        Log.d(LOG_TAG, "Search submit method: server vad");
                        searchSubmitMethod = Logger.HoundEventGroup.SearchSubmitMethod.serverVAD;
                        break;
                    case TIMEOUT:
                        Log.d(LOG_TAG, "Search submit method: auto timeout");
                        searchSubmitMethod = Logger.HoundEventGroup.SearchSubmitMethod.autoTimeout;
                        break;
                    default:
                        break;
                }
                EventBus.post(new SearchSubmittedEvent(searchSubmitMethod, recordingEnd));
            }
        }
    }

    public static class TextEventPoster extends CommonEventPoster {

        @Override
        public void postSearchEventStarted() {
            EventBus.post(new SearchEvent.Started());
        }

        @Override
        public void postSearchEventSuccess(SearchEvent.Source source, VoiceSearchInfo voiceSearchInfo) {
            EventBus.post(new SearchEvent.Success(source, voiceSearchInfo));
        }

        @Override
        public void postSearchEventError(SearchEvent.Source source, VoiceSearchInfo voiceSearchInfo) {
            EventBus.post(new SearchEvent.Error(source, voiceSearchInfo));
        }

        public void postExpectedTranscriptionEvent(String transcription, String query) {
            // Only the transcription goes into the event; query appears only in the debug log.
            EventBus.post(new ExpectedTranscriptionEvent(transcription));
            Log.d(LOG_TAG, "ExpectedTranscription = " + transcription + ", source = " + query);
        }

        public void postStartTextSearchEventFromSource(int eventSource) {
            Logger.HoundEventGroup.StartSearchMethod searchMethod;
            // Text sources use their own table, separate from the voice one: 5 and 7 both give
            // URL, 1 gives transcription, 3 gives retrySearch, and 2 or any unlisted value gives
            // textSearchButton. Every text start is posted with type TEXT, so there is no replay
            // type here.
            switch (eventSource) {
                case 5:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.URL;
                    break;
                case 1:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.transcription;
                    break;
                case 3:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.retrySearch;
                    break;
                case 7:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.URL;
                    break;
                case 2:
                default:
                    searchMethod = Logger.HoundEventGroup.StartSearchMethod.textSearchButton;
                    break;
            }
            EventBus.post(new StartSearchEvent(StartSearchEvent.Type.TEXT,
                    searchMethod, LoggerHelper.getLastScreen().getName(),
                    BtHound.get().getBtMode()));
        }

        /**
         * Unlike postEndSearchEventResponseProcessed, this method lets the caller choose the stop
         * method.
         */
        public void postEndTextSearchEvent(Logger.HoundEventGroup.StopSearchMethod searchMethod,
                                           boolean ttsTriggered) {
            EventBus.post(new EndSearchEvent(searchMethod, ttsTriggered));
        }
    }

    public static abstract class CommonEventPoster {
        public void postRequestIdEvent(String requestId) {
            EventBus.post(new RequestIdSetEvent(requestId));
        }

        public void postResponseReceived() {
            EventBus.post(new ResponseReceivedEvent());
        }

        public void postEndSearchEventResponseProcessed(boolean ttsTriggered) {
            // A processed response always ends the search with responseReceived, passing the
            // caller's ttsTriggered flag through unchanged.
            EventBus.post(new EndSearchEvent(Logger.HoundEventGroup.StopSearchMethod.responseReceived, ttsTriggered));
        }

        public void postEndSearchEventForError(int errorCode) {
            Logger.HoundEventGroup.StopSearchMethod stopSearchMethod;
            // Error codes 2, 4 and 5 all end as networkError, 6 as searchingTimeout, 1 and 7 as
            // audioRecordingError, and anything else as unknownError. ttsTriggered is always false
            // for errors.
            switch (errorCode) {
                case 2:
                case 4:
                    stopSearchMethod = Logger.HoundEventGroup.StopSearchMethod.networkError;
                    break;
                case 6:
                    stopSearchMethod = Logger.HoundEventGroup.StopSearchMethod.searchingTimeout;
                    break;
                case 1:
                case 7:
                    stopSearchMethod = Logger.HoundEventGroup.StopSearchMethod.audioRecordingError;
                    break;
                case 5:
                    stopSearchMethod = Logger.HoundEventGroup.StopSearchMethod.networkError;
                    break;
                default:
                    stopSearchMethod = Logger.HoundEventGroup.StopSearchMethod.unknownError;

            }
            EventBus.post(new EndSearchEvent(stopSearchMethod, false));
        }

        public void postEndSearchEventForAbort(int abortReason) {
            Logger.HoundEventGroup.StopSearchMethod stopSearchMethod;
            // Abort reasons 1 through 5 each map to their own stop method. Any other value,
            // including 0, is logged as noInternet, the same as reason 3, so unlisted reasons
            // cannot be told apart from 3 in the logs.
            switch (abortReason) {
                case 1:
                    stopSearchMethod = Logger.HoundEventGroup.StopSearchMethod.backButton;
                    break;
                case 3:
                    stopSearchMethod = Logger.HoundEventGroup.StopSearchMethod.noInternet;
                    break;
                case 4:
                    stopSearchMethod = Logger.HoundEventGroup.StopSearchMethod.microphoneError;
                    break;
                case 2:
                    stopSearchMethod = Logger.HoundEventGroup.StopSearchMethod.appBackgrounded;
                    break;
                case 5:
                    stopSearchMethod = Logger.HoundEventGroup.StopSearchMethod.cancelMarker;
                    break;
                default:
                    stopSearchMethod = Logger.HoundEventGroup.StopSearchMethod.noInternet;
            }
            EventBus.post(new EndSearchEvent(stopSearchMethod, false));

        }

        /**
         * Each subclass posts its own started, success and error events, passing voiceSearchInfo
         * through as given, even in TextEventPoster.
         */
        public abstract void postSearchEventStarted();

        public abstract void postSearchEventSuccess(SearchEvent.Source source, VoiceSearchInfo voiceSearchInfo);

        public abstract void postSearchEventError(SearchEvent.Source source, VoiceSearchInfo voiceSearchInfo);

    }

}
