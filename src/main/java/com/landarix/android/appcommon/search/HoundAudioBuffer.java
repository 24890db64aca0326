package com.landarix.android.appcommon.search;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.libphs.BufferedPhraseSpotterReader;
import com.landarix.android.sdk.audio.ManagedAudioProvider;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.AudioUsageDetector;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

@Deprecated
public class HoundAudioBuffer {
    private static final String LOG_TAG = HoundAudioBuffer.class.getSimpleName();
    private static final boolean LOG_DEBUG = false;

    public interface Listener {
        void onPhraseSpotted();
        void onPhraseSpotted(InputStream data);
    }

    // Phrase spotting only runs while the audio is at a 16000 sample rate; at any other
    // rate the attempt is retried every POLL_FREQUENCY ms.

    private static final int PADDING_START_BYTES = 16000;
    private static final int POLL_FREQUENCY = 2000;

    private final ManagedAudioProvider audioBuffer = new ManagedAudioProvider();
    private final Set<Listener> listeners = new HashSet<>();
    private volatile boolean shouldPhraseSpot = false;
    private BufferedPhraseSpotterReader phraseSpotterReader;

    /**
     * Runs on the main-looper handler. It only creates a reader when spotting is wanted and none
     * exists, so repeated posts do not start a second reader.
     */
    private Runnable attemptToPhraseSpot = new Runnable() {
        @Override
        public void run() {
            if (shouldPhraseSpot && phraseSpotterReader == null) {
                // Cannot currently handle phrase spotting for other sample rates
                if (audioBuffer.getSampleRate() != 16000) {
                    // The retry re-posts this same runnable, so the check repeats every 2000 ms
                    // until the rate becomes 16000 or shouldPhraseSpot turns false.
                    handler.postDelayed(attemptToPhraseSpot, POLL_FREQUENCY);
                    return;
                }

                // Read up to 160000 bytes of buffered audio for the phrase spotter
                phraseSpotterReader = new BufferedPhraseSpotterReader(audioBuffer.getCircularInputStream(
                        16 * 10000));
                // The listener must be set before start() so that no early callback is missed.
                phraseSpotterReader.setListener(phraseListener);
                phraseSpotterReader.start();
            }

            // This runs whether or not a reader was created here, so the mic-usage poll also
            // starts when spotting is already running.
            if (ConfigInterProc.get().isOmniHoundEnabled()) {
                handler.postDelayed(checkOtherAppUsingMic, POLL_FREQUENCY);
            }
        }
    };

    /**
     * This does nothing if spotting has been requested again since it was posted. The listener is
     * cleared before stopping, so late callbacks from the old reader are ignored.
     */
    private Runnable stopPhraseSpot = new Runnable() {
        @Override
        public void run() {
            if (!shouldPhraseSpot && phraseSpotterReader != null) {
                phraseSpotterReader.setListener(null);
                phraseSpotterReader.stopAsync();
                phraseSpotterReader = null;
            }
        }
    };

    /**
     * While omni is enabled this re-schedules itself every POLL_FREQUENCY ms. removeCallbacks
     * first keeps only one pending copy when several posts overlap.
     */
    private Runnable checkOtherAppUsingMic = new Runnable() {
        @Override
        public void run() {
            HoundApplication application = HoundApplication.getInstance();
            boolean enabled = ConfigInterProc.get().isOmniHoundEnabled();

            // Another app holding the mic always reports spotting as off. Spotting is reported as
            // on only when omni is enabled and no reader is running.
            if (otherAppUsingMic(application)) {
                OmniPrimer.get().safeOkNotifyPhraseSpotting(false);
            } else if (enabled && phraseSpotterReader == null) {
                OmniPrimer.get().safeOkNotifyPhraseSpotting(true);
            }

            if (enabled) {
                handler.removeCallbacks(checkOtherAppUsingMic);
                handler.postDelayed(checkOtherAppUsingMic, POLL_FREQUENCY);
            }
        }
    };

    private final BufferedPhraseSpotterReader.Listener phraseListener = new BufferedPhraseSpotterReader.Listener() {

        @Override
        public void onPhraseSpotted() {
            // Reader callbacks are moved onto the main thread, so reader state changes only there.
            handler.post(() -> {
                if (shouldPhraseSpot) {
                    // The listeners are locked because addListener and removeListener may be
                    // called from other threads.
                    synchronized (listeners) {
                        for (Listener listener : listeners) {
                            listener.onPhraseSpotted();
                        }
                    }

                    // stop phrase spot since it has been used
                    phraseSpotterReader.setListener(null);
                    phraseSpotterReader = null;
                }
            });
        }

        @Override
        public void onError(Exception e) {
            // if there is an error with phrase spotting, wait POLL_FREQUENCY ms and keep
            // trying to start it up again
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.w(LOG_TAG, "Error with keyword detection, trying again soon...");
                    // Retrying only while spotting is wanted; otherwise the failed reader is left
                    // for stopPhraseSpot to clear.
                    if (shouldPhraseSpot) {
                        phraseSpotterReader = null;
                        handler.postDelayed(attemptToPhraseSpot, POLL_FREQUENCY);
                    }
                }
            });
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onPhraseCompleted(byte[] data) {
        }
    };

    public void addListener(Listener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Every runnable here is posted to this main-looper handler, which serialises access to
     * phraseSpotterReader.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized HoundAudioBuffer getInstance() {
        return HoundApplication.getGraph().getHoundAudioBuffer();
    }

    public ManagedAudioProvider getAudioProvider() {
        return audioBuffer;
    }

    public boolean isActive() {
        return audioBuffer.isProcessing();
    }

    /**
     * Starts listening for the wake phrase (retrying until the audio runs at 16 kHz).
     */
    public void startSpotting() {
        shouldPhraseSpot = true;
        // Only the latest start or stop request runs.
        handler.removeCallbacks(attemptToPhraseSpot);
        handler.removeCallbacks(stopPhraseSpot);
        handler.post(attemptToPhraseSpot);
    }

    /**
     * Stops listening for the wake phrase. The check for other apps using the microphone goes on
     * (so spotting can resume when the microphone is free) unless the screen went off or the user
     * paused listening.
     */
    public void stopSpotting(boolean isScreenOff) {
        shouldPhraseSpot = false;
        if (isScreenOff || ConfigInterProc.get().isOmniHoundPausedExplicitly()) {
            handler.removeCallbacks(checkOtherAppUsingMic);
        }
        handler.removeCallbacks(attemptToPhraseSpot);
        handler.removeCallbacks(stopPhraseSpot);
        handler.post(stopPhraseSpot);
    }

    /**
     * The spotter here listens for its one built-in phrase, so there are no phrases to switch on
     * or off; requests are ignored.
     */
    public void enablePhrase(String phrase, boolean enable) {
    }

    /**
     * Both checks must pass; without the app-ops permission the mic is treated as not in use.
     */
    private boolean otherAppUsingMic(Context context) {
        return AudioUsageDetector.hasAppOpsPermission(context) &&
               AudioUsageDetector.appInUseWithAudioPermissions(context);
    }


}
