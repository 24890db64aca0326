/*
 * Produces the conversation response for NPR commands: a one-item response showing the condensed
 * NPR card for the command identity, used for both the condensed and the expanded form.
 */
package com.landarix.android.two.resolver.appnative.npr;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class NprDomain implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec data) {
        // Supported only when the spec's command kind parses to NPRCommand.
        return CommandKind.parse(data.getCommandKind()) == CommandKind.NPRCommand;
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.NPRCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec data, SearchItemKind searchItemKind) {
        // Without a CommandIdentity there is no card to show, so the response is null.
        if (!data.hasIdentityOfType(CommandIdentity.class)) {
            return null;
        }

        // Capacity 1 for the single NPR_COND_VH item, keyed by the spec's identity.
        return new ConvoResponse.Builder(1).add(
                ConvoView.Type.NPR_COND_VH, data.getIdentity()).build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec data, SearchItemKind searchItemKind) {
        // The expanded form is identical to the condensed one.
        return getCondensedConvoResponse(data, searchItemKind);
    }
}
