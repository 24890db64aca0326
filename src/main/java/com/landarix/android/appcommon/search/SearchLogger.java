/*
 * Turns search lifecycle steps into events posted on the logging EventBus, with one poster for
 * text searches and one for voice searches. Each poster maps an int source, error or abort code
 * onto a Logger start or stop method before posting, and tags start events with the name of the
 * last screen from LoggerHelper. Request-id, response and end-of-search posts are shared in
 * CommonEventPoster, while each subclass posts its own start and SearchEvent variants. The posters
 * are single static instances handed out by forVoice, forText and forAny.
 */
package com.landarix.android.appcommon.search;

import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.event.SearchEvent;
import com.landarix.android.appcommon.event.SearchPanelEvent;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.EndSearchEvent;
import com.landarix.android.logger.search.event.ExpectedTranscriptionEvent;
import com.landarix.android.logger.search.event.RequestIdSetEvent;
import com.landarix.android.logger.search.event.ResponseReceivedEvent;
import com.landarix.android.logger.search.event.StartSearchEvent;
import com.landarix.android.logger.search.event.TranscriptDisplayUpdateEvent;
import com.landarix.android.sdk.VoiceSearchInfo;

public class SearchLogger {

    private static final String LOG_TAG = SearchLogger.class.getSimpleName();

    /**
     * Start sources map to text start methods, and a finished text search may end with a stop
     * method chosen by the caller.
     */
    public static class TextEventPoster extends CommonEventPoster {

        /**
         * Source codes map to a start method; TRANSCRIPTION, MANUAL and any unknown code all log as
         * textSearchButton, and URI and HOME_FEED_TIP both log as textURL.
         */
        public void postStartTextSearchEventFromSource(int source) {
            Logger.HoundEventGroup.StartSearchMethod sl;

            switch (source) {
                case TextSearchPlan.TRANSCRIPTION:
                    sl = Logger.HoundEventGroup.StartSearchMethod.textSearchButton;
                    break;

                case TextSearchPlan.MANUAL:
                    sl = Logger.HoundEventGroup.StartSearchMethod.textSearchButton;
                    break;

                case TextSearchPlan.URI:
                case TextSearchPlan.HOME_FEED_TIP:
                    sl = Logger.HoundEventGroup.StartSearchMethod.textURL;
                    break;

                case TextSearchPlan.RETRY_SEARCH:
                    sl = Logger.HoundEventGroup.StartSearchMethod.textOther;
                    break;

                default:
                    sl = Logger.HoundEventGroup.StartSearchMethod.textSearchButton;
                    break;
            }

            // The start event carries type TEXT, the mapped method and the name of LoggerHelper's
            // last screen; for example, source RETRY_SEARCH posts textOther.
            EventBus.post(new StartSearchEvent(StartSearchEvent.Type.TEXT, sl, LoggerHelper.getLastScreen().getName()));
        }

        @Override
        public void postSearchEventStarted() {
            EventBus.post(new SearchEvent.Started());
        }

        @Override
        public void postSearchEventSuccess(SearchEvent.Source source, VoiceSearchInfo vsi) {

            EventBus.post(new SearchEvent.Success(source, vsi));
        }

        @Override
        public void postSearchEventError(SearchEvent.Source source, VoiceSearchInfo vsi) {
            EventBus.post(new SearchEvent.Error(source, vsi));
        }

        /**
         * Unlike postEndSearchEventResponseProcessed, the caller picks the stop method here, so a
         * text search can end with a reason other than result.
         */
        public void postEndTextSearchEvent(Logger.HoundEventGroup.StopSearchMethod method, boolean searchSuccessful) {
            EventBus.post(new EndSearchEvent(method, searchSuccessful));
        }

        public void postExpectedTranscriptionEvent(String expTranscription, String source) {
            // Only the transcription goes into the event; source appears only in the debug log
            // line below.
            EventBus.post(new ExpectedTranscriptionEvent(expTranscription));

            Log.d(LOG_TAG, "ExpectedTranscription = " + expTranscription + ", source = " + source);
        }

    }

    public static class VoiceEventPoster extends CommonEventPoster {

