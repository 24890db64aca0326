/*
 * Measures a SunProgressBar with an exact width and an unspecified height, as inside a scrolling
 * list, and checks the height it picks.
 */
package com.landarix.android.two.viewholder.weather.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sun's arc takes its height from its width. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class SunProgressBarTest {

    @Test
    public void arcInAScrollingListIsHalfAsHighAsWide() {
        SunProgressBar bar = new SunProgressBar(RuntimeEnvironment.getApplication());

        // An UNSPECIFIED height leaves the size to the view, so the result comes from its own
        // sizing rule applied to the 400 width.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Padding is removed so only the arc's content height is compared: half of 400 is 200.
        assertEquals(200, bar.getMeasuredHeight() - bar.getPaddingTop() - bar.getPaddingBottom());
    }
}
