/*
 * Builder for one conversation response. A vertical, usually inside
 * VerticalFactory.handleConversationTransaction, chains the setters, each of which returns a
 * ConversationTransaction, and then calls commit once to show the response. When the response
 * cannot be shown yet, toParcelable saves it, and
 * VerticalCallbacks.beginConversationTransactionWithParcelable later rebuilds a transaction from
 * it.
 */
package com.landarix.android.comp.vertical;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionParcelable;
import com.landarix.core.model.sdk.CommandHints;

/**
 * One response of the conversation, built up by a vertical and shown on {@link #commit()}: the
 * card, the transcription, the written and spoken responses, the conversation state and hints.
 */
public interface ConversationTransaction {

    ConversationTransaction setTranscription(String transcription);

    ConversationTransaction setFixedTranscription(String fixedTranscription);

    ConversationTransaction setSpokenResponse(String spokenResponse);

    ConversationTransaction setSpokenResponseLong(String spokenResponseLong);

    ConversationTransaction setWrittenResponse(String writtenResponse);

    ConversationTransaction setUserVisibleMode(String userVisibleMode);

    /**
     * The animations take nullable Integer resource ids, unlike the int ids of PageTransaction, so
     * the type accepts null here.
     */
    ConversationTransaction setEnterAnimation(Integer animResId);

    ConversationTransaction setExitAnimation(Integer animResId);

    ConversationTransaction setCard(VerticalPage card);

    ConversationTransaction setConversationState(JsonNode conversationState);

    ConversationTransaction setAutoListen(boolean autoListen);

    ConversationTransaction setHints(CommandHints hints);

    ConversationTransaction setResponseAudioBytes(String responseAudioBytes);

    ConversationTransaction setResponseAudioEncoding(String responseAudioEncoding);

    /**
     * Where the response audio can be fetched from. Transactions that play only the audio bytes
     * sent with the response keep nothing here.
     */
    default ConversationTransaction setResponseAudioUrl(String responseAudioUrl) {
        // Returns this without storing anything, so a chain of calls still works on
        // implementations that do not override it.
        return this;
    }

    /**
     * Shows the response; a transaction is committed once.
     */
    void commit();

    /**
     * The transaction as a parcelable, so it can be committed later (for instance after a
     * permission prompt).
     */
    ConversationTransactionParcelable toParcelable();
}
