/*
 * Static helpers that cannot be instantiated; both checks return
 * PhraseSpotterStream.isSupported(), so they always agree.
 */
package com.landarix.android.libphs;

public class PhraseSpotterUtil {
    private PhraseSpotterUtil() {
    }

    public static boolean isArchitectureSupported() {
        return PhraseSpotterStream.isSupported();
    }

    public static boolean canPhraseSpot() {
        return isArchitectureSupported();
    }
}
