/*
 * Launches voice and text searches through the MainPrimer singleton, sending each as three AIDL
 * strings: the built plan, a snapshot of the conversation fragment's state, and request extras
 * drawn from ConfigInterProc and Config settings. Retry and abort go straight to MainPrimer, while
 * opening the text search screen is handed to the SearchTriggerListener. Building a snapshot also
 * publishes the refreshed ClientState to ConfigInterProc. The source of each launched voice search
 * is kept so getLastVoiceSearchMethod can report how the latest one started.
 */
package com.landarix.android.comp;

import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.appcommon.search.ConversationSnapshot;
import com.landarix.android.appcommon.search.RequestInfoExtras;
import com.landarix.android.appcommon.search.SearchLogger;
import com.landarix.android.appcommon.search.SearchPlan;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.logger.Logger;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.ClientState;

/**
 * Controls searches started from the conversation, launching them through the {@link MainPrimer}.
 */
public class SearchController implements SearchControls {

    private static final String LOG_TAG = "SearchController";

    /**
     * Null when the no-arg constructor is used; startTextSearchMode then only logs an error.
     */
    private SearchTriggerListener listener;
    /**
     * May be null or detached; snapshots then fall back to an empty ConversationSnapshot.
     */
    private FragmentConversation conversationFrag;
    //keep track of so we know 'sources' in last search when multiple voice search entry points
    private int lastVoiceSearchSource;

    public SearchController(FragmentConversation conversationFrag, SearchTriggerListener triggerListener) {
        this.conversationFrag = conversationFrag;
        this.listener = triggerListener;
    }

    /**
     * Leaves both fields null, so searches still launch but carry an empty conversation snapshot.
     */
    public SearchController() {
    }

    @Override
    public void retrySearch() {
        MainPrimer.get().safeRetryLastSearch();
    }

    @Override
    public void abortSearch(int cause) {
        MainPrimer.get().safeAbortSearch(cause);
    }

    @Override
    public void startVoiceSearch(VoiceSearchPlan.Builder vspBuilder) {
        final VoiceSearchPlan vsp = vspBuilder.build();
        // Arguments go in the order plan, snapshot, extras. Building the extras may also post an
        // expected-transcription log event.
        MainPrimer.get().safeOkLaunchVoiceSearch(vsp.stringifyForAidl()
                , getConversationSnapshot(conversationFrag).stringifyForAidl()
                , getRequestInfoExtras(vspBuilder).stringifyForAidl());
        // Set only after the launch call returns, so a throwing launch leaves the previous source
        // in place.
        lastVoiceSearchSource = vsp.getSource();
    }

    @Override
    public void startTextSearchMode(int mode, String prefill) {
        if(listener == null) {
            Log.e(LOG_TAG, "SearchTriggerListener is null; unable to start ActivityTextSearch");
            return;
        }
        listener.startActivityTextSearch(mode, prefill);
    }

    @Override
    public void startTextSearch(TextSearchPlan.Builder tspBuilder) {
        //text searches are launched only through the MainPrimer
        final TextSearchPlan tsp = tspBuilder.build();
        // Same three-part launch as voice search, but no source is recorded, so
        // getLastVoiceSearchMethod reflects voice searches only.
        MainPrimer.get().safeOkLaunchTextSearch(tsp.stringifyForAidl()
                , getConversationSnapshot(conversationFrag).stringifyForAidl()
                , getRequestInfoExtras(tspBuilder).stringifyForAidl());
    }

    /**
     * Returns a fresh ClientState. When the fragment is attached, its vertical state is written as
     * a JSON node, the fragment adds its own fields, and the result is stored in ConfigInterProc.
     * Otherwise the empty state is returned and ConfigInterProc is left unchanged.
     */
    private ClientState getUpdatedClientConversationState() {
        ClientState clientConversationState = new ClientState();
        if(conversationFrag != null && conversationFrag.isAdded()) {
            clientConversationState.setVerticalState(HoundMapper.get().writeValueAsNode(conversationFrag.getVerticalState()));
            conversationFrag.onUpdateClientState(clientConversationState);
            ConfigInterProc.get().setClientState(clientConversationState);
        }
        return clientConversationState;
    }

    /**
     * Before any voice search has run, the field still holds 0 and that value is what gets mapped.
     */
    public Logger.HoundEventGroup.StartSearchMethod getLastVoiceSearchMethod() {
        //noinspection WrongConstant
        return com.landarix.android.two.search.plan.VoiceSearchPlan.getStartSearchMethod(lastVoiceSearchSource);
    }

