/*
 * Holds an InputStream shared through the application's object graph, forwards a JSON response to
 * the service as a PendingAction, and broadcasts the app-init action to
 * ConversationPrimerReceiver.
 */
package com.landarix.android.appcommon.omnihound.priming;

import android.content.Context;
import android.content.Intent;

import com.landarix.android.appcommon.app.HoundApplication;

import java.io.InputStream;

/**
 * Holds reference to our input stream.
 */
public class OmniPrimer extends Primer {

    private static final String LOG_TAG = "OmniPrimer";
    private InputStream inputStream;

    public static OmniPrimer get() {
        return HoundApplication.getGraph().getOmniPrimer();
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public synchronized void safeOkStoreResponse(Context context, String jsonResponse) {
        // Only the response string reaches the service, through setHoundResponse when the action
        // executes.
        evaluatePendingActionExecution(PendingActionFactory.getPendingStoreResponse(context, jsonResponse));
    }

    // Asks ConversationPrimerReceiver to initialize the app in the background.
    public void launchConversationSpeedUp(Context context) {
        // An explicit component intent, so the broadcast goes to ConversationPrimerReceiver, which
        // then runs primeInit on a minimum-priority thread.
        Intent intent = new Intent(context, ConversationPrimerReceiver.class);
        intent.setAction(ConversationPrimerReceiver.ACTION_PRIME_APP);
        context.sendBroadcast(intent);
    }
}
