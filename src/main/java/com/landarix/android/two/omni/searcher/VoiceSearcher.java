/*
 * Runs one voice search through the SDK's VoiceSearch, or a test search whose response is read
 * from Firebase. build records voice as the initial search type and configures request info, audio
 * source, saved audio file, timeout, encoder and listener. start clears the last transcription,
 * sends the started and activate notifications, and then checks network and the forced microphone
 * error before starting. The listener turns localized partial transcripts into processing
 * notifications and, on a response or error, notifies and calls cleanup. stopRecording and
 * getVolumeLevel work while a search is running.
 */
package com.landarix.android.two.omni.searcher;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.sdk.BaseVoiceSearch;
import com.landarix.android.sdk.VoiceSearch;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.sdk.audio.SimpleAudioByteStreamSource;
import com.landarix.android.sdk.impl.connection.HttpErrorException;
import com.landarix.android.two.omni.IOmniSearchCallback;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.remotejson.picker.RemoteJsonFirebaseUtil;
import com.landarix.android.two.search.builder.ConversationSnapshot;
import com.landarix.android.two.search.builder.RequestInfoExtras;
import com.landarix.android.two.search.builder.SearchBuilderGetter;
import com.landarix.android.two.search.plan.SearchErrorKt;
import com.landarix.android.two.search.plan.SearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;
import com.landarix.android.two.util.LocalizationUtil;
import com.landarix.android.two.util.Util;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.PartialTranscript;

import java.io.File;

public class VoiceSearcher extends Searcher<VoiceSearchPlan> {
    private static final String LOG_TAG = "VoiceSearcher";
    private static final boolean LOG_DEBUG = false;

    /**
     * Its names are compared, ignoring case, with the speech encoder preference in
     * buildVoiceSearch.
     */
    public enum VoiceSearchEncoder {
        SPEEX,
        OPUS;
    }

    private VoiceSearchPlan searchPlan;

    private VoiceSearch voiceSearch;

    /**
     * Latest localized partial transcript, added to error texts; start and cleanup reset it to
     * null.
     */
    private String lastTranscription;

    private final SearchListener searchListener = new SearchListener();

    /**
     * Set by stopRecording and reset by build; onAbort reports it as requestedByUser.
     */
    private boolean recordingStoppedByUser;

    /**
     * Token under which the delayed start runnable is posted.
     */
    private final Object runToken = new Object();

    VoiceSearcher(VoiceSearchPlan searchPlan, IOmniSearchCallback searchCallback) {
        super(searchCallback);
        this.searchPlan = searchPlan;
    }

    @Override
    public void build(ConversationSnapshot conversation, RequestInfoExtras requestInfoExtras) {
        HoundApplication.getGraph().getConfig().setInitialSearchType("voice");

        // null when the builder throws; buildVoiceSearch has then already reported ERROR_BAD_DATA,
        // and executeVoiceSearch will not start anything.
        voiceSearch = buildVoiceSearch(searchPlan, conversation, requestInfoExtras);
        recordingStoppedByUser = false;
    }

    @Override
    public void start(boolean useDelay) {
        // reset transcription
        lastTranscription = null;

        // These are sent before the network check, so an offline error arrives after a started
        // notification; the continuous state is always 0 here.
        safeNotifyVoiceSearchStarted(searchPlan.getStartSearchMethod(), 0);
        safeNotifySearchPanelActivate();

        if(Util.isNetworkDisconnected(HoundApplication.getInstance())){
            safeNotifySearchStartError(SearchErrorKt.ERROR_NO_CONNECTION, "ERROR_NO_CONNECTION");
            return;
        }

        // A forced microphone error reports ERROR_MICROPHONE_IN_USE without starting any search.
        if(HoundApplication.getGraph().getConfig().isMicrophoneErrorForced()){
            safeNotifySearchStartError(SearchErrorKt.ERROR_MICROPHONE_IN_USE, "ERROR_MICROPHONE_IN_USE");
        } else {
            // The test voice search gets its response from Firebase instead of recording.
            if (ConfigInterProc.get().isTestVoiceSearchEnabled()) {
                executeRemoteJsonSearch();
            } else {
                executeVoiceSearch();
            }
        }
    }

    @Override
    public void abort() {
        if (voiceSearch != null) {
            voiceSearch.abort();
            voiceSearch = null;
        }
    }

    @Override
    protected void cleanup() {
        searchPlan = null;
        voiceSearch = null;
        lastTranscription = null;
        super.cleanup();
    }

