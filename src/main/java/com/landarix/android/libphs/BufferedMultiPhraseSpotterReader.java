package com.landarix.android.libphs;

import com.landarix.android.libphs.utility.CaptureAndPrependInputStream;

import java.io.InputStream;

/**
 * A phrase spotting reader that captures all the audio and if a phrase is spotted
 * the audio of the phrase is made available.
 */
public class BufferedMultiPhraseSpotterReader extends MultiPhraseSpotterReader {
    private static final String LOG_TAG = BufferedMultiPhraseSpotterReader.class.getSimpleName();
    
    /**
     * Bytes of recent audio kept so the phrase can be cut out after detection; at 16-bit samples
     * this is 80000 samples.
     */
    private static final int CACHE_SIZE = 160000; 

    public interface Listener extends MultiPhraseSpotterReader.Listener {
        void onPhraseCompleted(int phrase, byte[] audio);
    }

    private CaptureAndPrependInputStream captureAndPrependInputStream;
    private int bytesPaddingStart;
    private int bytesPaddingEnd;
    private byte[] spottedPhrase;

    public BufferedMultiPhraseSpotterReader(InputStream is) {
        this(new CaptureAndPrependInputStream(is, CACHE_SIZE), DEFAULT_BUFFER_SIZE);
    }

    private BufferedMultiPhraseSpotterReader(CaptureAndPrependInputStream captureAndPrependInputStream, int bufferSize) {
        super(captureAndPrependInputStream, true, true, bufferSize);
        this.captureAndPrependInputStream = captureAndPrependInputStream;
    }

    public int getBytesPaddingStart() {
        return bytesPaddingStart;
    }

    public void setBytesPaddingStart(int bytesPaddingStart) {
        this.bytesPaddingStart = bytesPaddingStart;
    }

    public int getBytesPaddingEnd() {
        return bytesPaddingEnd;
    }

    public void setBytesPaddingEnd(int bytesPaddingEnd) {
        this.bytesPaddingEnd = bytesPaddingEnd;
    }

    public void setBytesPadding(int bytesPaddingStart, int bytesPaddingEnd) {
        setBytesPaddingStart(bytesPaddingStart);
        setBytesPaddingEnd(bytesPaddingEnd);
    }

    public byte[] getSpottedPhrase() {
        return spottedPhrase;
    }
    
    /**
     * Captures the audio of the spotted phrase and notifies the listener.
     * 
     * @param numPhrase The phrase which was spotted; only one is notifed at a time.
     */
    @Override
    protected void handlePhraseSpotted(final int numPhrase) {
        // Onset and offset come from the base reader and are only valid after a phrase has been
        // spotted.
        int phraseOnset = getPhraseOnsetSampleNumber();
        // 2 bytes per 16-bit sample
        int phraseOnsetBytes = phraseOnset * 2 + bytesPaddingStart;
        
        
        int phraseOffset = getPhraseOffsetSampleNumber();
        // Example: offset 500 samples with 100 bytes end padding gives 900, then negated to -900.
        int phraseOffsetBytes = phraseOffset * 2 - bytesPaddingEnd;
        phraseOffsetBytes = -phraseOffsetBytes; // switch back to negative offset
        
        // With the extended listener, the plain spotted callback is posted first, before capture,
        // so it is not delayed by the copy.
        if (getListener() instanceof Listener) {
            super.handlePhraseSpotted(numPhrase);
        }

        // Capture must run after onset and offset are read; the result stays available through
        // getSpottedPhrase.
        spottedPhrase = captureAndPrependInputStream.capture(0, phraseOnsetBytes, phraseOffsetBytes);

        if (getListener() instanceof Listener) {
            handlePhraseCompleted(numPhrase, spottedPhrase);
        }
        else {
            // Listeners without the extended interface get only the plain spotted callback, here
            // after capture.
            super.handlePhraseSpotted(numPhrase);
        }
    }

    /**
     * Posts the completed phrase to the listener on the handler's thread.
     * 
     * @param numPhrase The phrase which was spotted; only one is notifed at a time.
     * @param audio The captured audio of the phrase
     */
    private void handlePhraseCompleted(final int numPhrase, final byte[] audio) {
        // Posted to the main looper so the callback runs off the reading thread.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                callListenerPhraseCompleted(numPhrase, audio);
            }
        });
    }

    /**
     * Reports the completed phrase to the listener.
     * 
     * @param numPhrase The phrase which was spotted; only one is notifed at a time.
     * @param audio The captured audio of the phrase
     */
    private void callListenerPhraseCompleted(int numPhrase, byte[] audio) {
        // Rechecked on delivery because the listener may have changed since the post.
        if (getListener() instanceof Listener) {
            ((Listener)getListener()).onPhraseCompleted(numPhrase, audio);
        }
    }
}
