/*
 * Parses a client match command result from JSON, hands it to the command handler and captures
 * what a receiver registered for the result's intent action gets. The broadcast helper registers
 * the receiver, parses the result, runs the handler and idles the main looper. Each test passes in
 * only the JSON array of extras and checks one extra read back from the delivered intent.
 */
package com.landarix.android.appcommon.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResult;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A client match that asks for an intent broadcast reaches the receivers of its intent action, with its extras. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class MpCommandHandlerTest {

    /**
     * Returns the intent last delivered for the action, or null when none arrived.
     */
    private static Intent broadcast(String extras) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent[] received = new Intent[1];
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received[0] = intent;
            }
        }, new IntentFilter("com.example.MATCH"), Context.RECEIVER_NOT_EXPORTED);
        CommandResult result = HoundMapper.get().objectMapper.readValue("{\"CommandKind\":\"ClientMatchCommand\","
                + "\"Result\":{\"houndShouldProcess\":false,\"broadcastIntent\":true,\"intentAction\":\"com.example.MATCH\","
                + "\"intentExtras\":" + extras + "}}", CommandResult.class);

        // Both extra arguments of the bundle and the conversation argument are null, because only
        // the broadcast that the handler sends is checked.
        new MpCommandHandler().shouldDisplayConversation(new CommandResultBundle(result, null, null), null, context);
        // Broadcast delivery is posted to the main looper, so idling it runs onReceive before
        // received[0] is read.
        shadowOf(Looper.getMainLooper()).idle();

        return received[0];
    }

    @Test
    public void intentBroadcastReachesReceiverOfItsAction() throws Exception {
        Intent received = broadcast("[{\"key\":\"room\",\"type\":\"string\",\"value\":\"kitchen\"}]");
        assertNotNull(received);
        assertEquals("kitchen", received.getStringExtra("room"));
    }

    @Test
    public void longExtraWithASmallValueIsPut() throws Exception {
        // The value 5 fits in an int, so the JSON number may be parsed as one. getLongExtra
        // returns its default of -1 when the extra is missing or was stored under another type, so
        // only an extra put as a long gives back 5.
        assertEquals(5L, broadcast("[{\"key\":\"count\",\"type\":\"long\",\"value\":5}]").getLongExtra("count", -1L));
    }
}
