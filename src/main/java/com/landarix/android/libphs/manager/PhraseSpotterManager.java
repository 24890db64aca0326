package com.landarix.android.libphs.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * The PhraseSpotterManager uses a {@link PhraseSpotterCore} to parse {@link java.io.InputStream}.
 * See {@link com.landarix.android.libphs.PhraseSpotterReader} for more details about how to use this manager.
 */
public class PhraseSpotterManager {
    /**
     * Manager that runs one reading thread per start(), feeding stream chunks to the core spotter
     * and posting outcomes to the main thread.
     */
    private static final String LOG_TAG = PhraseSpotterManager.class.getSimpleName();

    /**
     * Static, so turning debug on affects every manager; it enables timing and the all-zero buffer
     * check.
     */
    private static boolean debug = false;
    public static void setDebug(boolean setDebug) { debug = setDebug; }
    public static boolean isDebugEnabled() { return debug; }

    /**
     * Default number of samples per millisecond
     */
    public static final int SAMPLE_PER_MS = 16;

    /**
     * Default number of bytes per sample
     */
    public static final int SAMPLE_SIZE = 2;

    /**
     * Default number of milliseconds to have in a buffer
     */
    public static final int DEFAULT_BUFFER_SIZE_IN_MS = 80;

    /**
     * Default number of byte in a buffer when feeding samples to the phrase spotter
     *
     * this typically translates to 80ms worth of samples
     */
    public static final int DEFAULT_BUFFER_SIZE = DEFAULT_BUFFER_SIZE_IN_MS * SAMPLE_PER_MS * SAMPLE_SIZE;

    /**
     * PhraseSpotterManager Callback interface.
     * @param <T> extension type of Phrase spotted.
     */
    public interface Listener <T extends PhraseSpotterCore.Phrase> {
        /**
         * Called when an error occurred while spotting.
         * @param ex Exception thrown while running LibPhs
         */
        void onError(Exception ex);
        /**
         * Called when a phrase is spotted.
         * @param phrase Phrase (or extension) of the phrase spotted.
         */
        void onPhraseSpotted(T phrase);
        /**
         * Called when {@link PhraseSpotterManager#stop()} is called and the PhraseSpotterReader has stopped.
         */
        void onStopped();
    }

    /** The thread that runs the recognizing logic. */
    private Thread thread;

    /**
     * flag to indicate that the reading thread is running
     */
    private volatile boolean isRunning;

    /** Size of byte buffer to read from audio stream before analyzing it; default is 2560 bytes i.e. 80ms */
    private int bufferSize = DEFAULT_BUFFER_SIZE;

    private InputStream audioIs;

    /** If audioIs should be closed when stop() is called. */
    private boolean closeInputStreamOnStop = true;

    /** If audioIs should be closed when a phrase is spotted. */
    private boolean closeInputStreamOnPhraseSpotted = true;

    private Listener listener;
    private PhraseSpotterCore.Phrase spottedPhrase;

    /** The caller driven method flag that allows the caller to notify to cease current run() operation. */
    private volatile boolean isStopped = false;

    /** Handler on main thread */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Core PhraseSpotter */
    private final PhraseSpotterCore phraseSpotter;

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Set inside the thread, so isRunning may still be false for a moment after start()
            // returns.
            isRunning = true; // set the flag that the recorder is running

            int bytesRead;
            int length = bufferSize;
            byte[] buffer = new byte[length];

            IOException error = null;
            boolean phraseFound = false;
            long readDelta;
            long processDelta;

            Log.i(LOG_TAG, "Phrase Spotting Active; buffer size=" + length);

            // The native state is global, so it is reset at the start of every run to drop
            // positions left from earlier audio.
            phraseSpotter.reset();

