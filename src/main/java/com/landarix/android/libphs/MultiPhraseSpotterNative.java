/*
 * Declares the native entry points for phrase spotting and speaker ID, whose library is loaded
 * once by the static initializer when the class is first initialized. Every method is static
 * synchronized, so all calls lock the class object and run one at a time across threads,
 * serializing access to the native engine's shared state. If loading fails, class initialization
 * throws UnsatisfiedLinkError and later uses throw NoClassDefFoundError, both of which
 * MultiPhraseSpotter.isSupported catches.
 */
package com.landarix.android.libphs;

public class MultiPhraseSpotterNative {

    static synchronized native void     testOpenMP();
    static synchronized native boolean  isSupported();
    /**
     * The length is in bytes of 16-bit PCM, two per sample, so a 1024-byte buffer carries 512
     * samples. A phrase number is returned, or a negative value when none was spotted.
     */
    static synchronized native int      processSamples(byte[] buf, int bufLengthBytes);
    static synchronized native void     reset();
    static synchronized native int      getOnsetSampleNumberForPhrase(int phrase);
    static synchronized native int      getOffsetSampleNumberForPhrase(int phrase);
    static synchronized native int      getOnsetSampleNumberForModel(int modelNum);
    static synchronized native int      getOffsetSampleNumberForModel(int modelNum);
    static synchronized native void     setThresholdForModel(int modelNum, float threshold);
    static synchronized native float    getThresholdForModel(int modelNum);
    static synchronized native int      getPhraseCount();
    static synchronized native String   getPhrase(int phrase);
    static synchronized native float    getMaxConfidenceScore(int phrase);
    static synchronized native void     resetMaxConfidenceScore(int phrase);
    static synchronized native void     setPhraseEnabled(int phrase, boolean enabled);
    static synchronized native boolean  isPhraseEnabled(int phrase);
    static synchronized native int      getModelCount();
    static synchronized native String   getModelText(int modelNum);

    // Speaker ID
    static synchronized native boolean isSpeakerIdSupported();
    /**
     * The speaker ID calls share the same class lock, so each one waits for any processSamples
     * call in progress.
     */
    static synchronized native void   SpeakerIdEnable();
    static synchronized native float  getSpeakerIdentifiedConfidenceScore();
    static synchronized native int    SpeakerIdIdentify();
    static synchronized native int    SpeakerIdEnrollLastPositive(String name);
    static synchronized native int    SpeakerIdUnenrollSpeaker(String enrolledName);
    static synchronized native boolean SpeakerIdIsEnrolled(String name);
    static synchronized native void   SpeakerIdUnenrollAll();
    static synchronized native String SpeakerIdEnrolledName(int index);
    static synchronized native int    SpeakerIdNumEnrolled();
    /**
     * As with processSamples, the byte count is passed separately from the array.
     */
    static synchronized native int    SpeakerIdSetSerializedEnrollmentData(byte[] buf, int bufLengthBytes);
    static synchronized native float  SpeakerIdGetEnrollmentConfidenceThreshold();
    static synchronized native void   SpeakerIdSetEnrollmentConfidenceThreshold(float threshold);
    static synchronized native byte[] SpeakerIdGetSerializedEnrollmentData();

    static {
        // loadLibrary maps the base name to the platform's file name, for example lib…so on
        // Android. A failure here propagates out of class initialization.
        System.loadLibrary("multi_phrase_spotter_sh");
    }
}
