/*
 * Decides whether a command result is a disambiguation prompt and builds its conversation card.
 * hasNativeSupport needs both the top-level command kind DisambiguateCommand and a sub-kind known
 * to DisambiguateCommandKind. The response builders then require a CommandIdentity and emit a
 * single DISAMBIGUATE_VH card for every known sub-kind. Condensed and expanded views are
 * identical.
 */
package com.landarix.android.two.resolver.appnative.disambiguate;

import android.util.Log;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class DisambiguateDomain implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    private static final String LOG_TAG = "DisambiguateDomain";

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        CommandKind commandKind = CommandKind.parse(spec.getCommandKind());
        // Both tests must pass: a DisambiguateCommand with sub-kind "Foo" gets NotFound from find
        // and is refused.
        return commandKind == CommandKind.DisambiguateCommand && DisambiguateCommandKind.find(spec.getSubCommandKind()) != DisambiguateCommandKind.NotFound;
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.DisambiguateCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        // Checked before the cast below, so a spec carrying another identity type logs an error
        // and returns null instead of throwing.
        if (!spec.hasIdentityOfType(CommandIdentity.class)) {
            Log.e(LOG_TAG, "Expecting CommandIdentity; aborting");
            return null;
        }
        CommandIdentity commandId = (CommandIdentity) spec.getIdentity();


        ConvoResponse.Builder builder = new ConvoResponse.Builder(1);
        DisambiguateCommandKind commandKind = DisambiguateCommandKind.find(spec.getSubCommandKind());
        // Each constant other than NotFound needs a case here; a constant added to the enum
        // without a case falls to default and produces no card.
        switch (commandKind) {
            case CallOneContactNumberAmbiguous:
            case DialOneContactNumberAmbiguous:
            case CallWhichContactAmbiguous:
            case ShowWhichContactAmbiguous:
            case DisambiguateCommunication:
            case SMSDisambiguatePhoneNumbersCommand:
            case SMSDisambiguatePersonsCommand:
                builder.add(ConvoView.Type.DISAMBIGUATE_VH, commandId, true);
                break;

            default:

                return null;
        }

        return builder.build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        // Reuses the condensed builder, so expanding shows the same single prompt card.
        return getCondensedConvoResponse(spec, searchItemKind);
    }

}
