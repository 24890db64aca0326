package com.landarix.android.libphs;

import com.landarix.android.libphs.manager.PhraseSpotterCore;

/**
 * STAND-IN for the wake-phrase recogniser. The real one is the native library PhraseSpotterJNI
 * behind {@link PhraseSpotterNative}, which is not part of the sources and cannot be had here.
 * Where it is missing, the phrase spotting readers use this stand-in instead, so that the code
 * around them runs: it takes the audio and never spots a phrase. Searches are then started by
 * the user, not by the wake phrase.
 */
public final class StandInPhraseSpotter implements PhraseSpotterCore {

    @Override
    public Phrase processSamples(byte[] samples, int length) {
        return null;
    }

    @Override
    public void reset() {
        // nothing is kept
    }
}
