/*
 * Builds the service under Robolectric, turns its binder into the service interface and calls
 * startPhraseSpotting on a separate thread, the way a binder call would arrive. The test then
 * checks that the call threw nothing and that, once the main looper has run its queued work, the
 * latest toast reports the missing record permission.
 */
package com.landarix.android.appcommon.omnihound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A binder call to start spotting without the record permission tells the user, whatever thread it comes on. */
@RunWith(RobolectricTestRunner.class)
public class OkHoundServiceTest {

    @Test
    public void startSpottingFromABinderThreadWithoutPermissionShowsToast() throws Exception {
        OkHoundService service = Robolectric.buildService(OkHoundService.class).get();
        IOkHoundService binder = IOkHoundService.Stub.asInterface(service.onBind(new Intent()));
        // A one-slot array lets the lambda hand back whatever it caught, since a lambda can only
        // capture effectively final locals.
        Throwable[] failure = new Throwable[1];
        Thread binderThread = new Thread(() -> {
            try {
                binder.startPhraseSpotting();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        binderThread.start();
        binderThread.join();

        // String.valueOf turns the caught throwable into the assertion message, so a failure shows
        // what was thrown.
        assertNull(String.valueOf(failure[0]), failure[0]);
        // Idling the main looper runs work posted to it, and the toast text is read only after
        // that.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Record Audio permission not granted", ShadowToast.getTextOfLatestToast());
    }
}
