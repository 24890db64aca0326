/*
 * Splits the 16-bit little-endian samples it is fed into 160-sample frames, which carry over
 * between calls, and measures each frame's RMS level. Quiet frames are counted, and speech frames
 * count only once enough quiet came first. The first non-speech frame after enough speech produces
 * a Phrase and restarts the counts. reset clears the partial frame and both counters.
 */
package com.landarix.android.libphs;

import com.landarix.android.libphs.manager.PhraseSpotterCore;

/**
 * STAND-IN for the wake-phrase recogniser. The real one is the native library PhraseSpotterJNI
 * behind {@link PhraseSpotterNative}, which is not part of the sources and cannot be had here.
 * Where it is missing, the phrase spotting readers use this stand-in instead, so that the code
 * around them runs. It recognises no words: it takes speech-level audio that follows quiet, and
 * lasts as long as a short phrase, for the phrase, and reports it when that speech ends.
 */
public final class StandInPhraseSpotter implements PhraseSpotterCore {

    /** 10 ms of 16 kHz audio. */
    private static final int FRAME = 160;
    /** Frames below this RMS level are quiet. */
    private static final double QUIET_LEVEL = 300;
    /** Frames at or above this RMS level are speech. */
    private static final double SPEECH_LEVEL = 1000;
    /** Quiet before the phrase: 200 ms. */
    private static final int QUIET_FRAMES = 20;
    /** Speech of the phrase: at least 300 ms. */
    private static final int SPEECH_FRAMES = 30;

    private double frameEnergy;
    private int frameSamples;
    private int quietFrames;
    private int speechFrames;

    @Override
    public Phrase processSamples(byte[] samples, int length) {
        for (int i = 0; i + 1 < length; i += 2) {
            // The low byte is masked to unsigned, the high byte stays signed, and the result is
            // cast to short; bytes 0x18 0xFC give -1000.
            int sample = (short) ((samples[i] & 0xff) | (samples[i + 1] << 8));
            frameEnergy += (double) sample * sample;
            if (++frameSamples < FRAME) {
                continue;
            }
            double level = Math.sqrt(frameEnergy / FRAME);
            frameEnergy = 0;
            frameSamples = 0;
            if (level >= SPEECH_LEVEL) {
                // Speech after too little quiet is not counted, but it still clears the quiet
                // count.
                if (speechFrames > 0 || quietFrames >= QUIET_FRAMES) {
                    speechFrames++;
                }
                quietFrames = 0;
                continue;
            }
            if (speechFrames >= SPEECH_FRAMES) {
                // Onset and offset count back from the end of the samples fed so far.
                int offset = FRAME + (length - i - 2) / 2;
                Phrase phrase = new Phrase(offset + speechFrames * FRAME, offset);
                speechFrames = 0;
                // The frame that ended the phrase counts toward the quiet before the next one.
                quietFrames = level < QUIET_LEVEL ? 1 : 0;
                return phrase;
            }
            speechFrames = 0;
            // A frame between the two levels breaks the quiet run as well as the speech run.
            quietFrames = level < QUIET_LEVEL ? quietFrames + 1 : 0;
        }
        return null;
    }

    @Override
    public void reset() {
        frameEnergy = 0;
        frameSamples = 0;
        quietFrames = 0;
        speechFrames = 0;
    }
}
