/*
 * Puts a static gate in front of the native speaker id calls. Every call first checks isSupported,
 * which needs the library loaded through PhraseSpotterStream and the native side to report speaker
 * id support. Without both, each call returns a fixed fallback instead. getEnrolledSpeakerNames
 * builds its list from the count and the per-index names.
 */
package com.landarix.android.libphs;

import java.util.ArrayList;
import java.util.List;

/**
 * Speaker identification of the wake-phrase recogniser: speakers are enrolled from the last phrase
 * spotted, and later phrases are matched against them. It runs on the native recogniser; where
 * its library is missing ({@link PhraseSpotterStream#isSupported()} is false) nobody is enrolled
 * and enrolling fails with -1.
 */
public final class SpeakerId {

    /** Returned by the calls that cannot run without the native recogniser. */
    public static final int ERROR_NOT_SUPPORTED = -1;

    private SpeakerId() {
    }

    public static boolean isSupported() {
        // The && keeps the native speaker id check from running before the library has loaded;
        // that check is repeated on every call, since only the library part is cached.
        return PhraseSpotterStream.isSupported() && PhraseSpotterNative.isSpeakerIdSupported();
    }

    public static void enable() {
        if (isSupported()) {
            // Without support this does nothing, and the caller is not told.
            PhraseSpotterNative.SpeakerIdEnable();
        }
    }

    /** Enrolls the speaker of the last phrase spotted under this name; the native result code. */
    public static int enrollLastPositive(String name) {
        return isSupported() ? PhraseSpotterNative.SpeakerIdEnrollLastPositive(name) : ERROR_NOT_SUPPORTED;
    }

    public static int unenrollSpeaker(String name) {
        return isSupported() ? PhraseSpotterNative.SpeakerIdUnenrollSpeaker(name) : ERROR_NOT_SUPPORTED;
    }

    public static void unenrollAll() {
        if (isSupported()) {
            PhraseSpotterNative.SpeakerIdUnenrollAll();
        }
    }

    public static int getNumEnrolled() {
        // Zero without support, which makes getEnrolledSpeakerNames return an empty list.
        return isSupported() ? PhraseSpotterNative.SpeakerIdNumEnrolled() : 0;
    }

    /** The name enrolled at this index, or null. */
    public static String getEnrolledName(int index) {
        return isSupported() ? PhraseSpotterNative.SpeakerIdEnrolledName(index) : null;
    }

    public static List<String> getEnrolledSpeakerNames() {
        final List<String> names = new ArrayList<>();
        final int n = getNumEnrolled();
        for (int i = 0; i < n; i++) {
            final String name = getEnrolledName(i);
            // Null names are skipped, so the list can be shorter than the count.
            if (name != null) {
                names.add(name);
            }
        }
        return names;
    }


    /** The enrollments, to be saved and given back with {@link #setSerializedEnrollmentData}. */
    public static byte[] getSerializedEnrollmentData() {
        // An empty array, not null, when unsupported.
        return isSupported() ? PhraseSpotterNative.SpeakerIdGetSerializedEnrollmentData() : new byte[0];
    }


}
