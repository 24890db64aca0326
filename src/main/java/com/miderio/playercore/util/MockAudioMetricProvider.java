/*
 * Derives each band's level only from the uptime clock, so it needs no audio or permission. Calls
 * at the same instant return the same value, and any int band is accepted.
 */
package com.miderio.playercore.util;

import android.os.SystemClock;

/**
 * Stands in for {@link AudioMetricProvider} when the app may not read audio levels: a smooth
 * made-up level per band, so level animations still move.
 */
public class MockAudioMetricProvider extends AudioMetricProviderBase {

    @Override
    public double getAudioVolume(int band) {
        // Uptime does not advance in deep sleep, so the waves resume where they paused.
        double seconds = SystemClock.uptimeMillis() / 1000.0;
        // Each band moves at its own pace and phase, between 0.1 and 0.9.
        double wave = Math.sin(seconds * (2.0 + band) + band) * Math.sin(seconds * 0.7 + band * 1.3);
        return 0.5 + 0.4 * wave;
    }
}