            try {
                while (true) {
                    // Read and time
                    // reset to ensure that the timers are not added when 0,0 is returned
                    readDelta = 0;
                    if (debug) readDelta = SystemClock.uptimeMillis();
                    // A read of -1 at end of stream ends the loop, as do an interrupt, a spot or an
                    // IOException.
                    bytesRead = audioIs.read(buffer,  0, length);
                    if (debug)  readDelta = SystemClock.uptimeMillis() - readDelta;
                    // Thread.interrupted() clears the flag, so the interrupt is seen once and
                    // turned into isStopped.
                    if (Thread.interrupted()) {
                        Log.i(LOG_TAG, "stopped by external call after reading");
                        isStopped = true;
                        break;
                    }
                    if (bytesRead < 0) {
                        Log.i(LOG_TAG, "end of stream reached");
                        break;
                    }

                    // Process and time
                    // reset to ensure that the timers are not added when 0,0 is returned
                    processDelta = 0;
                    if (debug) processDelta = SystemClock.uptimeMillis();
                    // Samples are processed even when the read was short, with bytesRead as the
                    // count.
                    spottedPhrase = phraseSpotter.processSamples(buffer, bytesRead);
                    if (debug)  processDelta = SystemClock.uptimeMillis() - processDelta;

                    if (!debug && bytesRead != length) {
                        Log.w(LOG_TAG, "Read " + bytesRead + " bytes; not filling the buffer");
                    } else if (debug) {
                        Log.d(LOG_TAG, "Read " + bytesRead + " bytes" +
                                ", readTime=" + String.format("%3d", readDelta) +
                                ", processTime=" + String.format("%3d", processDelta));

                        // assumes that we have at-least one byte
                        if (bytesRead > 0) {
                            int i = 0;
                            // while the bytes are zeros
                            while (i < bytesRead && buffer[i] == 0) {
                                i++;
                            }
                            if (i == bytesRead) {
                                Log.w(LOG_TAG, "All bytes read are 0s");
                            }
                        }
                    }

                    // Checked a second time so that a stop arriving during slow native processing
                    // ends the loop without waiting for another read.
                    if (Thread.interrupted()) {
                        Log.i(LOG_TAG, "stopped by external call after processing");
                        isStopped = true;
                        break;
                    }

                    if (spottedPhrase != null) {
                        phraseFound = true;
                        Log.i(LOG_TAG,
                                "Phrase Detected: " +
                                        "onset=" + spottedPhrase.onsetSampleNumber +
                                        ", offset=" + spottedPhrase.offsetSampleNumber);
                        break;
                    }
                }

            } catch (IOException e) {
                error = e;
            }
            // Exactly one terminal callback is posted per run: a spot takes precedence, then an
            // error, then stopped.
            if (phraseFound) {
                handlePhraseSpotted(spottedPhrase);
                // The spot path uses its own close flag, which lets subclasses keep the stream
                // open for capture.
                releaseResources(closeInputStreamOnPhraseSpotted);
            } else if (error != null) {
                handleError(error);
                releaseResources(closeInputStreamOnStop);
            } else {
                handleStopped();
                releaseResources(closeInputStreamOnStop);
            }

            // reset so that isRunning indicator is correct
            isRunning = false;

