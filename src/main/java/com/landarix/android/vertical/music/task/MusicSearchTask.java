/*
 * Runs a MusicSearch as a blocking task. run builds an audio source from the managed audio
 * provider, starts the search, and waits on a one-count latch that the search listener releases on
 * completion or error, then returns the wrapped response or exception. The LISTENING and SEARCHING
 * steps are republished as task progress. getControls lets callers read the state and volume, or
 * end recording early, while run is waiting.
 */
package com.landarix.android.vertical.music.task;

import android.os.Bundle;

import com.landarix.android.appcommon.app.HoundComponentsConfig;
import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.impl.InputStreamPcmByteStreamSource;
import com.landarix.android.sdk.audio.ManagedAudioProvider;
import com.landarix.android.vertical.music.model.MusicSearchResponse;
import com.landarix.android.vertical.music.util.UserAgentBuilder;
import com.miderio.android.utils.tasks.TaskRunnable;

import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

public class MusicSearchTask extends TaskRunnable<MusicSearchResult, MusicSearch.State> {

    /**
     * Volatile because these are written in run and read by the listener callbacks and by
     * getControls, which are not tied to run's thread.
     */
    private volatile MusicSearch musicSearch;
    private volatile CountDownLatch countDownLatch;
    private volatile MusicSearchResult result;
    /**
     * onComplete and onError store result before countDown, so once await returns, run sees the
     * stored value.
     */
    private MusicSearch.Listener searchListener = new MusicSearch.Listener() {
        @Override
        public void onListening() {
            publishProgressUpdate(MusicSearch.State.LISTENING);
        }

        @Override
        public void onReceiving() {
            publishProgressUpdate(MusicSearch.State.SEARCHING);
        }

        @Override
        public void onComplete(MusicSearchResponse musicResult) {
            result = new MusicSearchResult(musicResult);
            countDownLatch.countDown();
        }

        @Override
        public void onError(Exception ex) {
            result = new MusicSearchResult(ex);
            countDownLatch.countDown();
        }
    };

    @Override
    public MusicSearchResult run(Bundle args) {
        MusicSearchResult result = null;
        final ManagedAudioProvider managedAudioProvider =
                HoundComponentsConfig.getInstance().getManagedAudioStream();
        InputStream is = managedAudioProvider.getAudioByteStreamSource(0);
        String userAgent = UserAgentBuilder.get();
        AudioByteStreamSource abss = new InputStreamPcmByteStreamSource(is, managedAudioProvider.getSampleRate());
        musicSearch = new MusicSearch(abss, userAgent);
        countDownLatch = new CountDownLatch(1);
        // Cleared so that a result left from an earlier run cannot be returned.
        this.result = null;

        musicSearch.setListener(searchListener);
        musicSearch.start();

        // wait
        try {
            countDownLatch.await();
            result = this.result;
        } catch (InterruptedException e) {
            musicSearch.abort();
        }

        return result;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onInterrupt() {
    }

    /**
     * Returns null until run has created a search; the returned Controls reads the musicSearch
     * field on each call, so it acts on whichever search is current.
     */
    public Controls getControls() {
        return musicSearch != null ? new Controls() {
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

        } : null;
    }

    public interface Controls {
        MusicSearch.State getState();

        int getVolume();

        void stopRecording();
    }
}
