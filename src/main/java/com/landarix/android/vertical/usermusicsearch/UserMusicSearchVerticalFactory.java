/*
 * Turns a UserMusicSearchCommand result into a conversation card. It requires an action-succeed
 * response and copies it into the transaction. It then maps the SearchResults and
 * UserRequestedAutoPlay extra fields through the JSON mapper and builds the card from them.
 */
package com.landarix.android.vertical.usermusicsearch;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.usermusic.UserMusicSearchResults;

public class UserMusicSearchVerticalFactory extends VerticalFactoryCommandKind {

    static final String COMMAND_KIND = "UserMusicSearchCommand";

    public UserMusicSearchVerticalFactory() {
    }

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }

    @Override
    public void handleConversationTransaction(ConversationTransaction cxn, CommandResultBundleInterface resultBundle)
            throws VerticalException {

        CommandResultInterface resultInterface = resultBundle.getCommandResult();
        // Without this response there is nothing to populate the transaction with, so the whole
        // command is rejected.
        if (resultInterface.getActionSucceedResponse() == null) {
            throw new VerticalException("No action succeed response!");
        }

        VerticalUtils.populateConversationTransaction(cxn, resultInterface.getActionSucceedResponse());

        try {
            HoundMapper mapper = HoundifyMapper.get();
            // A missing extra-fields map, or a null auto-play value unboxed into the boolean
            // parameter of newInstance, throws NullPointerException and is reported as bad JSON.
            // By then the transaction has already been populated.
            cxn.setCard(UserMusicSearchCard.newInstance(
                    mapper.read(resultInterface.getExtraFields().get("SearchResults"), UserMusicSearchResults.class),
                    mapper.read(resultInterface.getExtraFields().get("UserRequestedAutoPlay"), Boolean.class)));
        } catch (NullPointerException | IllegalArgumentException e) {
            throw new VerticalException("Bad JSON, Missing attribute or value", e);
        }
    }

}
