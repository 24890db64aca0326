package com.landarix.android.libphs;

import com.landarix.android.libphs.manager.PhraseSpotterCore;

/**
 * Thin wrapper over the static native spotter, so every instance shares one native state:
 * thresholds, trigger mode and positions are global, not per object.
 */
public class PhraseSpotter implements PhraseSpotterCore {

    public static String getReleaseVersion() {
        return PhraseSpotterNative.getReleaseVersion();
    }

    public static boolean isSupported() {
        return PhraseSpotterNative.isSupported();
    }

    public static void testOpenMP() {
        PhraseSpotterNative.testOpenMP();
    }

    /**
     * Moment at which the phrase spotter reports a spotted phrase.
     */
     public enum TriggerMode {EARLY, LATE}

    @Override
    public Phrase processSamples(byte[] samples, int length) {
        // A zero return from the native call means no phrase was spotted in this chunk, and null
        // is how callers recognise that.
        if (PhraseSpotterNative.processSamples(samples, length) == 0) return null;
        // Onset and offset are read right after the detecting call, so they describe the phrase
        // just spotted; another feed in between could change them.
        return new Phrase(getPhraseOnsetSampleNumber(), getPhraseOffsetSampleNumber());
    }

    @Override
    public void reset() {
        PhraseSpotterNative.reset();
    }

    /**
     * Returns the max confidence score that this phrase spotter has scored.
     * <p>
     * Generally, the more the signal resembles the sequence of bytes that the phrase to detect would yield,
     * the higher the score will be.
     * </p>
     * <p>
     * The maximum confidence score here only considers the current phrase spotted, i.e. this score includes
     * only confidence scores previously computed from the time it has been last reset by the
     * {@link #resetMaxConfidenceScore()} call.
     * </p>
     *
     * @return A float value that is typically between 0.0 and 1.0 where 0.0 indicates no confidence and
     * 1.0 is the maximum confidence; values outside of this range are possible but are
     * typically very small (0.0001) and are attributed to very loud or noisy signals.
     * @see #resetMaxConfidenceScore()
     */
    public static float getMaxConfidenceScore() {
        return PhraseSpotterNative.getMaxConfidenceScore();
    }

    /**
     * Resets the maximum confidence score stored in this phrase spotter.
     *
     * @see #getMaxConfidenceScore()
     */
    public static void resetMaxConfidenceScore() {
        PhraseSpotterNative.resetMaxConfidenceScore();
    }

    /**
     * Return the current trigger mode.
     *
     * <p>The default value is {@link TriggerMode#EARLY}.</p>
     */
    public static TriggerMode getTriggerMode() {
        // The native side only stores a late flag; false is reported as EARLY.
        return PhraseSpotterNative.getLateTriggerMode() ? TriggerMode.LATE : TriggerMode.EARLY;
    }

    /**
     * Sets the trigger mode for the phrase spotter. This value should be read before processing any samples.
     *
     * @param triggerMode Possible values are {@link TriggerMode#EARLY} or {@link TriggerMode#LATE}
     * @see #getTriggerMode()
     */
    public static void setTriggerMode(TriggerMode triggerMode) {
        // Null is rejected here because it would otherwise silently map to EARLY in the comparison
        // below.
        if (triggerMode == null) {
            throw new IllegalArgumentException("triggerMode cannot be null");
        }
        PhraseSpotterNative.setLateTriggerMode(triggerMode == TriggerMode.LATE);
    }

    /**
     * Returns the absolute position (based on total feed samples fed into this phrase spotter)
     * of the onset sample of the current phrase spotted.
     */
    public static int getPhraseOnsetSampleNumber() {
        return PhraseSpotterNative.getPhraseOnsetSampleNumber();
    }

    /**
     * Returns the absolute position (based on total feed samples fed into this phrase spotter)
     * of the offset sample of the current phrase spotted.
     */
    public static int getPhraseOffsetSampleNumber() {
        return PhraseSpotterNative.getPhraseOffsetSampleNumber();
    }

    /**
     * Sets the given confidence score threshold.
     * <p>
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
     * @param confidenceScoreThreshold The threshold score that will trigger a an accepted phrase.
     * @see #getThreshold()
     */
    public static void setThreshold(float confidenceScoreThreshold) {
        PhraseSpotterNative.setThreshold(confidenceScoreThreshold);
    }

    /**
     * Gets the current confidence score threshold set for this phrase spotter.
     *
     * @return The current score threshold currently set for the phrase spotter.
     * @see #setThreshold(float)
     */
    public static float getThreshold() {
        return PhraseSpotterNative.getThreshold();
    }

    /**
     * Gets the current trained phrase stored in the phrase spotter.
     *
     * @return The current trained phrase stored in the phrase spotter.
     */
    public static String getPhrase() {
        return PhraseSpotterNative.getPhrase();
    }
}
