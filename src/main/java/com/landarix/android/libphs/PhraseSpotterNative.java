/*
 * Declares the JNI entry points of the phrase spotter. The static block loads the PhraseSpotterJNI
 * native library when the class is initialized, before any native method can run. No method takes
 * an instance handle, so the native state is shared by all callers. Every method is static
 * synchronized, so all calls lock the same class object and run one at a time across threads.
 */
package com.landarix.android.libphs;

class PhraseSpotterNative {

    static {
        // If the library can't be loaded, loadLibrary throws UnsatisfiedLinkError and class
        // initialization fails, so every later use of the class fails as well.
        System.loadLibrary("PhraseSpotterJNI");
    }

    /**
     * PhraseSpotter treats a zero return as no phrase spotted in these samples.
     */
    static synchronized native int processSamples(byte[] data, int length);

    static synchronized native void reset();

    static synchronized native float  getMaxConfidenceScore();

    static synchronized native void  resetMaxConfidenceScore();

    static synchronized native boolean getLateTriggerMode();

    static synchronized native void setLateTriggerMode(boolean value);

    static synchronized native int getPhraseOnsetSampleNumber();

    static synchronized native int getPhraseOffsetSampleNumber();

    static synchronized native void setThreshold(float confidenceScoreThreshold);

    static synchronized native float getThreshold();

    static synchronized native String getPhrase();

    static synchronized native String getReleaseVersion();

    static synchronized native boolean isSupported();

    static synchronized native void testOpenMP();

    static synchronized native boolean isSpeakerIdSupported();

    static synchronized native void  SpeakerIdEnable();

    static synchronized native float SpeakerIdGetEnrollmentConfidenceThreshold();

    static synchronized native void  SpeakerIdSetEnrollmentConfidenceThreshold(float confidenceScoreThreshold);

    static synchronized native void  SpeakerIdUnenrollAll();

    static synchronized native int   SpeakerIdUnenrollSpeaker(String name);

    static synchronized native int   SpeakerIdNumEnrolled();

    static synchronized native boolean SpeakerIdIsEnrolled(String name);

    static synchronized native String  SpeakerIdEnrolledName(int id);

    static synchronized native int   SpeakerIdEnrollLastPositive(String name);

    static synchronized native float getSpeakerIdentifiedConfidenceScore();

    static synchronized native int   SpeakerIdIdentify();

    static synchronized native byte[]  SpeakerIdGetSerializedEnrollmentData();

    static synchronized native int     SpeakerIdSetSerializedEnrollmentData(byte[] buffer, int bufferLength);

}
