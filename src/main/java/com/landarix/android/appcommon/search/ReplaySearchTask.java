/*
 * Replays a WAV file through a VoiceSearch as if it were live microphone input and turns the
 * outcome into a search result. The constructor wires in the file as the audio source, along with
 * an internal listener. run starts the search and blocks on a one-shot latch that the listener
 * opens on response, error or abort. The listener stores the response, info and exception in
 * volatile fields, which run then checks to return an aborted, error or success result. Thread
 * interrupts are handled inside run.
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
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.sdk.PartialTranscript;
import com.landarix.java.audio.WavAudioInputStream;
import com.landarix.java.audio.WavHeaderUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

@Deprecated
public class ReplaySearchTask extends SearchTask {

    private static final boolean LOG_DEBUG = false;
    private static final String LOG_TAG = Logging.makeLogTag(ReplaySearchTask.class);

    /**
     * Written by the listener callbacks and read by run after the latch opens; volatile fields
     * plus the latch make those writes visible to run.
     */
    private volatile HoundResponse searchResult;
    private volatile VoiceSearchInfo searchInfo;
    private volatile Exception exception;
    /**
     * Opened once, by whichever of onResponse, onError or onAbort fires first.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private final VoiceSearch voiceSearch;
    private volatile boolean aborted = false;

    public ReplaySearchTask(
            final VoiceSearch.Builder builder,
            final File file
    ) {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            builder.setAudioSource(new WavAudioInputStream(fileInputStream, false));
        } catch (WavHeaderUtil.WavHeaderFactoryException | FileNotFoundException e) {
            // A missing file or bad WAV header does not throw from the constructor; the stream
            // that fails on read defers the failure until the search reads audio.
            builder.setAudioSource(new ErrorInputStream());
        }
        // searchListener is declared below, but as an instance field initializer it is already set
        // before this constructor body runs.
        builder.setListener(searchListener);
        this.voiceSearch = builder.build();
    }


    @Override
    public HoundSearchTaskResult run(Bundle bundle) {
        voiceSearch.start();
        // The loop keeps waiting after an interrupt. The first interrupt marks the task aborted
        // and asks the search to abort, and later ones change nothing. run returns only once a
        // listener opens the latch.
        while (true) {
            try {
                latch.await();
                break;
            } catch (InterruptedException e) {
                if (!aborted) {
                    aborted = true;
                    voiceSearch.abort();
                }
            }
        }
        if (aborted) {
            return HoundSearchTaskResult.createAborted();
        } else if (searchResult == null || searchInfo == null || searchInfo.getVadSource() == null) {
            if (exception == null) {
                exception = new Exception("VoiceSearch called onResponse with a null response");
            }
            return HoundSearchTaskResult.createError(exception,
                    (searchInfo != null) ? searchInfo.getErrorType() : VoiceSearchInfo.ErrorType.NETWORK);
        } else {
            // Events are posted in order: received, then server id, then parse duration, the last
            // only when the result has content.
            EventBus.post(new ResponseReceivedEvent());
            HoundSearchTaskResult result = HoundSearchTaskResult.createSuccess(searchResult);
            EventBus.post(new ResponseIdParsedEvent(searchResult.getServerGeneratedId()));
            if (result.hasResult()) {
                long parseDuration = searchInfo.getParseDuration();
                EventBus.post(new ResponseParsedEvent(parseDuration));
            }
            result.getOptions().speakResponse = true;
            result.getOptions().showcaseTranscription = true;
            return result;
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onInterrupt() {
    }

    /**
     * Every read throws, so any attempt to read audio fails at once.
     */
    private static class ErrorInputStream extends InputStream {

        @Override
        public int read() throws IOException {
            throw new IOException("Worse case scenario error only inputstream");
        }
    }

    private final VoiceSearchListener searchListener = new VoiceSearchListener() {
        @Override
        public void onTranscriptionUpdate(PartialTranscript partialTranscript) {
        }

        @Override
        public void onResponse(
                final HoundResponse response,
                final VoiceSearchInfo info
        ) {
            EventBus.post(new SearchEvent.Success(SearchEvent.Source.VOICE, info));
            // The raw content body is stored via OmniPrimer before the latch opens.
            OmniPrimer.get().safeOkStoreResponse(HoundApplication.getInstance(), info.getContentBody());
            ReplaySearchTask.this.searchResult = response;
            ReplaySearchTask.this.searchInfo = info;
            latch.countDown();
        }

        @Override
        public void onError(final Exception e, final VoiceSearchInfo info) {
            EventBus.post(new SearchEvent.Error(SearchEvent.Source.VOICE, info));
            ReplaySearchTask.this.exception = e;
            ReplaySearchTask.this.searchInfo = info;
            latch.countDown();
        }

        @Override
        public void onAbort(VoiceSearchInfo info) {
            ReplaySearchTask.this.searchInfo = info;
            // onAbort sets aborted itself, so a search aborted from elsewhere also yields an
            // aborted result.
            ReplaySearchTask.this.aborted = true;
            latch.countDown();
        }

        @Override
        public void onRecordingStopped() {

        }
    };

}
