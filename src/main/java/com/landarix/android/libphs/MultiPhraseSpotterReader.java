package com.landarix.android.libphs;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Provides a way of reading audio streams live with the ability to detect phrases.
 */
public class MultiPhraseSpotterReader {
    private static final String LOG_TAG = MultiPhraseSpotterReader.class.getSimpleName();
    
    /**
     * The default size of a buffer to load the audio for processing.
     */
    public static final int DEFAULT_BUFFER_SIZE = 1024;

    /**
     * Static, so turning debug on affects every reader in the process.
     */
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        MultiPhraseSpotterReader.debug = debug;
    }

    public static boolean isDebugEnabled() {
        return debug;
    }

    public interface Listener {
        void onPhraseSpotted(int phrase);
        void onError(Exception e);
    }

    private final InputStream audioIs;
    private final boolean closeInputStreamOnStop;
    private final boolean closeInputStreamOnPhraseSpotted;
    private final int bufferSize;

    /**
     * Volatile because it is written by the reading thread and read from callers on other threads.
     */
    private volatile boolean isRunning;
    private Listener listener;
    /**
     * Callbacks are always posted to the main looper, whatever thread created the reader.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Thread thread;

    private int phraseOnsetSampleNumber;
    private int phraseOffsetSampleNumber;

    public MultiPhraseSpotterReader(InputStream is) {
        this(is, DEFAULT_BUFFER_SIZE);
    }

    public MultiPhraseSpotterReader(InputStream is, int bufferSize) {
        this(is, true, true, bufferSize);
    }

    /**
     * Uses the same close setting both for when a phrase is spotted and for when the reader stops.
     * 
     * @param is the audio stream to read
     * @param closeInputStream whether the stream is closed when reading ends
     */
    @Deprecated
    public MultiPhraseSpotterReader(InputStream is, boolean closeInputStream) {
        this(is, closeInputStream, closeInputStream, DEFAULT_BUFFER_SIZE);
    }
    
    public MultiPhraseSpotterReader(InputStream is, boolean closeInputStreamOnStop, boolean closeInputStreamOnPhraseSpotted, int bufferSize) {
        this.audioIs = is;
        this.closeInputStreamOnStop = closeInputStreamOnStop;
        this.closeInputStreamOnPhraseSpotted = closeInputStreamOnPhraseSpotted;
        this.bufferSize = bufferSize;

        // The thread is created once; a Thread cannot restart, so a reader runs at most one
        // session.
        this.thread = new Thread(runnable, LOG_TAG);
    }

    public synchronized void setListener(Listener l) {
        this.listener = l;
    }

    
    /**
     * Starts the reading from the audio stream and processing for phrases
     */
    public void start() {
        // Start after the thread ended calls start on a dead thread, which throws
        // IllegalThreadStateException.
        if (this.thread.isAlive()) {
            return;
        }
        
        // Resets shared native state so detections from an earlier stream do not carry over.
        MultiPhraseSpotter.reset();
        this.thread.start();
    }

    /**
     * Returns true if the thread it running
     * @return isRunning
     */
    public boolean isRunning() {
        return this.isRunning;
    }

    
    /**
     * Interrupts the thread and waits for it to finish
     */
    public void stop() {
        if (!this.thread.isAlive()) {
            return; // nothing to stop
        }
        
        this.thread.interrupt();
        // Join is retried on interruption so stop returns only after the reading thread has ended.
        while (true) {
            try {
                this.thread.join();
                return;
            }
            catch (InterruptedException e) {
                // fall through and join again
            }
        }
    }

    
    /**
     * Interrupts the thread and doesn't wait to stop
     */
    public void stopAsync() {
        this.thread.interrupt();
    }

    /**
     * What to do when a phrase has been spotted.  By default the result is passed on to the current listener.
     * 
     * If another behavior is desired instead of allowing listeners to handle it one could override in a child.
     * 
     * @param numPhrase is the phrase which was spotted
     */
    protected void handlePhraseSpotted(final int numPhrase) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callListenerPhraseSpotted(numPhrase);
            }
        });
    }

    /**
     * What to do when an error has occured: by default pass it on to the listener
     * 
     * @param e is the Exception to handle
     */
    protected void handleError(final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callListenerError(e);
            }
        });
    }

    /**
     * Reports to the relevant listener that a phrase was spotted
     * 
     * @param numPhrase to report
     */
    private void callListenerPhraseSpotted(int numPhrase) {
        // Read once into a local so a listener swapped mid-call cannot be used half way.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onPhraseSpotted(numPhrase);
        }
    }

    /**
     * Reports an error to the listener
     * 
     * @param e Exception to report
     */
    private void callListenerError(Exception e) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onError(e);
        }
    }

    /**
     * Runnable which takes the global audio stream and processes it for the phrase spotting model
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Stays negative unless a phrase is spotted; this picks which close rule applies after
            // the loop.
            int numPhrase = -1;
            isRunning = true;

            int bufLengthBytes = bufferSize;
            byte[] buf = new byte[bufLengthBytes];

            Log.i(LOG_TAG, "Phrase Spotting Active; buffer size=" + bufLengthBytes);
            
            while (true) {
                // Interruption is only seen between reads; a blocking read delays stopping until
                // it returns.
                if (Thread.interrupted()) {
                    break;
                }

                try {
                    long t0 = 0;
                    
                    if (debug) {
                        t0 = SystemClock.uptimeMillis();
                    }

                    // A read of -1 at end of stream ends the session like a stop.
                    int bytesRead = audioIs.read(buf, 0, bufLengthBytes);
                    if (bytesRead < 0) {
                        break;
                    }
                    
                    if (debug) {
                        t0 = SystemClock.uptimeMillis() - t0;
                    }

                    long t1 = 0;

                    if (debug) {
                        t1 = SystemClock.uptimeMillis();
                    }

                    numPhrase = MultiPhraseSpotter.processSamples(buf, bytesRead);
                    
                    if (debug) {
                        t1 = SystemClock.uptimeMillis() - t1;
                    }

                    if (debug) {
                        Log.d(LOG_TAG, "Read " + bytesRead + " bytes, readTime=" + String.format("%3d", t0) + ", processTime=" + String.format("%3d", t1));

                        byte b = 0;

                        // Scans for the first nonzero byte; if none is found the audio is likely
                        // silence or a dead source.
                        if (bytesRead > 0) {
                            for (int i = 0; i < bytesRead; ++i) {
                                b = buf[i];
                                if (b != 0) {
                                    break;
                                }
                            }

                            if (b == 0) {
                                Log.w(LOG_TAG, "All bytes read are 0s");
                            }
                        }
                    }
                    else {
                        if (bytesRead != bufLengthBytes) {
                            Log.w(LOG_TAG, "Read " + bytesRead + " bytes; not filling the buffer");
                        }
                    }
                    
                    // No phrase yet: keep reading.
                    if (numPhrase < 0) {
                        continue;
                    }
                    
                    // Stored before the handler runs so subclasses read the positions of this
                    // phrase.
                    phraseOnsetSampleNumber = MultiPhraseSpotter.getOnsetSampleNumberForPhrase(numPhrase);
                    phraseOffsetSampleNumber = MultiPhraseSpotter.getOffsetSampleNumberForPhrase(numPhrase);
                    Log.i(LOG_TAG, "Phrase Detected: " + numPhrase + ", onset=" + phraseOnsetSampleNumber + ", offset=" + phraseOffsetSampleNumber);
                    
                    // phrase spotted!
                    handlePhraseSpotted(numPhrase);
                    // One phrase ends the session; a new reader is needed to spot again.
                    break;
                }
                catch (IOException e) {
                    // Read errors are reported and end the session like a stop.
                    handleError(e);
                    break;
                }
            } // while

            // Example: after a spot with closeInputStreamOnPhraseSpotted false, the stream stays
            // open for the listener.
            boolean closeInput = (numPhrase >= 0 && closeInputStreamOnPhraseSpotted) || (numPhrase < 0 && closeInputStreamOnStop);

            if (closeInput) {
                try {
                    audioIs.close();
                }
                catch (IOException e) {
                    // nothing
                }
            }

            isRunning = false;
            Log.i(LOG_TAG, "Phrase Spotting Inactive");
        }
    };
    
    
    /**
     * Returns the listener so that sub-classes have access to it.
     * @return listener associated
     */
    protected Listener getListener() {
        return listener;
    }

    /**
     * Allows sub-classes access to this instance's handler.  
     * 
     * @return Handler
     */
    protected Handler getHandler() {
        return handler;
    }

    public int getPhraseOnsetSampleNumber() {
        return phraseOnsetSampleNumber;
    }

    public int getPhraseOffsetSampleNumber() {
        return phraseOffsetSampleNumber;
    }
}