            Log.i(LOG_TAG, "Phrase Spotting Inactive");
        }
    };

    public PhraseSpotterManager(PhraseSpotterCore phraseSpotter, InputStream audioIs) {
        this.phraseSpotter = phraseSpotter;
        this.audioIs = audioIs;
    }

    /**
     * Sets the buffer size i.e. number of milliseconds PhraseSpotterReader will read each time it
     * outputs to the incoming byte reader.
     *
     * Default: DEFAULT_BUFFER_SIZE_IN_MS
     *
     * @param bufferSizeMs Number of milliseconds to buffer the incoming audio.
     * @throws IllegalArgumentException if the phrase spotter has been started.
     */
    public synchronized void setBufferSizeMs(int bufferSizeMs) {
        checkInitState();
        // Converts milliseconds to bytes, for example 80 ms gives 2560; there is no bounds check,
        // so zero or negative values reach the array allocation.
        this.bufferSize = bufferSizeMs * SAMPLE_PER_MS * SAMPLE_SIZE;
    }

    /**
     * Sets whether the input stream should be closed when calling {@link #stop()}.
     *
     * @param closeInputStreamOnStop true to close input stream when stop is called; else false
     * @throws IllegalArgumentException if the phrase spotter has been started.
     */
    public synchronized void setCloseInputStreamOnStop(boolean closeInputStreamOnStop) {
        checkInitState();
        this.closeInputStreamOnStop = closeInputStreamOnStop;
    }

    /**
     * Sets whether the input stream should be closed when a phrase has been spotted.
     *
     * @param closeInputStreamOnPhraseSpotted true to close input when phrase spotted; else false
     * @throws IllegalArgumentException if the phrase spotter has been started.
     */
    public synchronized void setCloseInputStreamOnPhraseSpotted(boolean closeInputStreamOnPhraseSpotted) {
        checkInitState();
        this.closeInputStreamOnPhraseSpotted = closeInputStreamOnPhraseSpotted;
    }

    public synchronized void setPhraseListener(Listener listener) {
        checkInitState();
        this.listener = listener;
    }

    /**
     * Checks that the phrase spotter has not been started. Can be used to check if a call is valid
     * (i.e. calling setBufferSizeMs(int) after the phrase spotter has been started is invalid)
     * @throws IllegalArgumentException if the phrase spotter has been started.
     */
    protected synchronized void checkInitState() {
        // Once start() has created the thread, configuration is frozen for good, even after it
        // finishes.
        if (thread != null) {
            throw new IllegalArgumentException("Cannot perform this action after phrase spotter has been started");
        }
    }

    /**
     * Start listening. Returns immediately, launching the reading thread.
     * Does nothing if the reading thread is already running.
     */
    public synchronized void start() {
        // if thread has never been set -> starting for first time
        if (thread == null) {
            thread = new Thread(runnable, "PhraseSpotterReader");
        // if already started -> cannot start again
        } else if (thread.isAlive()) {
            return;
        }

        thread.start();
    }

    /**
     * Returns true if the phrase spotter is currently running, else false.
     *
     * @return true if the phrase spotter is currently running, else false.
     */
    public synchronized boolean isRunning() {
        return isRunning;
    }

    /**
     * Stops listening, waits for thread to terminate.
     * @return true if stopped during run of thread; else false.
     */
    public boolean stop() {
        // Must come after start(); thread is null before that.
        if (!thread.isAlive()) return false;
        long start  = 0;
        if (debug) {
            start = SystemClock.uptimeMillis();
            Log.d(LOG_TAG, "stopping");
        }

        thread.interrupt();
        // The join is retried on interruption, so this blocks until the reader exits; calling it
        // from the reading thread itself would never return.
        while (true) {
            try {
                thread.join();
                break;
            } catch (InterruptedException e) {
                // keep waiting until the reading thread has terminated
            }
        }
        if (debug) {
            if (isStopped) {
                Log.d(LOG_TAG, "stopped, took " + (SystemClock.uptimeMillis() - start));
            } else {
                Log.d(LOG_TAG, "not active anymore, took " + (SystemClock.uptimeMillis() - start));
            }
        }
        // False means the run ended by a spot or an error rather than by this interrupt.
        return isStopped;
    }

    /**
     * Stops listening, does not wait for thread to terminate.
     */
    public void stopAsync() {
        // Returns at once; the outcome arrives later through the listener.
        thread.interrupt();
    }

    private synchronized void releaseResources(boolean close) {
        if (close) {
            try { audioIs.close(); } catch (IOException ignored) {}  }
        // The stream reference is dropped either way, which is another reason the manager cannot
        // run a second time.
        audioIs = null;
    }

    protected void handlePhraseSpotted(PhraseSpotterCore.Phrase phrase) {
        callListenerPhraseSpotted(phrase);
    }

    protected void handleStopped() {
        callListenerStopped();
    }

    protected void handleError(Exception ex) {
        callListenerError(ex);
    }

    protected void callListenerPhraseSpotted(final PhraseSpotterCore.Phrase phrase) {
        // Posted to the main looper, so listeners always run on the UI thread and after the
        // reading thread has moved on.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPhraseSpotted(phrase);
                }
            }
        });
    }

    private void callListenerStopped() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStopped();
                }
            }
        });
    }

    protected void callListenerError(final Exception ex) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(ex);
                }
            }
        });
    }

    protected Listener getListener() {
        return listener;
    }

    protected Handler getHandler() {
        return handler;
    }
}
