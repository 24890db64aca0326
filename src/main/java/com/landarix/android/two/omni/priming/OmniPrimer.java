package com.landarix.android.two.omni.priming;

import android.content.Context;

import com.landarix.android.appcommon.app.HoundApplication;

import java.io.InputStream;

/**
 * The omni process's client of OmniService: queues phrase-spotting and screen-state calls until
 * the bind completes, hands search responses over for the main process to pick up, and holds the
 * audio stream of a spotted phrase for the one voice search it starts.
 */
public class OmniPrimer extends Primer {

    private static final String LOG_TAG = "OmniPrimer";
    private InputStream inputStream;

    /**
     * Returns the shared instance held by the application graph.
     */
    public static OmniPrimer get() {
        return HoundApplication.getGraph2().getOmniPrimer();
    }

    public OmniPrimer() {}

    /**
     * Stores the stream without synchronization, unlike the safeOk methods; null clears it.
     */
    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public synchronized void safeOkStoreResponse(Context context, String jsonResponse) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingStoreResponse(context, jsonResponse));
    }
}
