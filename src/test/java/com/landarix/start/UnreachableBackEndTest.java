/*
 * Takes a URL from a back end, points text search at it and stops the server, then launches the
 * app with a text-search intent and waits for a toast. The test passes when the home activity is
 * on top and the toast's title is the app's cannot-connect string.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.standin.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A typed query while the back end can't be reached ends in the app's connection error. */
@RunWith(AppRunner.class)
@Config(shadows = AndroidToast.class)
public class UnreachableBackEndTest {

    @Test
    public void typedQueryWithoutBackEndShowsTheConnectionError() throws Exception {
        StandInBackend backend = StandInBackend.start(0);
        EndpointManager.getInstance().setDevCustomValue(Endpoints.TEXT_SEARCH, backend.url() + "/v1/text");
        // Stopped before the app starts, so the address has nothing listening and the query's
        // connection is refused.
        backend.stop();

        // The refused connection comes back through the service's binder; a slow machine needs a while.
        Activity top = new AppBoot().start(AppBoot.intentFor("what time is it"), 20000,
                () -> ShadowToast.getLatestToast() != null);

        TextView title = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_title);
        assertEquals("com.landarix.android.two.activity.hound.HoundActivity", top.getClass().getName());
        assertEquals(top.getString(R.string.alert_cannot_connect_to_hound_title), title.getText().toString());
    }
}
