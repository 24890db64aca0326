/*
 * Dispatches client commands by their subcommand kind, both when filling a conversation
 * transaction and when choosing the page fragment. Four subcommands turn spoken responses off
 * before delegating to the shared handling. Repeat gets its own path, which clears the spoken text
 * but keeps speaking enabled, and unknown subcommands fall through to the default handling and a
 * not-supported card. createCardFragment packs the client command kind with the subcommand, so
 * each page can report both as its content types.
 */
package com.landarix.android.vertical.client;

import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;

import java.util.Collections;

public class ClientVerticalFactory extends VerticalFactoryCommandKind {
    @Override
    public String getCommandKind() {
        return CommandKind.ClientCommand.name();
    }

    @Override
    public void handleConversationTransaction(ConversationTransaction ca, CommandResultBundleInterface crbi, SearchOptions options) throws VerticalException {
        switch (getSubCommandKind(crbi.getCommandResult())) {
            case "ClientNoActionCommand":
            case "ClientSilentAudioCommand":
            case "ClientEmptyQueryCommand":
            case "ClientClearScreenCommand":
                // The flag is set before delegating, so options already carries false when the
                // base handler receives it.
                options.speakResponse = false;
                super.handleConversationTransaction(ca, crbi, options);
                break;
            case "ClientRepeatCommand":
                handleClientRepeatTransaction(ca, crbi, options);
                break;
            default:
                super.handleConversationTransaction(ca, crbi, options);
        }
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultBundleInterface crbi) throws VerticalException {
        VerticalPage cardFragment;
        String subCommandKind = getSubCommandKind(crbi.getCommandResult());
        // Every page gets the same kind of pairing; for example, a repeat subcommand yields
        // ClientCommand paired with ClientRepeatCommand.
        PackedCommandKind packedCommandKind = PackedCommandKind.compact(CommandKind.ClientCommand, subCommandKind);
        switch (subCommandKind) {
            case "ClientNoActionCommand":
                cardFragment = ClientNoActionKeepExisting.newInstance(packedCommandKind);
                break;
            case "ClientSilentAudioCommand":
                cardFragment = ClientSilentAudioKeepExisting.newInstance(packedCommandKind);
                break;
            case "ClientEmptyQueryCommand":
                cardFragment = ClientEmptyQueryKeepExisting.newInstance(packedCommandKind);
                break;
            case "ClientRepeatCommand":
                // Only the repeat page gets the failure result stuffed in, as a one-element list
                // that its post-commit fallback reads.
                packedCommandKind.stuff(Collections.singletonList(crbi.getCommandResult().getActionFailedResult()));
                cardFragment = ClientRepeatKeepExisting.newInstance(packedCommandKind);
                break;
            case "ClientClearScreenCommand":
                cardFragment = ClientClearScreenKeepExisting.newInstance(packedCommandKind);
                break;
            default:
                cardFragment = ClientNotSupportedCard.newInstance(packedCommandKind);
        }
        return cardFragment;
    }

    private void handleClientRepeatTransaction(ConversationTransaction ca, CommandResultBundleInterface crbi, SearchOptions options) throws VerticalException {
        // Fills ca from the result first and then clears both spoken texts, so the transaction has
        // nothing to speak even though speakResponse is set to true.
        VerticalUtils.populateConversationTransaction(ca, crbi);
        ca.setSpokenResponse(null);
        ca.setSpokenResponseLong(null);
        options.speakResponse = true;
        ca.setCard(createCardFragment(crbi));
    }
}
