/*
 * Prepares an SDK request info before it is sent. fill generates a random request id, then writes
 * the session id, wake-up pattern, first- and second-person self names and client state. It then
 * lets any extras and the conversation snapshot add their own fields.
 */
package com.landarix.android.two.search.builder;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Fills in the common fields of the SDK request info.
 */
public class MpRequestStuffer {

    private static final String LOG_TAG = MpRequestStuffer.class.getSimpleName();

    // Responds to: OK 'Sound/Sound Hound/MideRio/Hound'
    private static final String REGULAR_WAKEUP_PATTERN = "[[\"OK\"].(\"Sound\"|\"Sound Hound\"|\"Hound\"|\"MideRio\")]";

    /**
     * Returns the instance held by the application's dependency graph rather than creating a new
     * one.
     */
    public static MpRequestStuffer get() {
        return HoundApplication.getGraph().getHoundComponent().getMpRequestStuffer();
    }

    public String fill(HoundRequestInfo requestInfo,
                       ConversationSnapshot command,
                       RequestInfoExtras requestInfoExtras) {
        String requestId = UUID.randomUUID().toString();
        fillCommon(requestInfo, requestId, requestInfoExtras);
        // Runs after the common fields and extras, so the snapshot's values win wherever it sets
        // the same fields.
        command.updateRequestInfo(requestInfo);
        return requestId;
    }

    private void fillCommon(HoundRequestInfo requestInfo, String requestId,
                            RequestInfoExtras requestInfoExtras) {
        JsonNodeFactory jnf = JsonNodeFactory.instance;

        requestInfo.setSessionId(ConfigPaper.get().getSearchSessionId());
        requestInfo.setRequestId(requestId);

        requestInfo.setWakeUpPattern(REGULAR_WAKEUP_PATTERN);
        requestInfo.setFirstPersonSelf("Hound");
        requestInfo.setFirstPersonSelfSpoken("Hound");

        ArrayList<String> selfs = new ArrayList<>();
        selfs.add("([\"the\"].\"Hound\".[\"Android\"].[\"client\" | \"program\" | \"software\"])");
        requestInfo.setSecondPersonSelf(selfs);
        // The same list serves as both the written and the spoken second-person form.
        requestInfo.setSecondPersonSelfSpoken(selfs);

        ConfigPaper configPaper = ConfigPaper.get();
        requestInfo.setClientState(configPaper.getClientState());

        // Extras are optional; a null argument skips them.
        if (requestInfoExtras != null) {
            requestInfoExtras.updateRequestInfo(requestInfo, jnf);
        }
    }

}
