/*
 * Runs keyword detection on the main looper. startSpotting and stopSpotting set a volatile flag
 * and post runnables that create or stop a phrase spotter reader, retrying every two seconds while
 * the audio provider is not at 16000 Hz or after a reader error. When the OmniHound config flag is
 * on, a second loop re-posts itself every two seconds to check whether another foreground app may
 * use the microphone, and tells the primer to pause or resume spotting. Reader callbacks are
 * re-posted to the same handler, so the reader field and listener notifications are handled on the
 * main thread.
 */
package com.landarix.android.two.search;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.libphs.BufferedPhraseSpotterReader;
import com.landarix.android.libphs.PhraseSpotterReader;
import com.landarix.android.sdk.audio.ManagedAudioProvider;
import com.landarix.android.sdk.audio.SimpleAudioByteStreamSource;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

@Deprecated
public class HoundAudioBufferBackup {
    private static final String LOG_TAG = "HoundAudioBufferBackup";
    private static final boolean LOG_DEBUG = true;

    private static final float PADDING_START_SECONDS = 0.5f;
    private static final float PADDING_END_SECONDS = 0.0f;
    private static final int PADDING_BYTES_PER_SECOND = 16000 * 2;
    /**
     * Delay in milliseconds between start retries and between microphone checks.
     */
    private static final int POLL_FREQUENCY = 2000;

    private final Runnable attemptToPhraseSpot = new Runnable() {
        @Override
        public void run() {
            // The null check keeps a repeated post from starting a second reader while one exists.
            if (shouldPhraseSpot && phraseSpotterReader == null) {

                // only allow PhraseSpotter to start when audio system is at correct sample rate
                if (audioBuffer.getSampleRate() != 16000) {
                    // If not, then wait a bit, and try again
                    handler.postDelayed(attemptToPhraseSpot, POLL_FREQUENCY);
                    // Returning here also skips scheduling the microphone check until an attempt
                    // succeeds at the right rate.
                    return;
                }

                phraseSpotterReader = new PhraseSpotterReader(new SimpleAudioByteStreamSource());
                phraseSpotterReader.setListener(phraseListener);
                phraseSpotterReader.start();
                if (LOG_DEBUG) Log.i(LOG_TAG, "Started keyword detection");
            }
            // Starts the microphone-check loop, which keeps re-posting itself while the config
            // flag stays on.
            if(ConfigInterProc.get().isOmniHoundEnabled()){
                handler.postDelayed(checkOtherAppUsingMic, POLL_FREQUENCY);
            }
        }
    };

    private final Runnable stopPhraseSpot = new Runnable() {
        @Override
        public void run() {
            // Acts only if spotting is still off when this runs; the field is cleared at once
            // without waiting for the async stop to finish.
            if (!shouldPhraseSpot && phraseSpotterReader != null) {
                phraseSpotterReader.stopAsync();
                phraseSpotterReader = null;
                if (LOG_DEBUG) Log.i(LOG_TAG, "Ended keyword detection");
            }
        }
    };

    private final Runnable checkOtherAppUsingMic = new Runnable() {
        @Override
        public void run() {
            if (LOG_DEBUG) Log.i(LOG_TAG,"Check if other apps are using the mic");
            final HoundApplication houndApplication = HoundApplication.getInstance();
            final boolean enableOmniHound = ConfigInterProc.get().isOmniHoundEnabled();

            if (otherAppUsingMic(houndApplication)) {
                if (LOG_DEBUG)
                    Log.d(LOG_TAG, "checkOthers:STOP phrase spotting coz mic will be used by Other app");
                // The reader is not stopped here directly; the primer is told to stop, and the
                // else branch asks it to resume only when no reader exists.
                OmniPrimer.get().safeOkNotifyPhraseSpotting(false);
            } else {
               if( enableOmniHound && phraseSpotterReader == null){ //Restart only
                   if (LOG_DEBUG)
                       Log.d(LOG_TAG, "checkOthers: START phrase spotting coz we need mic");
                   OmniPrimer.get().safeOkNotifyPhraseSpotting(true);
               }
            }
            if (enableOmniHound) {
                // Removing first keeps at most one pending copy, even when attemptToPhraseSpot has
                // also posted this runnable.
                handler.removeCallbacks(checkOtherAppUsingMic);
                handler.postDelayed(checkOtherAppUsingMic, POLL_FREQUENCY);
            }
        }
    };