        /**
         * Unknown source codes fall back to voiceSearchButton, as TEXT_SEARCH does.
         */
        public void postStartVoiceSearchEventFromSource(int source) {
            Logger.HoundEventGroup.StartSearchMethod sl;

            // For example, source KEYWORD posts voiceKeywordSpotting and LISTEN_NOW posts
            // voiceSearchOnLaunch, while MANUAL and TEXT_SEARCH share voiceSearchButton.
            switch (source) {

                case VoiceSearchPlan.MANUAL:
                    sl = Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
                    break;

                case VoiceSearchPlan.REPLAY:
                    sl = Logger.HoundEventGroup.StartSearchMethod.voiceReplay;
                    break;

                case VoiceSearchPlan.TEXT_SEARCH:
                    sl = Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
                    break;

                case VoiceSearchPlan.LISTEN_NOW:
                    sl = Logger.HoundEventGroup.StartSearchMethod.voiceSearchOnLaunch;
                    break;

                case VoiceSearchPlan.KEYWORD:
                    sl = Logger.HoundEventGroup.StartSearchMethod.voiceKeywordSpotting;
                    break;

                case VoiceSearchPlan.BARGE_IN:
                    sl = Logger.HoundEventGroup.StartSearchMethod.voiceKeywordBargeIn;
                    break;

                case VoiceSearchPlan.KEYWORD_OMNI_HOUND:
                    sl = Logger.HoundEventGroup.StartSearchMethod.voiceKeywordOkHoundAnytime;
                    break;

                case VoiceSearchPlan.AUTO_LISTEN:
                    sl = Logger.HoundEventGroup.StartSearchMethod.voiceAutoListen;
                    break;

                default:
                    sl = Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton;
                    break;
            }
            // REPLAY is a replayed voice search
            if (source == VoiceSearchPlan.REPLAY) {
                // Replay gets the REPLAY_VOICE type and every other source gets VOICE, so a replay
                // is marked both by this type and by the mapped method voiceReplay.
                EventBus.post(new StartSearchEvent(StartSearchEvent.Type.REPLAY_VOICE, sl, LoggerHelper.getLastScreen().getName()));

            } else {
                EventBus.post(new StartSearchEvent(StartSearchEvent.Type.VOICE, sl, LoggerHelper.getLastScreen().getName()));
            }
        }

        @Override
        public void postSearchEventStarted() {
            EventBus.post(new SearchEvent.Started());
        }

        @Override
        public void postSearchEventSuccess(SearchEvent.Source source, VoiceSearchInfo vsi) {
            EventBus.post(new SearchEvent.Success(source, vsi));
        }

        @Override
        public void postSearchEventError(SearchEvent.Source source, VoiceSearchInfo vsi) {
            EventBus.post(new SearchEvent.Error(source, vsi));
        }

        public void postSearchPanelListening() {

        }

        public void postSearchPanelSearching() {
        }

        public void postSearchPanelActivated() {
            EventBus.post(new SearchPanelEvent(true));
        }

        public void postSearchPanelTranscriptionUpdated(String transcription) {
            EventBus.post(new TranscriptDisplayUpdateEvent(transcription));
        }

        public void postSearchSubmitted(String vadSource, long timeSubmit) {
            // Nothing is logged when vadSource is null or empty or when timeSubmit is -1; apart
            // from that check, timeSubmit is not used.
            if (!TextUtils.isEmpty(vadSource) && timeSubmit != -1) {
                // valueOf needs an exact enum constant name such as "LOCAL" or "SERVER"; any other
                // non-empty string throws IllegalArgumentException out of this method.
                VoiceSearchInfo.VadSource searchVadEnumSource = VoiceSearchInfo.VadSource.valueOf(vadSource);
                switch (searchVadEnumSource) {

                    case LOCAL:
                        Log.d(LOG_TAG, "Search submit method: local vad");
                        break;

                    case SERVER:
                        Log.d(LOG_TAG, "Search submit method: server vad");
                        break;

                    case TIMEOUT:
                        Log.d(LOG_TAG, "Search submit method: auto timeout");
                        break;

                    case MANUAL:
                        Log.d(LOG_TAG, "Search submit method: user submitted");
                        break;

                    default:
                        break;
                }
            }
        }

    }

