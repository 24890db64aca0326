/*
 * Builds a SnapLayout from a Context alone and dispatches one ACTION_DOWN at (10, 10); with no
 * assertion, the test passes as long as handling that touch throws nothing.
 */
package com.miderio.android.components.view;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A snap layout built in code, never inflated, takes the user's touches. */
@RunWith(RobolectricTestRunner.class)
public class SnapLayoutTest {

    @Test
    public void layoutBuiltInCodeTakesATouch() {
        SnapLayout layout = new SnapLayout(RuntimeEnvironment.getApplication());
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }
}
