/*
 * Samples the output-mix FFT on every call and turns the strongest bin in one quarter of the
 * spectrum into a level from 0 to 1. If the Visualizer cannot be created or enabled, it stays null
 * and every band reads 0.
 */
package com.miderio.playercore.util;

import android.media.audiofx.Visualizer;
import android.util.Log;

/**
 * Reads the loudness of the device's audio output mix from a {@link Visualizer} (which needs the
 * RECORD_AUDIO permission). Bands split the FFT spectrum into equal parts from low to high.
 */
public class AudioMetricProvider extends AudioMetricProviderBase {

    private static final String LOG_TAG = "AudioMetricProvider";
    private static final int BAND_COUNT = 4;

    private Visualizer visualizer;

    public AudioMetricProvider() {
        try {
            visualizer = new Visualizer(0);
            // Uses the smallest capture size the device supports.
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[0]);
            visualizer.setEnabled(true);
        } catch (RuntimeException e) {
            Log.e(LOG_TAG, "Audio output levels unavailable", e);
            visualizer = null;
        }
    }

    @Override
    public double getAudioVolume(int band) {
        if (visualizer == null) {
            return 0;
        }
        byte[] fft = new byte[visualizer.getCaptureSize()];
        // A failed capture reads as silence instead of reusing an old value.
        if (visualizer.getFft(fft) != Visualizer.SUCCESS) {
            return 0;
        }
        // fft holds (real, imaginary) pairs after the DC and Nyquist terms at 0 and 1.
        int bins = fft.length / 2 - 1;
        int clampedBand = Math.max(0, Math.min(BAND_COUNT - 1, band));
        // Example with 128 bytes: bins is 63, so band 0 scans bins 1 to 15, band 1 scans 16 to 31,
        // band 2 scans 32 to 47 and band 3 scans 48 to 63. Bands below 0 or above 3 are clamped to
        // those ends.
        int from = 1 + clampedBand * bins / BAND_COUNT;
        int to = 1 + (clampedBand + 1) * bins / BAND_COUNT;
        double max = 0;
        for (int i = from; i < to; i++) {
            double magnitude = Math.hypot(fft[2 * i], fft[2 * i + 1]);
            max = Math.max(max, magnitude);
        }
        // A byte pair's magnitude is at most 128 * sqrt(2).
        return Math.min(1.0, max / (128 * Math.sqrt(2)));
    }
}
