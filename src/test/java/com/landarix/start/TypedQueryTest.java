package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A typed query, sent through the app's own text-search deep link, is answered by the back end (its stand-in). */
@RunWith(AppRunner.class)
public class TypedQueryTest {

    private StandInBackend backend;

    @Before
    public void pointTheAppAtTheBackEnd() throws Exception {
        backend = StandInBackend.start(0);
        EndpointManager.getInstance().setDevCustomValue(Endpoints.TEXT_SEARCH, backend.url() + "/v1/text");
    }

    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void typedQueryShowsTheAnswer() throws Exception {
        AppBoot boot = new AppBoot();
        // The answer comes back over HTTP and the service's binder; a slow machine needs a while.
        Activity top = boot.start(AppBoot.intentFor("what time is it"), 20000,
                () -> AppBoot.visibleText(boot.top()).contains("You asked: what time is it"));
        assertEquals("com.landarix.android.two.activity.hound.HoundActivity", top.getClass().getName());
        assertTrue(AppBoot.visibleText(top).toString(), AppBoot.visibleText(top).contains("You asked: what time is it"));
    }
}
