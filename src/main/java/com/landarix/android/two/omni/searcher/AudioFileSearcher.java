/*
 * Runs a voice search whose audio comes from a WAV file instead of the microphone. build prepares
 * the SDK VoiceSearch with request info, the file stream and a timeout. start notifies the
 * callback, checks for no network and a forced microphone error, then starts the search either at
 * once or after the plan's delay. SearchListener turns SDK events into callback notifications and
 * calls cleanup after a response or an error, which drops the plan, the search and the file.
 */
package com.landarix.android.two.omni.searcher;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Toast;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.sdk.VoiceSearch;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.two.omni.IOmniSearchCallback;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.builder.ConversationSnapshot;
import com.landarix.android.two.search.builder.RequestInfoExtras;
import com.landarix.android.two.search.builder.SearchBuilderGetter;
import com.landarix.android.two.search.plan.SearchErrorKt;
import com.landarix.android.two.search.plan.SearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;
import com.landarix.android.two.util.Util;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.PartialTranscript;
import com.landarix.java.audio.WavAudioInputStream;
import com.landarix.java.audio.WavHeaderUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AudioFileSearcher extends Searcher<VoiceSearchPlan> {

    private static final String LOG_TAG = "AudioFileSearcher";
    private static final boolean LOG_DEBUG = false;

    /**
     * One listener instance is attached to each VoiceSearch this searcher builds; its callbacks
     * read the outer fields.
     */
    private final SearchListener searchListener = new SearchListener();
    /**
     * Tags this searcher's delayed start when it is posted to the Handler.
     */
    private final Object runToken = new Object();

    private VoiceSearchPlan searchPlan;
    private File audioFile;
    private VoiceSearch voiceSearch;
    /**
     * Reported by onAbort. Only build writes it, and always as false, since a file source has no
     * recording for the user to stop.
     */
    private boolean recordingStoppedByUser;

    AudioFileSearcher(VoiceSearchPlan searchPlan, File audioFile, IOmniSearchCallback callback) {
        super(callback);
        this.searchPlan = searchPlan;
        this.audioFile = audioFile;
    }

    @Override
    public void build(ConversationSnapshot conversationSnapshot, RequestInfoExtras requestInfoExtras) {
        // Explicitly set the search type to voice.
        HoundApplication.getGraph().getConfig().setInitialSearchType("voice");
        // Null when the SDK builder throws; the start task then skips starting.
        voiceSearch = buildVoiceSearch(conversationSnapshot, requestInfoExtras);
        recordingStoppedByUser = false;
    }

    @Override
    public void start(boolean wasMadeFromPhraseSpotting) {
        // Passes 2 when the search came from phrase spotting and 0 otherwise.
        int origin = wasMadeFromPhraseSpotting ? 2 : 0;
        safeNotifyVoiceSearchStarted(searchPlan.getStartSearchMethod(), origin);
        safeNotifySearchPanelActivate();

        // Either precheck reports a start error after the started and activate notifications have
        // already gone out, and the search is never started.
        if (Util.isNetworkDisconnected(HoundApplication.getInstance())) {
            safeNotifySearchStartError(SearchErrorKt.ERROR_NO_CONNECTION, "ERROR_NO_CONNECTION");
            return;
        }

        if (HoundApplication.getGraph().getConfig().isMicrophoneErrorForced()) {
            safeNotifySearchStartError(SearchErrorKt.ERROR_MICROPHONE_IN_USE, "ERROR_MICROPHONE_IN_USE");
            return;
        }

        executeVoiceSearch();
    }

    @Override
    public void abort() {
        // Nulling the field makes SearchListener ignore later transcription updates from this
        // search.
        if (voiceSearch != null) {
            voiceSearch.abort();
            voiceSearch = null;
        }
    }

    @Override
    protected void cleanup() {
        searchPlan = null;
        voiceSearch = null;
        audioFile = null;
        super.cleanup();
    }

    @Override
    public VoiceSearchPlan getSearchPlan() {
        return searchPlan;
    }

    private VoiceSearch buildVoiceSearch(ConversationSnapshot conversationSnapshot, RequestInfoExtras requestInfoExtras) {

        Context context = HoundApplication.getInstance();
        HoundRequestInfo requestInfo;
        // Test request info is used only when the config flag is on and makeTestRequestInfo
        // returns non-null. It is also written back into the snapshot so the conversation sees the
        // same info.
        if (ConfigInterProc.get().useTestRequestInfoJson() && makeTestRequestInfo() != null) {
            requestInfo = makeTestRequestInfo();
            conversationSnapshot.updateRequestInfo(requestInfo);
        } else {
            requestInfo = makeRequestInfo(context, conversationSnapshot, requestInfoExtras);
        }
        // Saved whichever branch produced it, before the builder is configured.
        saveRequestInfo(requestInfo);

        final VoiceSearch.Builder voiceSearchBuilder = SearchBuilderGetter.getVoiceSearchBuilder();
        voiceSearchBuilder.setRequestInfo(requestInfo);

        try {
            // Reading the WAV header can fail here. A missing file or bad header swaps in
            // ErrorInputStream, so the build still goes ahead and the failure appears when audio
            // is read.
            voiceSearchBuilder.setAudioSource(new WavAudioInputStream(new FileInputStream(audioFile), false));
        } catch (WavHeaderUtil.WavHeaderFactoryException | FileNotFoundException e) {
            voiceSearchBuilder.setAudioSource(new ErrorInputStream());
        }

        if (HoundApplication.getGraph().getConfig().hasNoVoiceSearchTimeout()) {
            // 0 replaces the configured timeout when the config asks for no voice search timeout;
            // otherwise the interprocess timeout in milliseconds is used.
            voiceSearchBuilder.setSearchMaxDuration(0);
        } else {
            voiceSearchBuilder.setSearchMaxDuration(ConfigInterProc.get().getSearchTimeoutMsec().intValue());
        }

        voiceSearchBuilder.setListener(searchListener);

        try {
            return voiceSearchBuilder.build();
        } catch (Exception ex) {
            // With test request JSON enabled, the build error message is also shown as a toast.
            if (ConfigInterProc.get().useTestRequestInfoJson()) {
                Util.showStyledToast(HoundApplication.getInstance(), ex.getMessage(), Toast.LENGTH_LONG);
            }
            // A build failure is reported as bad data, and null is returned.
            safeNotifySearchStartError(SearchErrorKt.ERROR_BAD_DATA, ex.getMessage());
        }

        return null;
    }

    private void executeVoiceSearch() {
        Runnable executeSearchTask = new Runnable() {
            @Override
            public void run() {
                if (voiceSearch != null && !searchPlan.isDryRun()) {
                    voiceSearch.start();
                }
            }
        };

        // A zero delay starts on the calling thread. Otherwise the task is posted to a Handler
        // bound to the calling thread's Looper, so start must run on a thread that has one.
        // Example: a delay of 500 posts the task for uptimeMillis() + 500.
        if (searchPlan.getDelay() == 0) {
            executeSearchTask.run();
        } else {
            Handler handler = new Handler();
            handler.postAtTime(executeSearchTask, runToken, SystemClock.uptimeMillis() + searchPlan.getDelay());
        }
    }

    private final class SearchListener implements VoiceSearch.RawResponseListener {

        @Override
        public void onTranscriptionUpdate(PartialTranscript partialTranscript) {
            // Updates that arrive after abort or cleanup has cleared voiceSearch are dropped.
            if (voiceSearch == null) {
                return;
            }
            // The first argument is true while the transcript is still partial and false once it
            // is done.
            if (partialTranscript.isDone()) {
                safeNotifySearchProcessing(false, partialTranscript);
            } else {
                safeNotifySearchProcessing(true, partialTranscript);
            }
        }

        @Override
        public void onError(Exception error, VoiceSearchInfo info) {
            String errorMsg = (error != null) ? error.getMessage() : null;
            // Maps the SDK's error type to a search plan error id; the exception may be null,
            // which gives a null message.
            int errorId = SearchPlan.mapHoundifyErrorToSearchPlanError(info.getErrorType());
            safeNotifySearchStartError(errorId, errorMsg);
            cleanup();
        }

        @Override
        public void onAbort(VoiceSearchInfo info) {
            safeNotifySearchAborted(recordingStoppedByUser);
        }

        @Override
        public void onResponse(String serverResponse, VoiceSearchInfo info) {
            // The raw response is stored through OmniPrimer before completion is notified. cleanup
            // runs last because it nulls searchPlan, which the notification uses.
            OmniPrimer.get().safeOkStoreResponse(HoundApplication.getInstance(), serverResponse);
            safeNotifyVoiceSearchCompleted(searchPlan, info);
            cleanup();
        }

        @Override
        public void onRecordingStopped() {
            // Audio file does not have recording
        }
    }

    /**
     * Audio source used when the file cannot be opened; every read throws IOException.
     */
    private static class ErrorInputStream extends InputStream {

        @Override
        public int read() throws IOException {
            throw new IOException("Worse case scenario error only inputstream");
        }
    }

}
