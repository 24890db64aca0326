/*
 * Handles client commands that arrive through the Omni service. It decides whether the main app
 * must run, shows the silent-audio toast, and, for a no-action command while Omni is not
 * foregrounded, pauses phrase spotting. processResult can clear the instance flag that
 * shouldStartSpottingAfterProcessing returns, so processResult must run before that check for the
 * change to count.
 */
package com.landarix.android.domain.client.omniresponse;

import android.content.Context;

import com.landarix.android.R;
import com.landarix.android.domain.client.ClientCommandKind;
import com.landarix.android.two.alert.AlertType;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.omni.OmniService;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.omni.response.OmniSearchResponse;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.result.HoundCommandResult;

public class ClientOmniResponse implements OmniSearchResponse {
    /**
     * Starts true and is only ever set to false, so once a no-action command clears it, this
     * instance never requests spotting again.
     */
    private boolean startSpottingAfterProcessing = true;

    @Override
    public boolean isMainAppRequiredForProcessing(Context ctx, HoundCommandResult result) {
        // Stays true for NotFound and for every kind not listed below, such as
        // ClientRepeatCommand.
        boolean returnBool = true;
        ClientCommandKind kind = ClientCommandKind.find(result.getSubCommandKind());
        switch (kind) {
            case ClientSilentAudioCommand:
            case ClientWakeupPhraseCommand:
                returnBool = false;
                break;
            case ClientNoActionCommand:
                // only needs the main app while Omni is in the foreground
                returnBool = OmniService.isForegrounded;
                break;
        }

        return returnBool;
    }

    @Override
    public boolean shouldStartSpottingAfterProcessing(HoundCommandResult result) {
        return startSpottingAfterProcessing;
    }

    @Override
    public void processResult(Context ctx, HoundCommandResult result) {
        ClientCommandKind kind = ClientCommandKind.find(result.getSubCommandKind());
        switch (kind) {
            case ClientSilentAudioCommand:
                new ToastAlert.Builder()
                        .addIcon(R.drawable.ic_alert_general)
                        .addMessage(R.string.alert_client_silent_audio)
                        .setAlertType(AlertType.ALERT_SILENT_AUDIO)
                        .build()
                        .show(ctx);
                break;
            case ClientNoActionCommand:
                // The explicit-pause flag and the stop of spotting apply only while Omni is in the
                // background.
                if (!OmniService.isForegrounded) {
                    ConfigInterProc.get().setOmniHoundPausedExplicitly(true);
                    OmniPrimer.get().safeOkNotifyPhraseSpotting(false);

                    // disable the request to start spotting
                    startSpottingAfterProcessing = false;
                }
                break;
        }
    }
}
