package com.miderio.playercore.util;

/**
 * Supplies the current loudness of the played audio, per frequency band, for level animations.
 */
public abstract class AudioMetricProviderBase {

    /** Loudness of the band (0 = lowest) right now, from 0 (silent) to 1 (loudest). */
    public abstract double getAudioVolume(int band);
}
