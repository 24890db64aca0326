/*
 * Checks that SunProgressBar keeps its progress inside a maximum that is lowered after the
 * progress was set, and that the bar can then be laid out and drawn at 200 by 100 pixels.
 */
package com.landarix.android.vertical.weather.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sun's arc is drawn with the sun inside it, whatever order progress and maximum are set in. */
@RunWith(RobolectricTestRunner.class)
public class SunProgressBarTest {

    @Test
    public void aLoweredMaximumKeepsTheSunOnTheArc() {
        SunProgressBar bar = new SunProgressBar(RuntimeEnvironment.getApplication());
        bar.setProgressMax(100);
        bar.setProgress(90);
        // Progress 90 is now above the new maximum of 50, and the final assert expects it to read
        // back as 50 once the bar has been drawn.
        bar.setProgressMax(50);
        bar.layout(0, 0, 200, 100);
        bar.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(50, bar.getProgress());
    }
}
