/*
 * Runs one voice search on the calling thread and turns its outcome into a HoundSearchTaskResult.
 * The constructor installs an internal listener on the builder before building the VoiceSearch.
 * run optionally sleeps, starts the search and then blocks on a one-shot latch. The listener's
 * outcome callbacks store the response, the error or the abort flag in volatile fields and release
 * the latch, and run reads those fields only after await returns. Transcript callbacks publish
 * progress meanwhile, and getControls forwards to the same VoiceSearch.
 */
package com.landarix.android.appcommon.search;

import android.os.Bundle;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.event.SearchEvent;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.ResponseIdParsedEvent;
import com.landarix.android.logger.search.event.ResponseParsedEvent;
import com.landarix.android.logger.search.event.ResponseReceivedEvent;
import com.landarix.android.sdk.VoiceSearch;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.sdk.VoiceSearchListener;
import com.landarix.android.sdk.VoiceSearchState;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.sdk.PartialTranscript;

import java.util.concurrent.CountDownLatch;

@Deprecated
public class LiveHoundSearchTask extends HoundSearchTask {

    private static final String LOG_TAG = Logging.makeLogTag(LiveHoundSearchTask.class);
    private static final boolean LOG_DEBUG = false;
    /**
     * Counted down by the response, error and abort callbacks; run waits on it, so if no outcome
     * callback ever arrives, run stays blocked.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private final VoiceSearch voiceSearch;
    private volatile HoundResponse searchResult;
    private volatile Exception exception;
    private volatile boolean aborted = false;
    /**
     * Kept so onRecordingStopped can republish the last transcript it saw while switching the
     * state to RECEIVING.
     */
    private volatile PartialTranscript lastPartialTranscript;
    private volatile VoiceSearchInfo searchInfo;

    private final VoiceSearchListener searchListener = new VoiceSearchListener() {
        @Override
        public void onTranscriptionUpdate(final PartialTranscript partialTranscript) {
            lastPartialTranscript = partialTranscript;
            // While the search is still in STATE_STARTED the update is LISTENING; any other state
            // reports RECEIVING.
            final HoundSearchTaskProgress.State state = voiceSearch.getState() == VoiceSearchState.STATE_STARTED ?
                    HoundSearchTaskProgress.State.LISTENING : HoundSearchTaskProgress.State.RECEIVING;
            publishProgressUpdate(new HoundSearchTaskProgress(state, partialTranscript));
        }

        @Override
        public void onResponse(HoundResponse response, VoiceSearchInfo info) {
            EventBus.post(new SearchEvent.Success(SearchEvent.Source.VOICE, info));
            OmniPrimer.get().safeOkStoreResponse(HoundApplication.getInstance(), info.getContentBody());
            searchResult = response;
            searchInfo = info;
            // The fields are written before countDown, so run, which reads them after await, sees
            // both the response and its info.
            latch.countDown();
        }

        @Override
        public void onRecordingStopped() {
            publishProgressUpdate(new HoundSearchTaskProgress(HoundSearchTaskProgress.State.RECEIVING,
                    lastPartialTranscript));
        }

        @Override
        public void onError(final Exception e, VoiceSearchInfo info) {
            EventBus.post(new SearchEvent.Error(SearchEvent.Source.VOICE, info));
            exception = e;
            searchInfo = info;
            latch.countDown();
        }

        @Override
        public void onAbort(VoiceSearchInfo info) {
            searchInfo = info;
            aborted = true;
            latch.countDown();
        }
    };


    public LiveHoundSearchTask(final VoiceSearch.Builder builder) {
        builder.setListener(searchListener);
        voiceSearch = builder.build();
    }

    @Override
    public HoundSearchTaskResult run(Bundle bundle) {
        // getInt returns 0 when the extra is absent, which means no delay; the value goes to
        // Thread.sleep, so it counts milliseconds.
        final int delay = bundle.getInt(EXTRA_START_DELAY);
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // we don't process interrupts at this point, so when we're interrupted we're going to simulate
                // the backend having aborted it.
                return HoundSearchTaskResult.createAborted();
            }
        }
        // a dry run does not start the voice search
        if (!bundle.getBoolean(EXTRA_DRY_RUN, false)) {
            voiceSearch.start();
        }
        // LISTENING is published even on a dry run, where the search was never started.
        publishProgressUpdate(new HoundSearchTaskProgress(HoundSearchTaskProgress.State.LISTENING));

        // An interrupt while waiting aborts the search once, and the aborted check stops a second
        // abort on a repeated interrupt. The loop then keeps waiting, because the result fields
        // are only valid after a callback has released the latch.
        while (true) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                if (!aborted) {
                    aborted = true;
                    voiceSearch.abort();
                }
                continue;
            }
            break;
        }

        // if aborted, we simulate the backend having aborted it.
        if (aborted) {
            // Any abort, whether reported by onAbort or caused by an interrupt above, returns an
            // aborted result, even if a response arrived in the meantime.
            return HoundSearchTaskResult.createAborted();
        }

        // A missing response, missing info or info without a VAD source all count as failure. For
        // example, onError with null info leaves searchInfo null, so the error type falls back to
        // NETWORK. onResponse with info whose VAD source is null gets a generated exception and
        // keeps the info's own error type.
        if (searchResult == null || searchInfo == null || searchInfo.getVadSource() == null) {
            if (exception == null) {
                exception = new Exception("VoiceSearch called onResponse with a null response");
            }
            final VoiceSearchInfo.ErrorType errorType = searchInfo != null ? searchInfo.getErrorType()
                    : VoiceSearchInfo.ErrorType.NETWORK;
            return HoundSearchTaskResult.createError(exception, errorType);
        }
        EventBus.post(new ResponseReceivedEvent());

        HoundSearchTaskResult houndSearchTaskResult = HoundSearchTaskResult.createSuccess(searchResult);
        EventBus.post(new ResponseIdParsedEvent(searchResult.getServerGeneratedId()));
        if (houndSearchTaskResult.hasResult()) {
            long parseDuration = searchInfo.getParseDuration();
            EventBus.post(new ResponseParsedEvent(parseDuration));
        }

        // Speaking defaults to on when the bundle has no EXTRA_SHOULD_SPEAK.
        boolean speakResponse = bundle.getBoolean(EXTRA_SHOULD_SPEAK, true);
        houndSearchTaskResult.getOptions().speakResponse = speakResponse;
        houndSearchTaskResult.getOptions().showcaseTranscription = true;
        return houndSearchTaskResult;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onInterrupt() {
        // interrupts are not handled here.
    }

    @Override
    public HoundSearchTask.Controls getControls() {
        // A new wrapper is made on each call, but every wrapper drives the same VoiceSearch.
        return new Controls() {
            @Override
            public void stopRecording() {
                voiceSearch.stopRecording();
            }

            @Override
            public int getCurrentVolume() {
                return voiceSearch.getCurrentVolume();
            }
        };
    }
}
