package com.landarix.android.vertical.calendar.view;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A date whose clicks are turned off leaves the touch to the row around it. */
@RunWith(RobolectricTestRunner.class)
public class StyledDateTest {

    @Test
    public void dateNotClickableTakesNoTouch() {
        StyledDay date = new StyledDay(RuntimeEnvironment.getApplication());
        date.setDateClickable(false);
        assertFalse(date.isClickable());
    }
}
