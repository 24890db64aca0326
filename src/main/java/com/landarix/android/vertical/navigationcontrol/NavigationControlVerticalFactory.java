/*
 * Turns a navigation-control command result into a conversation transaction. It requires an
 * action-succeed response, copies that response into the transaction through VerticalUtils, then
 * attaches a placeholder DummyCard whose only argument is the transcription. The search options
 * are never read.
 */
package com.landarix.android.vertical.navigationcontrol;

import android.os.Bundle;

import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.DummyCard;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;

public class NavigationControlVerticalFactory extends VerticalFactoryCommandKind {

    static final String COMMAND_KIND = "NavigationControlCommand";

    @Override
    public void handleConversationTransaction(ConversationTransaction veTrans, CommandResultBundleInterface crbi, SearchOptions searchOptions) throws VerticalException {

        // This check comes first so VerticalUtils never receives a null response; a result without
        // one fails the whole transaction with VerticalException.
        if (crbi.getCommandResult().getActionSucceedResponse() == null) {
            throw new VerticalException("No action succeed response!");
        }
        VerticalUtils.populateConversationTransaction(veTrans, crbi.getCommandResult().getActionSucceedResponse());

        final Bundle args = new Bundle();
        args.putString("response_vertical_card_transcription", crbi.getTranscription());

        final DummyCard card = DummyCard.newInstance();
        card.setArguments(args);

        veTrans.setCard(card);
    }

    @Override
    public String getCommandKind() {
        // Returns the package-visible constant unchanged, so classes in this package can compare
        // against the same value.
        return COMMAND_KIND;
    }
}