    /**
     * Holds the event posts that both search kinds share; subclasses must supply the started,
     * success and error posts, which build SearchEvent objects from the given source and search
     * info.
     */
    public abstract static class CommonEventPoster {

        public void postRequestIdEvent(String requestId) {
            EventBus.post(new RequestIdSetEvent(requestId));
        }

        public void postResponseReceived() {
            EventBus.post(new ResponseReceivedEvent());
        }

        public void postEndSearchEventResponseProcessed(boolean searchSuccessful) {
            // A processed response always ends with stop method result, and searchSuccessful
            // decides whether the end is logged as a success.
            EventBus.post(new EndSearchEvent(Logger.HoundEventGroup.StopSearchMethod.result, searchSuccessful));
        }

        public void postEndSearchEventForError(int errorCode) {
            Logger.HoundEventGroup.StopSearchMethod method;

            // Every listed error code and the default branch all pick other, so the posted
            // EndSearchEvent is always other with success false, whatever errorCode is.
            switch (errorCode) {

                case SearchPlan.ERROR_MICROPHONE_IN_USE:
                case SearchPlan.ERROR_HOUNDIFY_AUDIO:
                    method = Logger.HoundEventGroup.StopSearchMethod.other;
                    break;

                case SearchPlan.ERROR_NO_CONNECTION:
                case SearchPlan.ERROR_HOUNDIFY_NETWORK:
                    method = Logger.HoundEventGroup.StopSearchMethod.other;
                    break;

                case SearchPlan.ERROR_HOUNDIFY_PROTOCOL:
                    method = Logger.HoundEventGroup.StopSearchMethod.other;
                    break;

                case SearchPlan.ERROR_HOUNDIFY_TIMEOUT:
                    method = Logger.HoundEventGroup.StopSearchMethod.other;
                    break;

                default:
                    method = Logger.HoundEventGroup.StopSearchMethod.other;
                    break;
            }

            EventBus.post(new EndSearchEvent(method, false));
        }

        /**
         * Only ABORT_BACK_BUTTON maps to backButton; every other code logs as "other".
         */
        public void postEndSearchEventForAbort(int abortCode) {
            Logger.HoundEventGroup.StopSearchMethod method;

            // Aborts, like errors, are always posted with success false; for example,
            // ABORT_CANCEL_BUTTON still lands in other.
            switch (abortCode) {

                case SearchPlan.ABORT_BACK_BUTTON:
                    method = Logger.HoundEventGroup.StopSearchMethod.backButton;
                    break;

                case SearchPlan.ABORT_APP_BACKGROUNDED:
                    method = Logger.HoundEventGroup.StopSearchMethod.other;
                    break;

                case SearchPlan.ABORT_NO_INTERNET:
                    method = Logger.HoundEventGroup.StopSearchMethod.other;
                    break;

                case SearchPlan.ABORT_MICROPHONE_ERROR:
                    method = Logger.HoundEventGroup.StopSearchMethod.other;
                    break;

                case SearchPlan.ABORT_CANCEL_BUTTON:
                    method = Logger.HoundEventGroup.StopSearchMethod.other;
                    break;

                default:
                    method = Logger.HoundEventGroup.StopSearchMethod.other;
                    break;
            }

            EventBus.post(new EndSearchEvent(method, false));
        }

        public abstract void postSearchEventStarted();
        public abstract void postSearchEventSuccess(SearchEvent.Source source, VoiceSearchInfo vsi);
        public abstract void postSearchEventError(SearchEvent.Source source, VoiceSearchInfo vsi);

    }

    /**
     * Each poster is one shared static instance created with the class, so every caller gets the
     * same object; the posters hold no fields, so no per-search state is kept in them.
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
     * Callers see only the CommonEventPoster methods; the shared posts do not depend on which
     * subclass backs them, and the text and voice versions of the three abstract posts build the
     * same SearchEvent objects.
     */
    public static CommonEventPoster forAny() {
        return voicePoster;
    }

}
