package com.landarix.android.libphs.manager;

import java.io.InputStream;

/**
 * A OneShotPhraseSpotterManager is an extension of the BufferedPhraseSpotterManager that,
 * once a phrase is spotted, hands the buffered audio to {@link Listener#onPhraseCompleted}.
 */
public class OneShotPhraseSpotterManager extends BufferedPhraseSpotterManager {

    /**
     * By default the spoken phrase itself is kept in the stream handed to onPhraseCompleted.
     */
    private boolean includeSpottedPhrase = true;

    /**
     * OneShotPhraseSpotterManager Listener interface.
     * @param <P> extension type of Phrase spotted.
     */
    public interface Listener<P extends PhraseSpotterCore.Phrase>
            extends PhraseSpotterManager.Listener<P> {
        /**
         * Called when a phrase is captured.
         * @param phrase Phrase (or extension) of the phrase spotted.
         * @param phraseIs InputStream of the captured phrase.
         * @param skipOffset Offset from the beginning of the phrase spoken included in the onset sample
         *               number
         */
        void onPhraseCompleted(P phrase, InputStream phraseIs, int skipOffset);
    }

    /**
     * The stream is never closed on a spot, because the captured audio is still read from it after
     * the phrase completes.
     */
    public OneShotPhraseSpotterManager(PhraseSpotterCore phraseSpotter, InputStream audioIs,
                                       int bufferSize) {
        super(phraseSpotter, audioIs, bufferSize);
        setCloseInputStreamOnPhraseSpotted(false);
    }

    public OneShotPhraseSpotterManager(PhraseSpotterCore phraseSpotter, InputStream audioIs) {
        // Default capture buffer of 160000, passed to the buffered superclass.
        this(phraseSpotter, audioIs, 160000);
    }

    /**
     * Sets whether the phrase spoken should be included in the InputStream passed to
     * onPhraseCompleted.
     * @param includeSpottedPhrase In the handlePhraseSpotted method, whether to include
     *                            the phrase spoken in the returned InputStream.
     */
    public synchronized void setIncludeSpottedPhrase(boolean includeSpottedPhrase) {
        this.includeSpottedPhrase = includeSpottedPhrase;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void handlePhraseSpotted(PhraseSpotterCore.Phrase phrase) {
        // Sample numbers are converted to byte positions at 2 bytes per sample, for example onset
        // 800 becomes byte 1600.
        final int byteOnset = phrase.onsetSampleNumber * 2;
        final int byteOffset = phrase.offsetSampleNumber * 2;
        // A one-shot listener hears about the spot before capture; a plain listener only hears
        // about it after capture, further down.
        if (getListener() instanceof Listener) {
            callListenerPhraseSpotted(phrase); // first callback
        }

        // Include the sample
        if (includeSpottedPhrase) {
            // Capture byteOnset + getBytesPaddingStart() bytes from the end of the buffer
            getInputStream().captureAndPrependFromEnd(byteOnset + getBytesPaddingStart());

            // the skip is set by byteOnset + getBytesPaddingStart() after the subtraction (byteOffset - getBytesPaddingEnd())
            handlePhraseCompleted(phrase, getInputStream(),
                    byteOnset + getBytesPaddingStart() - (byteOffset - getBytesPaddingEnd()));
        } else { // Don't include the sample
            // Capture byteOffset - getBytesPaddingEnd() bytes from the end of the buffer
            getInputStream().captureAndPrependFromEnd(byteOffset - getBytesPaddingEnd());

            // With the phrase excluded, the stream starts right after it, so nothing has to be
            // skipped.
            handlePhraseCompleted(phrase, getInputStream(), 0);
        }
        // a plain listener is notified only after the phrase has been captured
        if (!(getListener() instanceof Listener)) {
            callListenerPhraseSpotted(phrase);
        }
    }

    protected void handlePhraseCompleted(PhraseSpotterCore.Phrase phrase, InputStream phraseIs,
                                         int skipOffset) {
        callListenerPhraseCompleted(phrase, phraseIs, skipOffset);
    }

    protected void callListenerPhraseCompleted(final PhraseSpotterCore.Phrase phrase,
                                               final InputStream phraseIs, final int skipOffset) {
        // Delivered on the main thread; the listener type is checked again at run time because it
        // can differ from the one seen when posting.
        getHandler().post(() -> {
            if (getListener() instanceof Listener) {
                ((Listener)getListener()).onPhraseCompleted(phrase, phraseIs, skipOffset);
            }
        });
    }
}
