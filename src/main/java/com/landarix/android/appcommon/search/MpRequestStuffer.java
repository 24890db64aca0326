/*
 * Completes an outgoing HoundRequestInfo. Each fill overload makes a fresh random UUID request id
 * and runs fillCommon for the session id, the fixed wake-up pattern, the self names and the client
 * state, then returns that id to the caller. The fragment overload also copies the visible
 * conversation state. The snapshot overload hands the request to the ConversationSnapshot after
 * the common fields and any extras are set.
 */
package com.landarix.android.appcommon.search;

import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.command.ConversationState;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Fills a HoundRequestInfo with the request id, session, wake-up pattern, self names,
 * client state and conversation state.
 */
public class MpRequestStuffer {

    private static final String LOG_TAG = MpRequestStuffer.class.getSimpleName();
    private static final String REGULAR_WAKEUP_PATTERN =
            "[[\"OK\"].(\"Sound\"|\"Sound Hound\"|\"Hound\"|\"MideRio\")]";

    public static MpRequestStuffer get() {
        return HoundApplication.getGraph().getMpRequestStuffer();
    }

    /**
     * This method is deprecated. Fill out final HoundRequestInfo with fill(HoundRequestInfo,
     * ConversationSnapshot, RequestInfoExtras) instead.
     *
     * @return the generated request id
     */
    @Deprecated
    public String fill(final HoundRequestInfo houndRequestInfo,
            final FragmentConversation fragmentConversation) {
        final String requestId = UUID.randomUUID().toString();
        fillCommon(houndRequestInfo, requestId, null);

        // Conversation state is added only when a fragment is given and attached; otherwise the
        // request carries only the common fields.
        if (fragmentConversation != null && fragmentConversation.isAdded()) {
            try {
                // If the fragment is in mode but the app is not on the CONVERSATION navigation
                // path, the stored state is cleared and none is sent.
                if (fragmentConversation.isInMode() && ActivityConversation.NavigationPath.CONVERSATION
                        != ConfigPaper.get().getCurrentNavigationPath()) {
                    fragmentConversation.clearConversationState();
                } else {
                    final ConversationState conversationState = fragmentConversation.getConversationState();
                    // The state is written to JSON and read back into a second ConversationState,
                    // and only that copy's state node goes into the request. If reading back
                    // yields null, an empty JSON object is sent instead.
                    final String conversationStateJSON =
                            HoundMapper.get().writeValueAsString(conversationState);
                    if (conversationState != null && !TextUtils.isEmpty(conversationStateJSON)) {
                        final ConversationState conversationState2 = HoundMapper.get()
                                .read(conversationStateJSON, ConversationState.class);
                        if (conversationState2 == null) {
                            houndRequestInfo.setConversationState(JsonNodeFactory.instance.objectNode());
                        } else {
                            houndRequestInfo.setConversationState(conversationState2.getState());
                        }
                    }
                }
            } catch (final ParseException e) {
                // A parse failure is only logged; the id is still returned and the request keeps
                // its common fields.
                Log.e(LOG_TAG, "Error trying to parse conversation state", e);
            }
        }

        return requestId;
    }

    /**
     * This method is deprecated. Fill out final HoundRequestInfo with fill(HoundRequestInfo,
     * ConversationSnapshot, RequestInfoExtras) instead.
     */
    @Deprecated
    public String fill(final HoundRequestInfo houndRequestInfo) {
        final String requestId = UUID.randomUUID().toString();
        fillCommon(houndRequestInfo, requestId, null);
        return requestId;
    }

    // Put the finishing touches on a final HoundRequestInfo.
    public String fill(final HoundRequestInfo houndRequestInfo,
            final ConversationSnapshot conversationSnapshot, final RequestInfoExtras requestInfoExtras) {
        final String requestId = UUID.randomUUID().toString();
        fillCommon(houndRequestInfo, requestId, requestInfoExtras);
        // Runs last, after fillCommon and the extras. conversationSnapshot is dereferenced here,
        // so it must not be null.
        conversationSnapshot.updateRequestInfo(houndRequestInfo);
        return requestId;
    }

    private void fillCommon(final HoundRequestInfo houndRequestInfo, final String requestId,
                            final RequestInfoExtras requestInfoExtras) {
        final JsonNodeFactory factory = JsonNodeFactory.instance;

        // The session id and client state are read from ConfigInterProc at call time, so each fill
        // picks up the current values.
        houndRequestInfo.setSessionId(ConfigInterProc.get().getSearchSessionId());
        houndRequestInfo.setRequestId(requestId);
        houndRequestInfo.setWakeUpPattern(REGULAR_WAKEUP_PATTERN);
        houndRequestInfo.setFirstPersonSelf("Hound");
        houndRequestInfo.setFirstPersonSelfSpoken("Hound");
        // One list serves as both the written and the spoken second-person self names.
        final ArrayList<String> secondPersonSelf = new ArrayList<>();
        secondPersonSelf.add("([\"the\"].\"Hound\".[\"Android\"].[\"client\" | \"program\" | \"software\"])");
        houndRequestInfo.setSecondPersonSelf(secondPersonSelf);
        houndRequestInfo.setSecondPersonSelfSpoken(secondPersonSelf);

        houndRequestInfo.setClientState(ConfigInterProc.get().getClientState());
        // Extras are optional; when present they run after every fixed field is set and receive
        // the shared JsonNodeFactory.
        if (requestInfoExtras != null) {
            requestInfoExtras.updateRequestInfo(houndRequestInfo, factory);
        }
    }
}
