/*
 * Defines the recogniser contract. processSamples is called block after block and returns a Phrase
 * only for the block that completes one, and reset returns the recogniser to its starting state.
 */
package com.landarix.android.libphs.manager;

/**
 * A wake-phrase recogniser fed 16 kHz 16-bit mono PCM in blocks; a {@link PhraseSpotterManager}
 * reads the audio and hands it on.
 */
public interface PhraseSpotterCore {

    /**
     * Feeds the next block of samples.
     *
     * @return the phrase, when this block completed one; null otherwise
     */
    Phrase processSamples(byte[] samples, int length);

    /** Forgets the audio fed so far, to listen anew. */
    void reset();

    /**
     * Where a spotted phrase lies in the audio fed since the last reset, in samples.
     */
    class Phrase {
        /**
         * Final, so a reported phrase cannot change; BufferedPhraseSpotterReader doubles both
         * values into byte counts.
         */
        public final int onsetSampleNumber;
        public final int offsetSampleNumber;

        public Phrase(int onsetSampleNumber, int offsetSampleNumber) {
            this.onsetSampleNumber = onsetSampleNumber;
            this.offsetSampleNumber = offsetSampleNumber;
        }

        @Override
        public String toString() {
            return "Phrase{onset=" + onsetSampleNumber + ", offset=" + offsetSampleNumber + "}";
        }
    }
}
