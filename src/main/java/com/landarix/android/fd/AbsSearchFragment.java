/*
 * Base fragment that owns one voice search for its host activity. It builds the search in onCreate
 * from the configuration returned by Houndify.get and turns its callbacks into a HoundSearchResult
 * delivered through the host's Listener. The instance is retained across configuration changes. A
 * result that arrives while the view is gone or the activity is finishing is parked in
 * pendingResult and handed over on the next onStart. Subclasses draw the UI through four abstract
 * hooks, and updateUiState picks one from the search's state. voiceSearch becomes null after a
 * result, error or abort, which is what isActive reports.
 */
package com.landarix.android.fd;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import com.landarix.android.sdk.VoiceSearch;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.sdk.VoiceSearchListener;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.sdk.PartialTranscript;

public abstract class AbsSearchFragment extends Fragment {

    public Listener listener;
    public Context appContext;
    public VoiceSearch voiceSearch;
    /**
     * A finished result that could not be delivered at once. onStart delivers it a single time and
     * then clears it.
     */
    public HoundSearchResult pendingResult;
    
    /**
     * Kept so that updateUiState can replay the latest text into a recreated view. It is null
     * until the first transcription update.
     */
    public String lastPartialTranscript = null;

    public static interface Listener {
        public void onResult(HoundSearchResult result);
    }

    public static interface Controls {
        public int getCurrentVolume();
        public void stopRecording();
    }
    
    /**
     * Both methods delegate to voiceSearch, so they need it to be non-null. That holds from
     * onCreate until the first result, error, abort or onDestroy.
     */
    public final Controls controls = new Controls() {

        @Override
        public final int getCurrentVolume() {
            return voiceSearch.getCurrentVolume();
        }

        @Override
        public final void stopRecording() {
            voiceSearch.stopRecording();
        }
    };

    public Controls getControls() {
        return controls;
    }

    public boolean isActive() {
        return voiceSearch != null;
    }

    public final VoiceSearchListener voiceListener = new VoiceSearchListener() {

        @Override
        public final void onTranscriptionUpdate(final PartialTranscript transcript) {
            // Stored even when there is no view, so updateUiState can show it later.
            lastPartialTranscript = transcript.getPartialTranscript();
            if (getView() != null) {
                onPartialTranscriptUpdate(lastPartialTranscript);
            }
        }

        @Override
        public final void onError(final Exception ex, final VoiceSearchInfo info) {
            final HoundSearchResult result = HoundSearchResult.createError(ex, info.getErrorType(), info);
            // Clearing voiceSearch marks the search inactive. The result goes to the host right
            // away only when a view exists and the activity is not finishing; otherwise it waits
            // in pendingResult.
            voiceSearch = null;
            if (getView() == null || getActivity().isFinishing()) {
                pendingResult = result;
            } else {
                listener.onResult(result);
            }
        }

        @Override
        public final void onResponse(final HoundResponse response, final VoiceSearchInfo info) {
            // Must run before voiceSearch is cleared below, because updateUiState reads the
            // search's state.
            updateUiState(false);
            
            final HoundSearchResult result = HoundSearchResult.createSuccess(response, info);
            voiceSearch = null;
            if (getView() == null || getActivity().isFinishing()) {
                pendingResult = result;
            } else {
                listener.onResult(result);
            }
        }

        @Override
        public final void onAbort(final VoiceSearchInfo info) {
            final HoundSearchResult result = HoundSearchResult.createAborted();
            voiceSearch = null;
            if (getView() == null || getActivity().isFinishing()) {
                pendingResult = result;
            } else {
                listener.onResult(result);
            }
        }

        @Override
        public final void onRecordingStopped() {
            // Plays the end sound, then redraws the UI from the search's current state without
            // animation.
            SoundManager.getInstance(appContext).playEndSound();
            updateUiState(false);
        }

    };
    
    // abstract methods
    public abstract void onSearchStart(boolean change);
    public abstract void onSearchSearching(boolean change);
    public abstract void onSearchEnd(boolean change);
    /**
     * Receives null when no transcript has arrived yet, because updateUiState passes
     * lastPartialTranscript through unchanged.
     */
    public abstract void onPartialTranscriptUpdate(String transcript);

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The application context is used because it outlives each activity that a retained
        // fragment attaches to.
        appContext = activity.getApplicationContext();
        if (!(activity instanceof Listener)) {
            // Hosts must implement Listener; attaching to any other activity fails at once.
            throw new ClassCastException("Host activities must be a listener");
        }
        listener = (Listener) activity;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Retaining the instance keeps the running search and any pendingResult across
        // configuration changes. onAttach and onDetach rebind the listener for each new activity.
        setRetainInstance(true);

        final Houndify houndify = Houndify.get(getActivity());
        final VoiceSearch.Builder builder = new VoiceSearch.Builder()
            .setRequestInfo(houndify.getRequestInfo())
            .setAudioSource(houndify.getAudioInputStream())
            .setClientId(houndify.getClientId())
            .setClientKey(houndify.getClientKey());

        // An optional interceptor can adjust the builder before the listener is set and the search
        // is built.
        if (houndify.getVoiceSearchBuilderInterceptor() != null) {
            houndify.getVoiceSearchBuilderInterceptor().intercept(builder);
        }

        builder.setListener(voiceListener);
        voiceSearch = builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (voiceSearch != null) {
            // Aborts a search that is still running so it does not outlive the fragment.
            voiceSearch.abort();
        }
        voiceSearch = null;
        appContext = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener stops the fragment from holding an activity between detach and the
        // next attach.
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A parked result takes priority. Otherwise the UI is redrawn with animation.
        if (pendingResult != null) {
            listener.onResult(pendingResult);
            pendingResult = null;
        } else {
            updateUiState(true);
        }
    }
    
    /**
     * Does nothing without a view. animate is true when called from onStart and false when called
     * from search callbacks. STATE_INIT and STATE_STARTED both count as start, while error,
     * aborted and finished all map to onSearchEnd.
     */
    public final void updateUiState(final boolean animate) {
        if (getView() == null) return;
        
        onPartialTranscriptUpdate(lastPartialTranscript);
        
        switch (voiceSearch.getState()) {
        case STATE_INIT:
        case STATE_STARTED:
            onSearchStart(animate);
            return;
        case STATE_SEARCHING:
            onSearchSearching(animate);
            return;
        case STATE_ERROR:
        case STATE_ABORTED:
        case STATE_FINISHED:
            onSearchEnd(animate);
            return;
        default:
            throw new IllegalStateException("This should never happen!");
        }
    }

}