    @Override
    public VoiceSearchPlan getSearchPlan() {
        return searchPlan;
    }

    int getVolumeLevel() {
        // Returns 0 before build, after abort and after cleanup.
        return voiceSearch == null ? 0 : voiceSearch.getCurrentVolume();
    }

    void stopRecording() {
        // Has no effect once abort or cleanup has cleared the search.
        if (voiceSearch == null) {
            return;
        }

        recordingStoppedByUser = true;
        voiceSearch.stopRecording();
    }

    private VoiceSearch buildVoiceSearch(VoiceSearchPlan searchPlan,
                                                ConversationSnapshot conversation,
                                                RequestInfoExtras requestInfoExtras) {
        final Context context = HoundApplication.getInstance();

        final HoundRequestInfo houndRequestInfo;
        if (ConfigInterProc.get().useTestRequestInfoJson() && makeTestRequestInfo() != null) {
            houndRequestInfo = makeTestRequestInfo();
            // update conversation snapshot to reflect that things may have changed
            conversation.updateRequestInfo(houndRequestInfo);
        } else {
            houndRequestInfo = makeRequestInfo(context, conversation, requestInfoExtras);
        }

        saveRequestInfo(houndRequestInfo);

        final VoiceSearch.Builder voiceSearchBuilder = SearchBuilderGetter.getVoiceSearchBuilder();
        voiceSearchBuilder.setRequestInfo(houndRequestInfo);

        // The plan's input stream is used only if the plan has one and the one-shot setting is on;
        // otherwise a new SimpleAudioByteStreamSource is used.
        if (searchPlan.getInputStream() != null && ConfigInterProc.get().isOneShotEnabled()) {
            voiceSearchBuilder.setAudioSource(searchPlan.getInputStream());
        } else {
            voiceSearchBuilder.setAudioSource(new SimpleAudioByteStreamSource());
        }

        // Each voice search writes to the same file under the app files directory.
        final File searchAudioFile = new File(context.getFilesDir(), LAST_SEARCH_AUDIO_FILENAME);
        voiceSearchBuilder.setSaveAudio(searchAudioFile);

        // set max search duration
        if (HoundApplication.getGraph().getConfig().hasNoVoiceSearchTimeout()) {
            // When the no-timeout setting is on, 0 is passed in place of the configured timeout.
            voiceSearchBuilder.setSearchMaxDuration(0);
        } else {
            voiceSearchBuilder.setSearchMaxDuration(ConfigInterProc.get().getSearchTimeoutMsec().intValue());
        }

        // set encoder
        if (ConfigInterProc.get().getSpeechEncoder().equalsIgnoreCase(VoiceSearchEncoder.OPUS.name())) {
            voiceSearchBuilder.encoder = BaseVoiceSearch.Encoder.OGG_OPUS;
        } else {
            voiceSearchBuilder.encoder = BaseVoiceSearch.Encoder.SPEEX;
        }

        voiceSearchBuilder.setListener(searchListener);

        try {
            // A build failure shows a toast only when test request info is enabled. The failure is
            // always reported as ERROR_BAD_DATA, and null is returned.
            return voiceSearchBuilder.build();
        } catch (Exception exception) {
            if (ConfigInterProc.get().useTestRequestInfoJson()) {
                Util.showStyledToast(HoundApplication.getInstance(),
                        exception.getMessage(), Toast.LENGTH_LONG);
            }

            safeNotifySearchStartError(SearchErrorKt.ERROR_BAD_DATA, exception.getMessage());
            return null;
        }
    }

    private void executeVoiceSearch() {
        Runnable runnable = () -> {
            // voiceSearch is checked first, and cleanup clears it along with searchPlan, so
            // searchPlan is not read after cleanup. Abort or cleanup before a delayed run stops
            // the start, and dry-run plans are built but never started.
            if (voiceSearch != null && !searchPlan.isDryRun()) {
                voiceSearch.start();
            }
        };

        if (searchPlan.getDelay() == 0) {
            runnable.run();
        } else {
            // new Handler() binds to the calling thread's Looper. Example: a delay of 500 posts
            // the start to run 500 ms from now on the uptime clock.
            new Handler().postAtTime(runnable, runToken, SystemClock.uptimeMillis() + searchPlan.getDelay());
        }
    }

