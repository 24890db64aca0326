package com.landarix.android.libphs;

import com.landarix.android.libphs.utility.CaptureAndPrependInputStream;

import java.io.InputStream;

/**
 * A phrase spotting reader that, once a phrase is spotted, hands the listener the audio stream
 * starting at the spotted phrase or right after it.
 */
public class OneShotMultiPhraseSpotterReader extends MultiPhraseSpotterReader {

    /**
     * Keeps about 160000 bytes of recent audio so the phrase start can be prepended back.
     */
    private static final String LOG_TAG = OneShotMultiPhraseSpotterReader.class.getSimpleName();
    
    private static final int CACHE_SIZE = 160000;
    
    public interface Listener extends MultiPhraseSpotterReader.Listener {
        /**
         * Passes the audio InputStream together with the spotted phrase number
         * 
         * @param numPhrase is the phrase number which was spotted
         * @param audio includes the associated audio to process
         */
        void onPhraseSpotted(int numPhrase, InputStream audio);
    }

    private CaptureAndPrependInputStream captureAndPrependInputStream;
    private int bytesPaddingStart;
    private int bytesPaddingEnd;
    private boolean includeSpottedPhrase = true;

    private OneShotMultiPhraseSpotterReader(CaptureAndPrependInputStream captureAndPrependInputStream, int bufferSize) {
        // The stream is not closed on a spot because the same stream is handed to the listener.
        super(captureAndPrependInputStream, true, false, bufferSize);
        this.captureAndPrependInputStream = captureAndPrependInputStream;
    }
    public OneShotMultiPhraseSpotterReader(InputStream is) {
        this(new CaptureAndPrependInputStream(is, CACHE_SIZE), MultiPhraseSpotterReader.DEFAULT_BUFFER_SIZE);
    }

    public boolean willIncludeSpottedPhrase() {
        return includeSpottedPhrase;
    }

    /**
     * If the InputStream passed to {@link Listener#onPhraseSpotted(int, InputStream)} should start at the
     * beginning of the spotted phrase or at its end.
     * 
     * @param includeSpottedPhrase Set to true to allow for the part the phrase to be included in the stream.
     */
    public void setIncludeSpottedPhrase(boolean includeSpottedPhrase) {
        this.includeSpottedPhrase = includeSpottedPhrase;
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

    /**
     * Prepends the captured audio to the stream and notifies the listener.
     * 
     * @param numPhrase The phrase which was spotted; only one is notifed at a time.
     */
    @Override
    protected void handlePhraseSpotted(final int numPhrase) {
        int phraseOnset = getPhraseOnsetSampleNumber();
        // 2 bytes per 16-bit sample
        int phraseOnsetBytes = phraseOnset * 2 + bytesPaddingStart;
        
        int phraseOffset = getPhraseOffsetSampleNumber();
        // Offset stays positive here, unlike the buffered reader, since captureAndPrependFromEnd
        // is given it as is.
        int phraseOffsetBytes = phraseOffset * 2 - bytesPaddingEnd;
        
        if (getListener() instanceof Listener) {

            // Choosing onset or offset decides whether the listener's stream replays the phrase or
            // starts right after it.
            if (includeSpottedPhrase) {
                int prependAtPosition = phraseOnsetBytes;

                captureAndPrependInputStream.captureAndPrependFromEnd(prependAtPosition);
            }
            else {
                int prependAtPosition = phraseOffsetBytes;

                captureAndPrependInputStream.captureAndPrependFromEnd(prependAtPosition);
            }

            // The listener gets the wrapping stream itself and reads on from the prepended audio.
            handlePhraseSpotted(numPhrase, captureAndPrependInputStream);
        }
        else {
            // Plain listeners only get the phrase number; no audio is prepended.
            super.handlePhraseSpotted(numPhrase);
        }
    }

    /**
     * Posts the spotted phrase and its audio stream to the listener on the handler's thread.
     * 
     * @param numPhrase The phrase which was spotted; only one is notifed at a time.
     * @param is the audio stream
     */
    private void handlePhraseSpotted(final int numPhrase, final InputStream is) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                callListenerPhraseSpotted(numPhrase, is);
            }
        });
    }

    /**
     * Reports the spotted phrase and its audio stream to the listener.
     * 
     * @param numPhrase The phrase which was spotted; only one is notifed at a time.
     * @param is the audio stream
     */
    private void callListenerPhraseSpotted(int numPhrase, InputStream is) {
        // Rechecked on delivery because the listener may have changed since the post.
        if (getListener() instanceof Listener) {
            ((Listener)getListener()).onPhraseSpotted(numPhrase, is);
        }
    }
}
