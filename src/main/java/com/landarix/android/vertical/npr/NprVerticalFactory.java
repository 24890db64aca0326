/*
 * Builds the NPR card for results of the NPR command kind. The command result's native JSON is
 * read through getNativeDataSafe and passed to the JSON form of NprCard.newInstance. Conversation
 * transactions go straight to the superclass.
 */
package com.landarix.android.vertical.npr;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.ParseException;

public class NprVerticalFactory extends VerticalFactoryCommandKind {

    @Override
    public String getCommandKind() {
        return CommandKind.NPRCommand.name();
    }

    @Override
    protected VerticalPage createCardFragment(final CommandResultBundleInterface result) throws VerticalException {
        try {
            final JsonNode nativeData = getNativeDataSafe(result.getCommandResult());
            // Uses the deprecated JSON entry point, which converts the data to an NprNugget before
            // building the card.
            return NprCard.newInstance(nativeData);
        } catch (ParseException e) {
            // A ParseException from reading the model is wrapped, so callers see only
            // VerticalException; I/O errors in the nugget conversion are handled inside NprCard by
            // falling back to an empty nugget.
            throw new VerticalException("Bad JSON, Missing attribute or value", e);
        }
    }

    @Override
    public void handleConversationTransaction(final ConversationTransaction conversationTransaction,
                                              final CommandResultBundleInterface result,
                                              final SearchOptions searchOptions) throws VerticalException {
        super.handleConversationTransaction(conversationTransaction, result, searchOptions);
    }
}