    /**
     * Collects optional flags step by step; each block adds flags only when its setting applies,
     * so an empty extras object is possible.
     */
    private RequestInfoExtras getRequestInfoExtras(SearchPlan.Builder searchPlanBuilder) {
        final RequestInfoExtras.Builder requestInfoExtrasBuilder = new RequestInfoExtras.Builder();

        //special case -- allow for expected transcription to be associated with current search plan
        if(searchPlanBuilder != null && !TextUtils.isEmpty(searchPlanBuilder.getExpectedTranscription())) {
            requestInfoExtrasBuilder.addFlag(RequestInfoExtras.Flag.EXPECTED_TRANSCRIPTION, searchPlanBuilder.getExpectedTranscription())
                    .addFlag(RequestInfoExtras.Flag.EXPECTED_TRANSCRIPTION_SRC, searchPlanBuilder.getExpectedTranscriptionSource());
            SearchLogger.forText().postExpectedTranscriptionEvent(searchPlanBuilder.getExpectedTranscription(), searchPlanBuilder.getExpectedTranscriptionSource());
        }

        // All response-audio flags, including provider voice params, depend on this one setting.
        if (ConfigInterProc.get().useResponseAudioBytes()) {
            requestInfoExtrasBuilder.addFlag(RequestInfoExtras.Flag.RESPONSE_AUDIO_VOICE, ConfigInterProc.get().getServerTtsVoiceName())
                    .addFlag(RequestInfoExtras.Flag.RESPONSE_AUDIO_LENGTH, ConfigInterProc.get().getServerTtsLength());

            ArrayNode encodingsArr = JsonNodeFactory.instance.arrayNode();
            String audioFormatPref = ConfigInterProc.get().getServerTtsAudioFormat();
            // The preferred format goes first and the other second: "Speex" gives ["Speex","WAV"],
            // while any other value, null included, gives ["WAV","Speex"].
            encodingsArr.add("Speex".equals(audioFormatPref) ? "Speex" : "WAV");
            encodingsArr.add("Speex".equals(audioFormatPref) ? "WAV" : "Speex");
            requestInfoExtrasBuilder.addFlag(RequestInfoExtras.Flag.RESPONSE_AUDIO_ENCODINGS, encodingsArr.toString());

            // add synthesis voice params if using acapela speex
            if (ConfigInterProc.get().getServerTtsProvider().equals("Acapela") && ConfigInterProc.get().getServerTtsAudioFormat().equals("Speex")) {
                ObjectNode aceapelaVoiceParams = JsonNodeFactory.instance.objectNode();
                aceapelaVoiceParams.put("Speed", ConfigInterProc.get().getServerTtsSpeed());
                requestInfoExtrasBuilder.addFlag(RequestInfoExtras.Flag.ACAPELA_VOICE_PARAMS, aceapelaVoiceParams.toString());
            } else
            // add synthesis voice params if using selvy speex
            if (ConfigInterProc.get().getServerTtsProvider().equals("Selvy") && ConfigInterProc.get().getServerTtsAudioFormat().equals("Speex")) {
                ObjectNode selvyVoiceParams = JsonNodeFactory.instance.objectNode();
                selvyVoiceParams.put("Speed", ConfigInterProc.get().getServerTtsSpeed());
                requestInfoExtrasBuilder.addFlag(RequestInfoExtras.Flag.SELVY_VOICE_PARAMS, selvyVoiceParams.toString());
            }
        }

        // Added only when the name is non-empty.
        if (!TextUtils.isEmpty(ConfigInterProc.get().getOutputLanguageName())) {
            requestInfoExtrasBuilder.addFlag(RequestInfoExtras.Flag.OUTPUT_LANGUAGE_ENGLISH_NAME, ConfigInterProc.get().getOutputLanguageName());
        }

        // The list is joined with commas and split again, so empty entries are dropped and an
        // entry holding a comma becomes several: ["a","","b,c"] becomes the array ["a","b","c"].
        final String testGlobalPagesToMatch = TextUtils.join(",", ConfigInterProc.get().getTestGlobalPagesToMatch());
        if(Config.get().isDebugMode() && !TextUtils.isEmpty(testGlobalPagesToMatch)) {
            final JsonNodeFactory factory = JsonNodeFactory.instance;
            final String[] split = testGlobalPagesToMatch.split(",");
            if(split != null && split.length > 0) {
                final ArrayNode arrayNode =  factory.arrayNode();
                boolean atLeastOne = false;
                for(String pageToMatch : split) {
                    if(!TextUtils.isEmpty(pageToMatch)) {
                        atLeastOne = true;
                        arrayNode.add(pageToMatch);
                    }
                }
                // Prevents sending an empty array when every entry was blank.
                if(atLeastOne) {
                    requestInfoExtrasBuilder.addFlag(RequestInfoExtras.Flag.STORED_GLOBAL_PAGES_TO_MATCH, arrayNode.toString());
                }
            }
        }

        // This flag is only sent in debug mode.
        if(Config.get().isDebugMode()) {
            if(Config.get().getDevConvertToInfoNuggets()) {
                requestInfoExtrasBuilder.addFlag(RequestInfoExtras.Flag.FORCE_CONVERT_INFO_NUGGETS, true);
            }
        }

        return requestInfoExtrasBuilder.build();
    }

    /**
     * Callers pass the field itself. An attached fragment yields its conversation state, a freshly
     * updated client state and its mode flag; otherwise a default snapshot is sent.
     */
    private ConversationSnapshot getConversationSnapshot(FragmentConversation conversationFrag) {
        //-- ConversationState and ClientState
        //without these, dialogValue based queries would not be possible
        ConversationSnapshot conversationSnapshot;
        if(conversationFrag != null && conversationFrag.isAdded()) {
            conversationSnapshot = new ConversationSnapshot(conversationFrag.getConversationState(), getUpdatedClientConversationState(), conversationFrag.isInMode());
        } else {
            conversationSnapshot = new ConversationSnapshot();
        }
        return conversationSnapshot;
    }

}
