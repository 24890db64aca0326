/*
 * Runs one voice search: it builds the SDK request, starts it now or after a delay, and relays its
 * progress and outcome to the search callback. build() prepares the VoiceSearch, with audio from
 * the plan's stream or the shared audio buffer, a saved audio file and a maximum duration. start()
 * sends notifications and plays the start sound. It then reports a missing connection or a forced
 * microphone error, fetches a canned JSON response in test mode, or starts the real search. The
 * inner listener sends transcripts, responses, errors and aborts to the callback and stores the
 * last request info string. stopRecording() sets a flag that onAbort passes on.
 */
package com.landarix.android.appcommon.omnihound.searcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.event.SearchEvent;
import com.landarix.android.appcommon.omnihound.IOmniSearchCallback;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.appcommon.search.ConversationSnapshot;
import com.landarix.android.appcommon.search.HoundAudioBuffer;
import com.landarix.android.appcommon.search.RequestInfoExtras;
import com.landarix.android.appcommon.search.SearchBuilderGetter;
import com.landarix.android.appcommon.search.SearchLogger;
import com.landarix.android.appcommon.search.SearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.sdk.VoiceSearch;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.sdk.VoiceSearchListener;
import com.landarix.android.sdk.impl.connection.VoiceConnectionConfig;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.util.SoundManager;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.sdk.PartialTranscript;
import com.landarix.java.utils.Streams;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class VoiceSearcher extends Searcher<VoiceSearchPlan> {

    private static final String LOG_TAG = "VoiceSearcher";
    private static final boolean LOG_DEBUG = false;

    /**
     * Null if build() failed, or after abort() or cleanup(). The listener ignores transcript
     * updates while it is null.
     */
    private VoiceSearch voiceSearch;
    /**
     * Created only when the plan has a non-zero delay; it holds the pending start.
     */
    private Handler execHandler;
    private final VoiceSearchListener searchListener = new SearchListener();
    /**
     * Tags the delayed start runnable so that abort() removes only that callback.
     */
    private final Object runToken = new Object();

    private VoiceSearchPlan searchPlan;
    /**
     * Reset in build(), set by stopRecording(), and passed to the callback when an abort arrives.
     */
    private boolean recordingStoppedByUser;

    VoiceSearcher(VoiceSearchPlan searchPlan, IOmniSearchCallback callback) {
        super(callback);
        this.searchPlan = searchPlan;
    }

    /* ----- Searcher start ----- */

    @Override
    public void build(ConversationSnapshot snapshot, RequestInfoExtras extras) {
        Config.get().setInitialSearchType("voice");
        voiceSearch = buildVoiceSearch(searchPlan, snapshot, extras);
        recordingStoppedByUser = false;
    }

    @Override
    public void start() {
        // These notifications, the sound and the panel activation happen even when one of the
        // checks below then reports an error.
        safeNotifyVoiceSearchStarted(searchPlan.getSource());

        // Notify initial sound cue.
        if (Config.get().isSoundEnabled()) {
            SoundManager.getInstance().playSoundOnRecordStart();
        }

        // Activate UI panels now.
        safeNotifySearchPanelActivate(searchPlan.isInMode());

        // The checks run in order and only the first that matches acts, so with no connection the
        // error is ERROR_NO_CONNECTION even when a microphone error is forced.
        if (!Util.checkConnection(HoundApplication.getInstance())) {
            safeNotifySearchStartError(SearchPlan.ERROR_NO_CONNECTION);
        } else if (Config.get().isMicrophoneErrorForced()) {
            safeNotifySearchStartError(SearchPlan.ERROR_MICROPHONE_IN_USE);
        } else if (ConfigInterProc.get().isTestVoiceSearchEnabled()) {
            executeRemoteJsonSearch();
        } else {
            executeVoiceSearch();
        }
    }

    @Override
    public void abort() {
        if (voiceSearch != null) {
            voiceSearch.abort();
            voiceSearch = null;
        }

        if (execHandler != null) {
            // Drops a delayed start that has not run yet.
            execHandler.removeCallbacksAndMessages(runToken);
        }
    }

    @Override
    protected void cleanup() {
        searchPlan = null;
        voiceSearch = null;
        execHandler = null;
        super.cleanup();
    }

    /* ----- Searcher end ----- */

    @Override
    public VoiceSearchPlan getSearchPlan() {
        return searchPlan;
    }

    int getVolumeLevel() {
        // Returns 0 when no search exists.
        return voiceSearch == null ? 0 : voiceSearch.getCurrentVolume();
    }

    void stopRecording() {
        // Ignored when no search is running. The flag is set before the SDK stops recording, so an
        // abort that follows sees it.
        if (voiceSearch == null) return;
        recordingStoppedByUser = true;
        voiceSearch.stopRecording();
    }

    private VoiceSearch buildVoiceSearch(VoiceSearchPlan vsp, ConversationSnapshot snapshot, RequestInfoExtras extras) {
        final Context app = HoundApplication.getInstance();
        final HoundRequestInfo hri;

        if (ConfigInterProc.get().useTestRequestInfoJson() && makeTestRequestInfo() != null) {
            hri = makeTestRequestInfo();
        } else {
            hri = makeRequestInfo(app, snapshot, extras);
        }

        saveRequestInfo(hri);

        final VoiceSearch.Builder b = SearchBuilderGetter
                .getVoiceSearchBuilder(Config.get().isDebugMode());
        b.setRequestInfo(hri);

        // Set audio input.
        if (vsp.getInputStream() != null && ConfigInterProc.get().isOneShotEnabled()) {
            b.setAudioSource(vsp.getInputStream());
        } else {
            b.setAudioSource(
                    HoundAudioBuffer.getInstance().getAudioProvider().getAudioByteStreamSource(0));
        }

        // Save the search audio to a file.
        b.setSaveAudio(new File(app.getFilesDir(), "last_search_audio.wav"));

        // Override max search duration based on Config.
        if (Config.get().hasNoVoiceSearchTimeout()) {
            b.setSearchMaxDuration(0);
        } else {
            b.setSearchMaxDuration(app.getResources().getInteger(R.integer.search_timeout));
        }
        b.setListener(searchListener);

        try {
            return b.build();
        } catch (Exception e) {
            if (ConfigInterProc.get().useTestRequestInfoJson()) {
                Util.showStyledToast(HoundApplication.getInstance(), e.getMessage(), Toast.LENGTH_LONG);
            }
            safeNotifySearchStartError(SearchPlan.ERROR_BAD_DATA);
            return null;
        }
    }

    private void executeVoiceSearch() {

        final Runnable onTimeRunnable = new Runnable() {
            @Override
            public void run() {
                // Skips the start for dry-run plans, and also when the build failed or abort()
                // cleared the search before a delayed start fired.
                if (voiceSearch != null && !searchPlan.isDryRun()) {
                    voiceSearch.start();
                    SearchLogger.forVoice().postSearchEventStarted();
                }
            }
        };

        // With no delay the search starts at once on the calling thread. Otherwise it is posted on
        // the main looper at uptime plus the delay; for example, a delay of 500 at uptime 10000
        // runs it at 10500.
        if (searchPlan.getDelay() == 0) {
            onTimeRunnable.run();
        } else {
            execHandler = new Handler(Looper.getMainLooper());
            execHandler.postAtTime(onTimeRunnable, runToken, SystemClock.uptimeMillis() + searchPlan.getDelay());
        }
    }

    /**
     * Fetches a response from the remote JSON endpoint on a new thread, using the test id and a
     * token, both URL-encoded. The JSON must hold a "response" string. Listener callbacks then run
     * on that worker thread, with a null HoundResponse.
     */
    private void executeRemoteJsonSearch() {
        final VoiceSearchInfo.Builder vsiBuilder = new VoiceSearchInfo.Builder()
                .withRequestInfo("Remote JSON");

        (new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String endpoint = Config.get().getRemoteJsonEndpoint() +
                            "get?id=" + URLEncoder.encode(ConfigInterProc.get().getTestVoiceSearchJsonId(), "UTF-8") +
                            "&token=" + URLEncoder.encode("REMOTE_JSON_TOKEN_PLACEHOLDER", "UTF-8");

                    final URL url = new URL(endpoint);
                    final HttpURLConnection conn = Util.openUnsecureHttpURLConection(url);

                    final StringBuilder dumpBuilder = new StringBuilder();
                    final InputStream is = conn.getInputStream();
                    Streams.readStream(is, dumpBuilder);
                    is.close();

                    final JSONObject jsonResponse = new JSONObject(dumpBuilder.toString());
                    final String houndResponse = jsonResponse.getString("response");

                    final VoiceSearchInfo vsi = vsiBuilder
                            .withContentBody(houndResponse)
                            .build();
                    SearchLogger.forVoice().postSearchEventSuccess(
                            SearchEvent.Source.REMOTE_JSON, vsi);
                    searchListener.onResponse(null, vsi);
                } catch (Exception e) {
                    final VoiceSearchInfo vsi = vsiBuilder
                            .withError(VoiceSearchInfo.ErrorType.NETWORK, e)
                            .build();
                    // The error goes on the bus with the REMOTE_JSON source, and onError then logs
                    // it again with the VOICE source.
                    EventBus.post(new SearchEvent.Error(SearchEvent.Source.REMOTE_JSON, vsi));
                    searchListener.onError(e, vsi);
                }
            }
        })).start();
    }

    private final class SearchListener implements VoiceSearchListener {

        @Override
        public void onTranscriptionUpdate(PartialTranscript partialTranscript) {
            // Updates that arrive after an abort or cleanup are dropped.
            if (voiceSearch == null) return; // No search is running at this moment.

            if (LOG_DEBUG) Log.d(LOG_TAG, "onTranscriptionUpdate: "+partialTranscript.getPartialTranscript());

            // The processing flag is true only while the search is in STATE_STARTED; any other
            // state passes false with the same transcript.
            switch (voiceSearch.getState()) {
                case STATE_STARTED:
                    safeNotifySearchProcessing(true, partialTranscript.getPartialTranscript());
                    break;
                default:
                    safeNotifySearchProcessing(false, partialTranscript.getPartialTranscript());
                    break;
            }
        }

        @Override
        public void onResponse(HoundResponse hr, VoiceSearchInfo vsi) {
            // Unlike the debug logs, this line is always written.
            Log.d(LOG_TAG, "Response length = "+vsi.getContentBody().length()+" chars");

            // Persist int proc RequestInfo.
            if (!TextUtils.isEmpty(VoiceConnectionConfig.getRequestInfoString())) {
                ConfigInterProc.get().setLastRequestInfo(VoiceConnectionConfig.getRequestInfoString());
            }

            SearchLogger.forVoice().postSearchEventSuccess(SearchEvent.Source.VOICE, vsi);
            OmniPrimer.get().safeOkStoreResponse(HoundApplication.getInstance(), vsi.getContentBody());
            // searchPlan must be passed before cleanup() sets it to null.
            safeNotifyVoiceSearchCompleted(searchPlan, vsi);
            cleanup();
        }

        @Override
        public void onError(Exception error, VoiceSearchInfo vsi) {
            // Persist int proc RequestInfo.
            if (!TextUtils.isEmpty(VoiceConnectionConfig.getRequestInfoString())) {
                ConfigInterProc.get().setLastRequestInfo(VoiceConnectionConfig.getRequestInfoString());
            }

            SearchLogger.forVoice().postSearchEventError(SearchEvent.Source.VOICE, vsi);
            safeNotifySearchStartError(
                    SearchPlan.mapHoundifyErrorToSearchPlanError(vsi.getErrorType()));
            cleanup();
        }

        @Override
        public void onAbort(VoiceSearchInfo vsi) {
            // Passes whether the user stopped the recording. This method does not call cleanup().
            safeNotifySearchAborted(recordingStoppedByUser);

            // Persist int proc RequestInfo.
            if (!TextUtils.isEmpty(VoiceConnectionConfig.getRequestInfoString())) {
                ConfigInterProc.get().setLastRequestInfo(VoiceConnectionConfig.getRequestInfoString());
            }
        }

        @Override
        public void onRecordingStopped() {
        }
    }
}