    private final BufferedPhraseSpotterReader.Listener phraseListener = new BufferedPhraseSpotterReader.Listener() {
        @Override
        public void onPhraseSpotted() {
            // Re-posted to the main handler so the flag check and listener loop run on the same
            // thread as the other runnables.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (shouldPhraseSpot) {
                        synchronized (listeners) {
                            for (Listener listener : listeners) {
                                // Listeners get a null capture stream.
                                listener.onPhraseSpotted(null);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onPhraseCompleted(byte[] linearBuffer) {
            handler.post(() -> {
                if (shouldPhraseSpot) {
                    synchronized (listeners) {
                        for (Listener listener : listeners) {
                            listener.onPhraseCompleted(0);
                        }
                    }
                }
                // Dropping the finished reader lets a later attemptToPhraseSpot create a new one;
                // its listener is cleared first so it sends nothing further.
                if (phraseSpotterReader != null) {
                    phraseSpotterReader.setListener(null);
                    phraseSpotterReader = null;
                }
            });
        }

        @Override
        public void onError(Exception e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (LOG_DEBUG) Log.w(LOG_TAG, "Error with keyword detection, trying again soon...");
                    if (shouldPhraseSpot) {
                        // The failed reader is dropped and a retry is scheduled only while
                        // spotting is still wanted.
                        phraseSpotterReader = null;
                        handler.postDelayed(attemptToPhraseSpot, POLL_FREQUENCY);
                    }
                }
            });
        }

        @Override
        public void onStopped() {
            // nothing to do
        }
    };

    private PhraseSpotterReader phraseSpotterReader;

    public static interface Listener {
        void onPhraseSpotted(InputStream captureStream);
        void onPhraseSpotted(String phase,int indexInPhase);

        void onPhraseCompleted(int audioStatus);
    }

    private final ManagedAudioProvider audioBuffer;

    private final Handler handler;
    /**
     * Guarded by synchronizing on the set itself, both for add and remove and for iteration during
     * notification.
     */
    private final Set<Listener> listeners = new HashSet<>();

    /**
     * Written by the start and stop calls and read in the main-looper runnables; volatile makes
     * each write visible across threads.
     */
    private volatile boolean shouldPhraseSpot = false;

    public HoundAudioBufferBackup() {
        handler = new Handler(Looper.getMainLooper());
        this.audioBuffer = new ManagedAudioProvider();
    }

    public void enablePhrase(String phrase, boolean withViewCounts) {

    }

    public void addListener(Listener l) {
        synchronized (listeners) {
            listeners.add(l);
        }
    }

    public void removeListener(Listener l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }

    public ManagedAudioProvider getAudioProvider() {
        return audioBuffer;
    }

    public boolean isActive() {
        return audioBuffer.isProcessing();
    }

    /**
     * Starts polling for audio, sending phrase spotted event as appropriate
     */
    public void startSpotting() {
        shouldPhraseSpot = true;
        // Pending start and stop runnables are removed so only this latest request takes effect.
        handler.removeCallbacks(attemptToPhraseSpot);
        handler.removeCallbacks(stopPhraseSpot);
        handler.post(attemptToPhraseSpot);

        if(LOG_DEBUG) Log.i(LOG_TAG, "Starting Phrase Spot Poll");
    }

    /**
     * Stops polling for audio
     */
    public void stopSpotting(boolean isScreenOff) {
        shouldPhraseSpot = false;

        // The microphone-check loop keeps running after a stop unless the screen is off or config
        // reports an explicit pause, so it can later ask the primer to resume.
        if(isScreenOff){
            Log.d(LOG_TAG, "Removing checkOthers runnable coz screen off");
            handler.removeCallbacks(checkOtherAppUsingMic);
        } else if (ConfigInterProc.get().isOmniHoundPausedExplicitly()) {
            Log.d(LOG_TAG, "Removing checkOthers runnable coz user paused" );
            handler.removeCallbacks(checkOtherAppUsingMic);
        }

        handler.removeCallbacks(attemptToPhraseSpot);
        handler.removeCallbacks(stopPhraseSpot);
        handler.post(stopPhraseSpot);

        if(LOG_DEBUG) Log.i(LOG_TAG, "Ending Phrase Spot Poll");
    }

    private boolean otherAppUsingMic(Context context) {
        // Short-circuits, so usage stats are queried only when the usage-access grant is in place.
        return AudioUsageDetector.hasAppOpsPermission(context)
                && AudioUsageDetector.appInUseWithAudioPermissions(context);
    }

}
