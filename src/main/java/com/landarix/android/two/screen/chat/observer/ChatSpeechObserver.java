/*
 * Arms a voice search that starts shortly after text-to-speech playback ends, and drops the armed
 * plan when the app goes to the background. A caller arms it with startListeningOnTtsStop, the TTS
 * stop callback hands off to the inner worker, and the worker posts the search to the main thread
 * 300 ms later. The TTS listener is registered from start to stop, while the app-lifecycle
 * listener stays attached from start until destroy.
 */
package com.landarix.android.two.screen.chat.observer;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.initializer.LocalyticsInitializer;
import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.search.SearchController;
import com.landarix.android.two.search.plan.VoiceSearchPlan;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.tts.TtsProtocol;

public class ChatSpeechObserver implements TtsProtocol.Listener, DefaultLifecycleObserver, ApplicationObserver.LifecycleListener {

    private final AutoListenWorker autoListenWorker;

    public ChatSpeechObserver(SearchController s) {
        // 300 ms is the wait between the TTS stop callback and the voice search starting.
        autoListenWorker = new AutoListenWorker(s, 300L);
    }

    public void startListeningOnTtsStop(int searchMethod) {
        autoListenWorker.startVoiceSearchAfterTts(searchMethod);
    }

    public void stopAutoListen() {
        autoListenWorker.reset();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        HoundApplication.getGraph2().getApplicationObserver().attachLifecycleListener(this);
        TtsPlayer.get().addListener(this);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        TtsPlayer.get().removeListener(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        HoundApplication.getGraph2().getApplicationObserver().detachLifecycleListener(this);
    }

    @Override
    public void onAppBackgrounded() {
        // Backgrounding silences speech and clears the plan, so a task already posted by start()
        // finds pending false and returns without searching.
        TtsPlayer.get().stopSpeaking();
        autoListenWorker.reset();
    }

    @Override
    public void onAppForegrounded() {

    }

    @Override
    public void onTtsStart(int ttsId) {

    }

    @Override
    public void onTtsStop(int ttsId, boolean wasStopped) {
        // When wasStopped is true no search starts, and the armed plan stays pending for a later
        // stop.
        if (!wasStopped && autoListenWorker.isAutoListenPending()) {
            autoListenWorker.start();
        }
        // Runs on every TTS stop, whether or not a search was started.
        LocalyticsInitializer.triggerPostSessionFirstQuery(false);
    }

    private static class AutoListenWorker {
        private final SearchController searchController;
        private final long delay;

        /**
         * Read when the posted task runs, not when it is posted, so re-arming with another method
         * during the delay changes the method the search uses.
         */
        private int startSearchMethod;
        private boolean pending;

        AutoListenWorker(SearchController searchController, long delay) {
            this.searchController = searchController;
            this.delay = delay;
        }

        boolean isAutoListenPending() {
            return pending;
        }

        void startVoiceSearchAfterTts(int searchMethod) {
            pending = true;
            startSearchMethod = searchMethod;
        }

        void start() {
            // The search runs on the main thread after the delay. If reset() is called during the
            // delay, the queued task does nothing.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!pending) {
                    return;
                }
                searchController.startVoiceSearch(new VoiceSearchPlan.Builder(startSearchMethod));
                // Resetting after the search means a second task, posted by a quick repeat stop,
                // finds pending false and starts no second search.
                reset();
            }, delay);
        }

        void reset() {
            startSearchMethod = 0;
            pending = false;
        }
    }

}
