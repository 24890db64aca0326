package com.landarix.android.appcommon.fragment.conversation;

import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.VerticalPage;

// ConversationTransactionNoCommit is used when a card is being populated without requiring a response.
// It keeps the transaction data but does not use a conversation context
//  to return the response to the client.

public class ConversationTransactionNoCommit extends ConversationTransactionImpl {

    /**
     * Builds with no conversation context, which is only valid because commit is overridden below.
     */
    public ConversationTransactionNoCommit(SearchOptions searchOptions) {
        super();
        this.searchOptions = searchOptions;
    }

    public VerticalPage getCard() {
        return card;
    }

    public String getTranscription() {
        return transcription;
    }

    public String getSpokenResponse() {
        return spokenResponse;
    }

    public String getSpokenResponseLong() {
        return spokenResponseLong;
    }

    public String getWrittenResponse() {
        return writtenResponse;
    }

    /**
     * Overrides the base commit, which would otherwise fail without a context, and never sets the
     * committed flag, so repeated calls are harmless.
     */
    @Override
    public void commit() {
        //do nothing
    }
}
