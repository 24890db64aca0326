/*
 * Supplies the conversation layout for NPR commands. A spec is claimed when its command kind
 * parses to NPRCommand. Its response is a single NPR_COND_VH item that carries the spec's
 * identity. The condensed and expanded layouts are identical.
 */
package com.landarix.android.domain.npr.convoresponse;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class NprCommandResponse implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    public NprCommandResponse() {
    }

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        return CommandKind.NPRCommand == CommandKind.parse(spec.getCommandKind());
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.NPRCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        // Specs whose identity is not a CommandIdentity get a null response, since the NPR view is
        // bound using a CommandIdentity.
        if (!spec.hasIdentityOfType(CommandIdentity.class)) {
            return null;
        }

        // Capacity 1 matches the one view added.
        return new ConvoResponse.Builder(1)
                .add(ConvoView.Type.NPR_COND_VH, spec.getIdentity())
                .build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        return getCondensedConvoResponse(spec, searchItemKind);
    }
}
