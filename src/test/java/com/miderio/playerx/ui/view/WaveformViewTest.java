/*
 * Attaches a WaveformView to a Robolectric activity and lets the main looper settle. It then calls
 * resume and reset back to back before the looper runs again, and expects the animation state to
 * be STOPPED after a further second of posted work.
 */
package com.miderio.playerx.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaveformViewTest {

    @Test
    public void resetWhileStartingStaysStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaveformView view = new WaveformView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        view.resume();
        view.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("STOPPED", view.getAnimationState().name());
    }
}
