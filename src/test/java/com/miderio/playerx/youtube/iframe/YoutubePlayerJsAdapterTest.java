/*
 * Calls updateDuration with a decimal string and reads what reaches the listener's
 * onUpdateDuration. Delivery is expected through the main looper, so the looper is idled before
 * the check.
 */
package com.miderio.playerx.youtube.iframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page's duration, in seconds and usually fractional, reaches the player in whole seconds. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerJsAdapterTest {

    /**
     * Starts at -1, so a callback that never arrives shows up as -1 rather than a plausible
     * duration.
     */
    private int duration = -1;

    @Test
    public void aFractionalDurationIsDelivered() {
        YoutubePlayerJsAdapter adapter = new YoutubePlayerJsAdapter(new YoutubePlayerEventListener() {
            @Override public void onPlayerError(YoutubePlayerError error) { }
            @Override public void onPlayerReady() { }
            @Override public void onPlayerStateChange(YoutubeiFramePlayerState state) { }
            @Override public void onUpdateCurrentTime(Float currentTimestamp) { }
            @Override public void onUpdateDuration(int d) { duration = d; }
        });
        // 213.461 is expected to arrive as 213. Truncation and rounding both give 213 here, so
        // this value cannot tell them apart.
        adapter.updateDuration("213.461");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(213, duration);
    }
}
