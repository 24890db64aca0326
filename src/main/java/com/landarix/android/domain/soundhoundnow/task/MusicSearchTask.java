/*
 * Runs a MusicSearch as a blocking task. run() wires the managed audio stream into a new search,
 * starts it, and waits on a one-count latch until the search's listener reports completion or an
 * error; it then returns the resulting MusicSearchResult. Listening and searching states are
 * forwarded as progress updates. getControls lets another caller read state and volume, or stop
 * recording, while run() waits.
 */
package com.landarix.android.domain.soundhoundnow.task;

import android.os.Bundle;

import com.landarix.android.appcommon.app.HoundComponentsConfig;
import com.landarix.android.appcommon.app.UserAgentBuilder;
import com.landarix.android.audiostreamer.impl.InputStreamPcmByteStreamSource;
import com.landarix.android.sdk.audio.ManagedAudioProvider;
import com.landarix.core.two.soundhoundnow.MusicSearchResponse;
import com.landarix.core.two.soundhoundnow.MusicSearchResult;
import com.miderio.android.utils.tasks.TaskRunnable;

import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

public class MusicSearchTask extends TaskRunnable<MusicSearchResult, MusicSearch.State> {

    /**
     * Volatile because run() assigns these on the task thread, while the listener on the main
     * thread and callers of getControls read them from other threads.
     */
    private volatile MusicSearch musicSearch;
    private volatile CountDownLatch countDownLatch;
    private volatile MusicSearchResult result;

    private final MusicSearch.Listener searchListener = new MusicSearch.Listener() {

        @Override
        public void onListening() {
            publishProgressUpdate(MusicSearch.State.LISTENING);
        }

        @Override
        public void onReceiving() {
            publishProgressUpdate(MusicSearch.State.SEARCHING);
        }

        @Override
        public void onComplete(MusicSearchResponse result) {
            MusicSearchTask.this.result = new MusicSearchResult(result);
            // The result is stored before the count-down, so run() sees it once await returns.
            countDownLatch.countDown();
        }

        @Override
        public void onError(Exception ex) {
            MusicSearchTask.this.result = new MusicSearchResult(ex);
            countDownLatch.countDown();
        }

    };

    @Override
    public MusicSearchResult run(Bundle params) {
        HoundComponentsConfig hcc = HoundComponentsConfig.getInstance();
        ManagedAudioProvider managedAudioStream = hcc.getManagedAudioStream();
        InputStream audioInputStream = managedAudioStream.getAudioByteStreamSource(0);

        String userAgent = UserAgentBuilder.get();

        InputStreamPcmByteStreamSource audioByteStreamSource = new InputStreamPcmByteStreamSource(audioInputStream,
                managedAudioStream.getSampleRate());

        musicSearch = new MusicSearch(audioByteStreamSource, userAgent);
        // A fresh latch and a cleared result are set up on every run, so the same task object can
        // run again.
        countDownLatch = new CountDownLatch(1);
        result = null;

        musicSearch.setListener(searchListener);
        musicSearch.start();

        try {
            // Completion callbacks arrive through MusicSearch's main-looper Handler. If run() were
            // called on the main thread, this await would never return.
            countDownLatch.await();
        }
        catch (InterruptedException ex) {
            // On interruption the search is aborted, which silences any later callback, and null
            // is returned in place of a result.
            musicSearch.abort();
            return null;
        }

        return result;
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onCancel() {
    }

    public Controls getControls() {
        // Returns null until run() has created a search. The returned Controls read the
        // musicSearch field on every call, so they always act on the current search.
        if (musicSearch == null) {
            return null;
        }
        else {
            return new Controls() {
                @Override
                public MusicSearch.State getState() {
                    return musicSearch.getState();
                }

                @Override
                public int getVolume() {
                    return musicSearch.getVolume();
                }

                @Override
                public void stopRecording() {
                    musicSearch.stopAudioSource();
                }
            };
        }
    }

    public interface Controls {
        MusicSearch.State getState();
        int getVolume();
        void stopRecording();
    }

}
