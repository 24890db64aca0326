/*
 * Runs one search and reports its progress to an IOmniSearchCallback. The static factories pick
 * the subclass for the plan kind, and each subclass must have build called before start.
 * makeRequestInfo fills the request info from the conversation and keeps the returned request id,
 * which every started notification sends. Every safeNotify method does nothing once cleanup has
 * cleared the callback, and it logs a RemoteException instead of throwing it. cleanup then tells
 * the Listener.
 */
package com.landarix.android.two.omni.searcher;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.fasterxml.jackson.databind.node.BaseJsonNode;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.omni.IOmniSearchCallback;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.builder.AppRequestInfoFactory;
import com.landarix.android.two.search.builder.ConversationSnapshot;
import com.landarix.android.two.search.builder.OmniRequestStuffer;
import com.landarix.android.two.search.builder.RequestInfoExtras;
import com.landarix.android.two.search.plan.SearchPlan;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;
import com.landarix.android.two.util.Util;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.PartialTranscript;

import java.io.File;

/**
 * T is the plan type that getSearchPlan returns, so callers get the concrete plan without casting.
 */
abstract class Searcher<T extends SearchPlan> {
    private static final String LOG_TAG = "Searcher";

    /**
     * Voice searches save their audio to this one name in the app files directory, so every voice
     * search uses the same path.
     */
    protected static final String LAST_SEARCH_AUDIO_FILENAME = "last_search_audio.wav";

    /**
     * The subclasses call cleanup after a response or an error, so this callback fires once the
     * search has finished either way.
     */
    interface Listener {
        void onCleanedUp();
    }

    /**
     * Set in the constructor and cleared only by cleanup; every safeNotify method checks it first.
     */
    private IOmniSearchCallback searchCallback;

    private Listener listener;

    /**
     * Set only by makeRequestInfo. When build takes the test request info path, this field stays
     * null and the started notifications send null.
     */
    private String requestId;

    /**
     * A null callback only logs a warning; the search still runs, and every notification is
     * silently skipped.
     */
    static VoiceSearcher forVoice(VoiceSearchPlan searchPlan, IOmniSearchCallback searchCallback) {
        if (searchCallback == null) {
            Log.w(LOG_TAG, "searchCallback is null; cannot predict voice search behavior");
        }
        return new VoiceSearcher(searchPlan, searchCallback);
    }

    static AudioFileSearcher forAudioFile(VoiceSearchPlan searchPlan, File audioFile, IOmniSearchCallback searchCallback) {
        if (searchCallback == null) {
            Log.w(LOG_TAG, "searchCallback is null; cannot predict audio file behavior");
        }
        return new AudioFileSearcher(searchPlan, audioFile, searchCallback);
    }

    static TextSearcher forText(TextSearchPlan searchPlan, IOmniSearchCallback searchCallback) {
        if (searchCallback == null) {
            Log.w(LOG_TAG, "searchCallback is null; cannot predict text search behavior");
        }
        return new TextSearcher(searchPlan, searchCallback);
    }

