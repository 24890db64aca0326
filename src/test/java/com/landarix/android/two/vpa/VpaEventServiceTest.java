/*
 * Hands a pushed message with a TitleText data field straight to VpaEventService and checks the
 * broadcast it sends. The broadcast must carry the event action and name this app's package, which
 * limits delivery to receivers in this app.
 */
package com.landarix.android.two.vpa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AppRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A pushed alert is broadcast to this app alone. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class VpaEventServiceTest {

    @Test
    public void aPushedAlertIsBroadcastToThisAppOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the service and runs onCreate, then the message is passed directly
        // to onMessageReceived, so no messaging connection is involved.
        Robolectric.setupService(VpaEventService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("TitleText", "Rain soon").build());

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the most recent broadcast recorded by the shadow application is checked; any
        // earlier ones are ignored.
        Intent alert = sent.get(sent.size() - 1);
        assertEquals(VpaEventService.Companion.getBROADCAST_RECEIVER_ACTION_EVENT(), alert.getAction());
        assertEquals(app.getPackageName(), alert.getPackage());
    }
}
