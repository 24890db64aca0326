package com.landarix.android.libphs;

/**
 * Static facade over the native spotter; all state is process wide, so readers share one detector.
 */
public class MultiPhraseSpotter {
    
    public static void testOpenMP() {
        MultiPhraseSpotterNative.testOpenMP();
    }
    
    public static boolean isSupported() {
        try {
            return MultiPhraseSpotterNative.isSupported();
        } catch (UnsatisfiedLinkError | NoClassDefFoundError e) {
            // The native library is not here (see StandInPhraseSpotter): nothing can be spotted.
            return false;
        }
    }

    /**
     * Process a chunk of audio samples.
     * 
     * @param buf 16-bit PCM data stored in 8-bit byte array (2 bytes per sample)
     * @param bufLengthBytes Number of bytes, not samples, for buffer
     * @return Phrase number if a phrase was spotted; otherwise a negative value.
     */
    public static int processSamples(byte[] buf, int bufLengthBytes) {
        // Returns the phrase number on a spot, otherwise a negative value; callers stop reading on
        // a non-negative result.
        return MultiPhraseSpotterNative.processSamples(buf, bufLengthBytes);
    }
    
    public static void reset() {
        MultiPhraseSpotterNative.reset();
    }

    public static int getOnsetSampleNumberForPhrase(int phrase) {
        return MultiPhraseSpotterNative.getOnsetSampleNumberForPhrase(phrase);
    }

    public static int getOffsetSampleNumberForPhrase(int phrase) {
        return MultiPhraseSpotterNative.getOffsetSampleNumberForPhrase(phrase);
    }

    public static int getOnsetSampleNumberForModel(int modelNum) {
        return MultiPhraseSpotterNative.getOnsetSampleNumberForModel(modelNum);
    }
    
    public static int getOffsetSampleNumberForModel(int modelNum) {
        return MultiPhraseSpotterNative.getOffsetSampleNumberForModel(modelNum);
    }

    /**
     * Sets the threshold level for the model.
     * 
     * @param modelNum of model to set
     * @param threshold the confidence threshold
     */
    public static void setThresholdForModel(int modelNum, float threshold) {
        MultiPhraseSpotterNative.setThresholdForModel(modelNum, threshold);
    }

    public static float getThresholdForModel(int modelNum) {
        return MultiPhraseSpotterNative.getThresholdForModel(modelNum);
    }

    public static int getPhraseCount() {
        return MultiPhraseSpotterNative.getPhraseCount();
    }
    
    public static String getPhrase(int phrase) {
        return MultiPhraseSpotterNative.getPhrase(phrase);
    }
    
    public static float getMaxConfidenceScore(int phrase) {
        return MultiPhraseSpotterNative.getMaxConfidenceScore(phrase);
    }
    
    public static void resetMaxConfidenceScore(int phrase) {
        MultiPhraseSpotterNative.resetMaxConfidenceScore(phrase);
    }
    
    public static void setPhraseEnabled(int phrase, boolean enabled) {
        MultiPhraseSpotterNative.setPhraseEnabled(phrase, enabled);
    }

    public static boolean isPhraseEnabled(int phrase) {
        return MultiPhraseSpotterNative.isPhraseEnabled(phrase);
    }

    public static int getModelCount() {
        return MultiPhraseSpotterNative.getModelCount();
    }
    
    public static String getModelText(int modelNum) {
        return MultiPhraseSpotterNative.getModelText(modelNum);
    }

    /**
     * Constant identifiers returned without consulting the native library.
     */
    public static String getArtifactId() {
        return "phrasespotter-hound";
    }

    /**
     * Gets the version of a given model, or null if modelNum is not found.
     * 
     * @param modelNum index of the model
     * @return Hardcoded version string of the model
     */
    public static String getModelVersion(int modelNum) {
        // Only models 0 and 1 have a version; any other index gives null.
        switch(modelNum) {
        case 0:
            return "v.2.4.8.nn";
        case 1:
            return "0.4.7";
        default:
            return null;
        }
    }

    public static String getVersion() {
        return "2.2.0";
    }
}