    Searcher(IOmniSearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Must run before start, because start uses the SDK search object that build creates.
     */
    public abstract void build(ConversationSnapshot conversation, RequestInfoExtras requestInfoExtras);

    public abstract void start(boolean useDelay);

    public abstract void abort();

    public abstract T getSearchPlan();

    /**
     * The callback is cleared before the listener is told, so any notification triggered from
     * onCleanedUp is dropped.
     */
    protected void cleanup() {
        searchCallback = null;

        if (listener != null) {
            listener.onCleanedUp();
        }
    }

    // TEST REQUEST INFO METHODS

    protected HoundRequestInfo makeTestRequestInfo() {
        // Any failure, such as missing or unparsable test JSON, is caught here: a long toast is
        // shown and null is returned, so callers fall back to makeRequestInfo.
        HoundRequestInfo houndRequestInfo = null;
        try {
            final String houndRequestInfoJson = ConfigInterProc.get().getTestRequestInfoJson();
            houndRequestInfo = HoundifyMapper.get().read(houndRequestInfoJson, HoundRequestInfo.class);
            Util.showStyledToast(HoundApplication.getInstance(),
                    "Using Test RequestInfo", Toast.LENGTH_SHORT);
        } catch (Exception e) {
            Util.showStyledToast(HoundApplication.getInstance(),
                    "Bad Test RequestInfo - falling back to standard RequestInfo",
                    Toast.LENGTH_LONG);
        }
        return houndRequestInfo;
    }

    protected HoundRequestInfo makeRequestInfo(Context context, ConversationSnapshot conversation, RequestInfoExtras extras) {
        // Starts from the app's default request info, and updateRequestInfo fills in the
        // conversation and extras.
        HoundRequestInfo houndRequestInfo = AppRequestInfoFactory.create(context);
        // Keeping the id here lets the started notifications name this request.
        requestId = updateRequestInfo(houndRequestInfo, conversation, extras);
        return houndRequestInfo;
    }

    /**
     * The copy is serialized on a low-priority background thread, so JSON writing and storage do
     * not block build.
     */
    protected void saveRequestInfo(final HoundRequestInfo houndRequestInfo) {
        // save HoundRequestInfo for possible test usage
        Thread threadCopyRequestInfo = new Thread(new Runnable() {
            @Override
            public void run() {
                // This runs after saveRequestInfo has returned, so the caller must not change
                // houndRequestInfo after passing it in.
                final BaseJsonNode requestInfoJsonNode = HoundifyMapper.get().writeValueAsNode(houndRequestInfo);
                final String requestInfoJson = requestInfoJsonNode.toString();
                ConfigInterProc.get().setLastRequestInfo(requestInfoJson);
            }
        });
        threadCopyRequestInfo.setPriority(Thread.MIN_PRIORITY);
        threadCopyRequestInfo.start();
    }

    // SAFE NOTIFY METHODS

    protected void safeNotifyTextSearchStarted(int startSearchMethod, int continuousSearchState) {
        // Null after cleanup or when no callback was given; each notify method below uses the same
        // guard.
        if (searchCallback == null) {
            return;
        }

        try {
            searchCallback.onTextSearchStarted(startSearchMethod, continuousSearchState, requestId);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback onTextSearchStarted()");
        }
    }

    protected void safeNotifyVoiceSearchStarted(int startSearchMethod, int continuousSearchState) {
        if (searchCallback == null) {
            return;
        }

        try {
            searchCallback.onVoiceSearchStarted(startSearchMethod, continuousSearchState, requestId);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback onVoiceSearchStarted()");
        }
    }

    protected void safeNotifySearchPanelActivate() {
        if (searchCallback == null) {
            return;
        }

        try {
            searchCallback.onSearchActivate();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback search activated()");
        }
    }

    protected void safeNotifySearchStartError(int errorType, String errorText) {
        if (searchCallback == null) {
            return;
        }

        try {
            searchCallback.onSearchError(errorType, errorText);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying to notify OmniSearchCallback of error");
        }
    }

    protected void safeNotifySearchProcessing(boolean listening, PartialTranscript transcript) {
        if (searchCallback == null) {
            return;
        }

        try {
            // transcript is dereferenced directly, so callers must pass a non-null one.
            searchCallback.onSearchProcessing(listening,
                    transcript.getPartialTranscript(), transcript.getFinalPartialTranscript());
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback search listening");
        }
    }

    protected void safeNotifyVoiceSearchCompleted(VoiceSearchPlan searchPlan,
                                                  VoiceSearchInfo voiceSearchInfo) {
        if (searchCallback == null) {
            return;
        }

        // After cleanup the plan is null, so a late completion is dropped and no
        // NullPointerException occurs.
        if (searchPlan == null || voiceSearchInfo == null) {
            return;
        }

        try {
            // A missing VAD source is sent as an empty string, because the enum name cannot be
            // read from null.
            searchCallback.onVoiceSearchCompleted(searchPlan.stringifyForAidl(),
                    voiceSearchInfo.getVadSource() == null ? "" : voiceSearchInfo.getVadSource().name(),
                    voiceSearchInfo.getRecordingEndTime(), voiceSearchInfo.getParseDuration());
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback search complete()");
        }
    }

    protected void safeNotifyTextSearchCompleted(TextSearchPlan searchPlan,
                                                 VoiceSearchInfo voiceSearchInfo) {
        if (searchCallback == null) {
            return;
        }

        try {
            // Unlike the voice variant, plan and info are read without null checks here, so both
            // must be non-null when this is called.
            searchCallback.onTextSearchCompleted(searchPlan.stringifyForAidl(),
                    voiceSearchInfo.getVadSource() == null ? "" : voiceSearchInfo.getVadSource().name(),
                    voiceSearchInfo.getRecordingEndTime(), voiceSearchInfo.getParseDuration());
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback search complete()");
        }
    }

    protected void safeNotifySearchAborted(boolean requestedByUser) {
        if (searchCallback == null) {
            return;
        }

        try {
            searchCallback.onSearchAborted(requestedByUser);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback search deactivated()");
        }
    }

    /**
     * The string that fill returns is what makeRequestInfo stores as the request id.
     */
    private String updateRequestInfo(HoundRequestInfo requestInfo, ConversationSnapshot conversation, RequestInfoExtras extras) {
        // fill request info from the conversation snapshot and extras via OmniRequestStuffer
        // for both text and voice searches
        return OmniRequestStuffer.Companion.get().fill(requestInfo, conversation, extras);
    }

}
