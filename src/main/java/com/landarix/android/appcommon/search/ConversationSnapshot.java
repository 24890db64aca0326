/*
 * Carries the conversation state, client state and a user-in-mode flag as one value that can be
 * turned into a string and back, and applies itself to an outgoing request. stringifyForAidl and
 * parseAidlString use the same HoundifyMapper, so a string from one can be read by the other.
 */
package com.landarix.android.appcommon.search;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.landarix.android.appcommon.command.ConversationState;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.sdk.HoundRequestInfo;

public class ConversationSnapshot {

    private static String LOG_TAG = "RequestInfoExtras";

    private boolean userInMode;
    private ClientState clientState;
    private ConversationState conversationState;

    public ConversationSnapshot() {
    }

    public ConversationSnapshot(ConversationState conversationState, ClientState clientState, boolean userInMode) {
        this.conversationState = conversationState;
        this.clientState = clientState;
        this.userInMode = userInMode;
    }


    public static ConversationSnapshot parseAidlString(String aidlPayload) {
        // A payload that fails to parse yields an empty snapshot with null states and the flag
        // false rather than an exception.
        try {
            return HoundifyMapper.get().read(aidlPayload, ConversationSnapshot.class);

        } catch (ParseException e) {
            return new ConversationSnapshot();
        }
    }

    public boolean isUserInMode() {
        return userInMode;
    }

    public ClientState getClientState() {
        return clientState;
    }

    public ConversationState getConversationState() {
        return conversationState;
    }


    public String stringifyForAidl() {
        return HoundifyMapper.get().writeValueAsString(this);
    }



    public void updateRequestInfo(HoundRequestInfo requestInfo) {
        if (requestInfo == null) {
            return;
        }
        // Without a conversation state the request gets an empty JSON object instead of null;
        // client state is copied as is, even when null.
        if (conversationState == null) {
            requestInfo.setConversationState(JsonNodeFactory.instance.objectNode());
        } else {
            requestInfo.setConversationState(conversationState.getState());
        }
        requestInfo.setClientState(clientState);
    }


}
