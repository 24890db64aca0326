/*
 * Supplies a single client-action-succeeded result for a music trivia command. When it handles a
 * transaction, it first fills the transaction from the command result. It then sets a card built
 * by parsing the native data as HoundMusicTrivia together with the handler's PackedCommandKind. A
 * parse failure reaches the caller as a VerticalException.
 */
package com.landarix.android.vertical.music.dynamicresponse;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.dynamicresponse.ClientActionSucceededResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.music.MusicVerticalFactory;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.music.HoundMusicTrivia;

import java.util.ArrayList;
import java.util.List;

public class MusicTriviaHandler implements DynamicResponseHandler {
    /**
     * Read through MusicTriviaHandler.this when the card is built, so the value held at that
     * moment is used, not the value when the list was created.
     */
    PackedCommandKind packedCommand;

    public MusicTriviaHandler(PackedCommandKind packedCommand) {
        this.packedCommand = packedCommand;
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        // A new list is built on every call, unlike the charts and search handlers, which build
        // theirs once per instance.
        List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();
        // The anonymous subclass overrides only transaction handling and card building; its key
        // and condition come from ClientActionSucceededResult.
        dynamicResponseResults.add(new ClientActionSucceededResult() {

            @Override
            public void handleConversationTransaction(
                    ConversationTransaction ct, CommandResultBundleInterface commandResultBundleInterface,
                    SearchOptions searchOptions) throws VerticalException {
                try {
                    // Populating comes before the card call, so if parsing fails the transaction
                    // is already populated but gets no card.
                    VerticalUtils.populateConversationTransaction(ct, commandResultBundleInterface);
                    ct.setCard(createCardFragment(commandResultBundleInterface));
                } catch (ParseException ex) {
                    // This method declares only VerticalException, so the parse error is wrapped
                    // and kept as the cause.
                    throw new VerticalException("Bad JSON, Missing attribute or value", ex);
                }
            }

            @Override
            public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundleInterface) throws ParseException {
                HoundMapper mapper = HoundMapper.get();

                HoundMusicTrivia musicTrivia = mapper.read(commandResultBundleInterface.getCommandResult().getNativeData(), HoundMusicTrivia.class);
                return MusicVerticalFactory.getMusicCard(musicTrivia, MusicTriviaHandler.this.packedCommand);
            }
        });

        return dynamicResponseResults;
    }
}
