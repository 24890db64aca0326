/*
 * Turns a car-control command result into a conversation transaction. It requires a success
 * response, copies that response into the transaction, and attaches a placeholder card that
 * carries the user's transcription in its arguments.
 */
package com.landarix.android.vertical.carcontrol;

import android.os.Bundle;

import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.DummyCard;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.model.sdk.DynamicResponse;

public class CarControlVerticalFactory extends VerticalFactoryCommandKind {

    static final String COMMAND_KIND = "CarControlCommand";

    @Override
    public void handleConversationTransaction(ConversationTransaction ca, CommandResultBundleInterface crb,
                                              SearchOptions options) throws VerticalException {
        DynamicResponse payload = crb.getCommandResult().getActionSucceedResponse();

        // A missing success response aborts the whole transaction with VerticalException, so no
        // card is set on ca.
        if(payload == null){
            throw new VerticalException("No action succeed response!");
        }

        VerticalUtils.populateConversationTransaction(ca, payload);
        DummyCard card = DummyCard.newInstance();
        // Arguments must be set before getArguments() is used on the next line, which would
        // otherwise return null.
        card.setArguments(new Bundle());
        card.getArguments().putString("response_vertical_card_transcription", crb.getTranscription());
        ca.setCard(card);
    }

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }
}
