/*
 * Calls onHiddenChanged(true) on a LocalResultPage that was never attached or drawn. The test
 * passes if no exception is thrown.
 */
package com.landarix.android.vertical.local;

import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A local result page hidden before its first draw has no toolbar fade to reset. */
@RunWith(AppRunner.class)
public class LocalResultPageTest {

    @Test
    public void hidingBeforeFirstDrawDoesNotCrash() {
        new LocalResultPage().onHiddenChanged(true);
    }
}