    private void executeRemoteJsonSearch() {
        // One builder is shared by both Firebase callbacks, which each add the body or the error
        // to it before building.
        final VoiceSearchInfo.Builder voiceSearchInfoBuilder = new VoiceSearchInfo.Builder()
                .withRequestInfo("Remote JSON");

        RemoteJsonFirebaseUtil.initFirebaseProject(HoundApplication.getInstance());
        final String remoteJsonId = ConfigInterProc.get().getTestVoiceSearchJsonId();
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(RemoteJsonFirebaseUtil.firebaseApp);
        final DatabaseReference firebaseRef = firebaseDatabase.getReference().child("remote-json");
        // The listener receives the whole "remote-json" node and looks for the child whose key
        // equals the configured test id.
        firebaseRef.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Iterable<DataSnapshot> dataSnapshotChildrenIterable = dataSnapshot.getChildren();
                for (DataSnapshot childDataSnapshot : dataSnapshotChildrenIterable) {
                    String dataSnapshotKey = childDataSnapshot.getKey();
                    // If no child key matches, nothing is reported and the search stays open.
                    if (!remoteJsonId.equals(dataSnapshotKey)) {
                        continue;
                    }

                    DataSnapshot resultDataSnapshot = childDataSnapshot.child("response");
                    Object resultObj = resultDataSnapshot.getValue();
                    // The "response" child's value goes through the normal onResponse path, so a
                    // test search gets the same completion notification, cleanup and query count.
                    final String responseJson = resultObj.toString();

                    final VoiceSearchInfo voiceSearchInfo = voiceSearchInfoBuilder
                            .withContentBody(responseJson)
                            .build();
                    searchListener.onResponse(responseJson, voiceSearchInfo);
                    break;
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read is reported as a network error through the normal onError path.
                final DatabaseException cause = databaseError.toException();
                final VoiceSearchInfo voiceSearchInfo = voiceSearchInfoBuilder
                        .withError(VoiceSearchInfo.ErrorType.NETWORK, cause)
                        .build();
                searchListener.onError(cause, voiceSearchInfo);
            }
        });
    }

    private final class SearchListener implements VoiceSearch.RawResponseListener {
        @Override
        public void onRecordingStopped() {

        }

        @Override
        public void onTranscriptionUpdate(PartialTranscript transcript) {
            // Updates arriving after abort or cleanup are ignored.
            if (voiceSearch == null) {
                return;
            }

            lastTranscription = LocalizationUtil.localizeString(transcript.getPartialTranscript());
            // The localized text is written back into the transcript, so the callback sees
            // localized strings.
            transcript.setPartialTranscript(lastTranscription);

            if (transcript.getFinalPartialTranscript() != null) {
                transcript.setFinalPartialTranscript(LocalizationUtil.localizeString(transcript.getFinalPartialTranscript()));
            }

            // listening becomes false once the transcript is done.
            if (transcript.isDone()) {
                safeNotifySearchProcessing(false, transcript);
            } else {
                safeNotifySearchProcessing(true, transcript);
            }
        }

        @Override
        public void onResponse(String response, VoiceSearchInfo voiceSearchInfo) {
            // save response
            OmniPrimer.get().safeOkStoreResponse(HoundApplication.getInstance(), response);

            // This must come before cleanup, which clears searchPlan, because a null plan makes
            // the completion notification return early.
            safeNotifyVoiceSearchCompleted(searchPlan, voiceSearchInfo);

            VoiceSearcher.this.cleanup();

            // The query is counted only on a successful response.
            ConfigInterProc.get().incNumVoiceQueries();
        }

        @Override
        public void onError(Exception exception, VoiceSearchInfo voiceSearchInfo) {
            String errorText;
            if (exception instanceof HttpErrorException) {
                int statusCode = ((HttpErrorException) exception).getStatusCode();
                // Example: the message "Server error" with status 500 after hearing "play jazz"
                // gives "Server error, HTTP status: 500. voice: play jazz"; before any transcript
                // the text ends with "voice: null".
                errorText = exception.getMessage() + ", HTTP status: " + statusCode + ". voice: " + lastTranscription;
            } else {
                errorText = exception.getMessage() + ". voice: " + lastTranscription;
            }
            safeNotifySearchStartError(
                    SearchPlan.mapHoundifyErrorToSearchPlanError(voiceSearchInfo.getErrorType()),
                    errorText);

            VoiceSearcher.this.cleanup();
        }

        @Override
        public void onAbort(VoiceSearchInfo voiceSearchInfo) {
            // Reports true only if stopRecording was called since the last build; no cleanup runs
            // here.
            safeNotifySearchAborted(recordingStoppedByUser);
        }
    }

}
