package com.landarix.android.libphs;

import com.landarix.android.libphs.manager.PhraseSpotterManager;

import java.io.InputStream;

/**
 * A PhraseSpotterReader is an {@link com.landarix.android.libphs.manager.PhraseSpotterManager} that is able to read from an
 * arbitrary {@link java.io.InputStream}. See {@link com.landarix.android.libphs.manager.PhraseSpotterManager} for more
 * details about how to control this reader.
 */
public class PhraseSpotterReader extends PhraseSpotterManager {

    /**
     * Simplified callback set; onPhraseSpotted takes no Phrase, and setListener adapts it to the
     * manager's generic listener.
     */
    public interface Listener {
        /**
         * Called when an error occurred while spotting the phrases.
         */
        void onError(Exception ex);

        /**
         * Called when a phrase is spotted in the input stream where the actual phrase is determined by the
         * the PhraseSpotterReader. To grab the phrase, user should continue reading from the input stream.
         */
        void onPhraseSpotted();

        /**
         * Called when {@link PhraseSpotterManager#stop()} is called and the PhraseSpotterReader has stopped.
         */
        void onStopped();
    }

    /**
     * Constructs an instance of PhraseSpotterReader with the stream. Closes the InputStream when
     * phrase spotted and stopped.
     * @param is InputStream to use for decoding phrase.
     */
    public PhraseSpotterReader(InputStream is) {
        // Default buffer is 80 ms, which is 2560 bytes at 16 samples per ms and 2 bytes per
        // sample.
        this(is, DEFAULT_BUFFER_SIZE_IN_MS);
    }

    /**
     * Constructs an instance of PhraseSpotterReader with the stream and phrase spotter core buffer size
     * in milliseconds. Closes the InputStream when phrase spotted and stopped.
     * @param is InputStream to use for decoding phrase.
     * @param bufferSizeMs Buffer size for reading; see
     *                     {@link PhraseSpotterManager#setBufferSizeMs(int)} for more info.
     */
    public PhraseSpotterReader(InputStream is, int bufferSizeMs) {
        this(is, true, true, bufferSizeMs);
    }

    /**
     * Constructs an instance of PhraseSpotterReader with the stream and phrase spotter core buffer size
     * in milliseconds.
     * @param is InputStream to use for decoding phrase.
     * @param closeInputStream Flag to close the InputStream when phraseSpotted and stopped.
     * @deprecated Use PhraseSpotterReader(InputStream, boolean, boolean, int), see
     *             {@link PhraseSpotterManager#setCloseInputStreamOnStop(boolean)} and
     *             {@link PhraseSpotterManager#setCloseInputStreamOnPhraseSpotted(boolean)}
     * for more info.
     */
    @Deprecated
    public PhraseSpotterReader(InputStream is, boolean closeInputStream) {
        // The single flag is applied to both closing cases alike.
        this(is, closeInputStream, closeInputStream, DEFAULT_BUFFER_SIZE_IN_MS);
    }

    /**
     * Constructs an instance of PhraseSpotterReader with the stream, phrase spotter core buffer size
     * in milliseconds, and whether the stream should be closed at various times.
     * @param is InputStream to use for decoding phrase.
     * @param closeInputStreamOnStop Flag to close the InputStream when stop has been called.
     * @param closeInputStreamOnPhraseSpotted Flag to close the InputStream when a phrase has been
     *                                        spotted.
     * @param bufferSizeMs Buffer size for reading; see
     * {@link PhraseSpotterManager#setBufferSizeMs(int)} for more info.
     */
    public PhraseSpotterReader(InputStream is, boolean closeInputStreamOnStop,
                               boolean closeInputStreamOnPhraseSpotted, int bufferSizeMs) {
        // Options are applied right after construction, before any start(), because each setter
        // throws once the reading thread exists.
        super(new PhraseSpotter(), is);
        setCloseInputStreamOnStop(closeInputStreamOnStop);
        setCloseInputStreamOnPhraseSpotted(closeInputStreamOnPhraseSpotted);
        setBufferSizeMs(bufferSizeMs);
    }

    /**
     * Must be called before start(); setPhraseListener throws once the thread has been created.
     */
    public synchronized void setListener(Listener listener) {
        setPhraseListener(ListenerAdapterFactory.get(listener));
    }

    /**
     * Sets the given confidence score threshold.
     * <p/>
     * A phrase spotter typically scores sections of an incoming sample stream based on how much it resembles
     * the expected sequence of bytes relative to the trained phrase to detect defined in the calling application.
     * </p>
     * <p>
     * The confidence score threshold is a sensitivity setting of the phrase spotter - it defines the threshold
     * in which the score of the incoming stream of samples should exceed in order for this phrase spotter
     * to flag the samples as a phrase of interest to the caller.
     * </p>
     * <p>
     * The typical values of the confidence score threshold fall between the range of 0.0001 to 0.999.
     * For typical applications, values below 0.01 is considered a sensitive setting, while values
     * above 0.2 are generally not recommended.
     * </p>
     *
     * @param threshold The threshold score that will trigger a an accepted phrase.
     * @see #getConfidenceScoreThreshold()
     * @deprecated Use {@link PhraseSpotter#setThreshold(float)}
     */
    @Deprecated
    public static void setConfidenceScoreThreshold(float threshold) {
        // Changes the global native threshold, affecting every reader, not only this one.
        PhraseSpotter.setThreshold(threshold);
    }

    /**
     * Gets the current confidence score threshold set for this phrase spotter.
     *
     * @return The current score threshold currently set for the phrase spotter.
     * @see #setConfidenceScoreThreshold(float)
     * @deprecated Use {@link PhraseSpotter#getThreshold()}
     */
    @Deprecated
    public static float getConfidenceScoreThreshold() {
        return PhraseSpotter.getThreshold();
    }
}
