/*
 * Owns one recogniser core, chosen by the cached isSupported check, and feeds it the caller's
 * audio blocks under the object's lock. Once the core reports a phrase, the flag latches, and
 * later blocks do not reach the core. restart clears the flag and resets the core. release stops
 * all feeding until restart is called.
 */
package com.landarix.android.libphs;

import android.util.Log;

import com.landarix.android.libphs.manager.PhraseSpotterCore;

/**
 * Phrase spotting on audio the caller reads itself: each block is passed to
 * {@link #processAudio(byte[], int)}, then {@link #isPhraseSpotted()} says whether the phrase was
 * heard. It runs the native recogniser where its library is present, else the
 * {@link StandInPhraseSpotter}.
 */
public class PhraseSpotterStream {

    public static final int SUPPORTED_SAMPLING_RATE = 16000;
    private static final String LOG_TAG = "PhraseSpotterStream";
    private static final String NATIVE_LIBRARY = "PhraseSpotterJNI";

    /**
     * Null until the first isSupported call and the cached answer after it, so the library load is
     * tried at most once per process.
     */
    private static Boolean nativeAvailable;

    private final PhraseSpotterCore core;
    /**
     * Volatile so that isPhraseSpotted, which is not synchronized, sees a value latched on another
     * thread.
     */
    private volatile boolean phraseSpotted;
    private boolean released;

    /**
     * @throws IllegalArgumentException for a rate other than {@value #SUPPORTED_SAMPLING_RATE}
     */
    public PhraseSpotterStream(int samplingRate) {
        if (samplingRate != SUPPORTED_SAMPLING_RATE) {
            throw new IllegalArgumentException("Sampling rate must be " + SUPPORTED_SAMPLING_RATE + ", was " + samplingRate);
        }
        core = createCore();
        core.reset();
    }

    /**
     * Whether the native recogniser's library loads on this device and says it runs here. The
     * library is loaded only through this check, so a missing library is reported instead of
     * failing later.
     */
    public static synchronized boolean isSupported() {
        if (nativeAvailable == null) {
            boolean available;
            try {
                System.loadLibrary(NATIVE_LIBRARY);
                available = PhraseSpotterNative.isSupported();
            } catch (UnsatisfiedLinkError | SecurityException | NoClassDefFoundError e) {
                Log.w(LOG_TAG, "native phrase spotter not available: " + e.getMessage());
                available = false;
            }
            nativeAvailable = available;
        }
        return nativeAvailable;
    }

    /** The native recogniser when {@link #isSupported()}, else the stand-in. */
    public static PhraseSpotterCore createCore() {
        return isSupported() ? new PhraseSpotter() : new StandInPhraseSpotter();
    }

    /**
     * Feeds a block of samples.
     *
     * @return 0 when taken; a negative length, or use after {@link #release()}, gives -1
     */
    public synchronized int processAudio(byte[] buffer, int length) {
        if (released || length < 0) {
            return -1;
        }
        // Short-circuits once a phrase is spotted, so later blocks still return 0 but never reach
        // the core.
        if (!phraseSpotted && core.processSamples(buffer, length) != null) {
            phraseSpotted = true;
        }
        return 0;
    }

    public boolean isPhraseSpotted() {
        return phraseSpotted;
    }

    /** Listens anew. */
    public synchronized void restart() {
        phraseSpotted = false;
        released = false;
        // Resetting the core drops what it heard, so the next phrase is counted from fresh audio.
        core.reset();
    }

    public synchronized void release() {
        released = true;
        core.reset();
    }
}
