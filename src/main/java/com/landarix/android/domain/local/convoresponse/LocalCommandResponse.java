/*
 * Builds the conversation rows shown for a local-search command result. hasNativeSupport accepts
 * only specs whose command kind parses to LocalSearchCommand. The two response methods then check
 * that the spec carries a CommandIdentity, look up the local search model for it, and return null
 * when there is nothing to show. The condensed form is a single row; the expanded form is a map
 * header, one row per result and an attribution row, all tied to the same identity.
 */
package com.landarix.android.domain.local.convoresponse;

import android.util.Log;

import com.landarix.android.domain.local.LocalModelProviderKt;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.core.two.local.LocalSearchModel;

public class LocalCommandResponse implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    private static final String LOG_TAG = LocalCommandResponse.class.getSimpleName();

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec resolverSpec) {
        CommandKind commandKind = CommandKind.parse(resolverSpec.getCommandKind());
        return CommandKind.LocalSearchCommand == commandKind;
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.LocalSearchCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec specResolver, SearchItemKind commandKind) {
        // This check must run before the cast below, since a spec holding another identity type
        // would throw ClassCastException there.
        if (shouldAbort(specResolver)) {return null; }

        final CommandIdentity commandIdentity = (CommandIdentity) specResolver.getIdentity();
        LocalSearchModel localSearchModel = LocalModelProviderKt.getLocalModel(commandIdentity, specResolver.getSearchResult());
        // A null model, or one with no results, yields no response at all rather than an empty
        // card.
        if (localSearchModel == null || localSearchModel.getLocalResults().isEmpty()) { return  null; }

        ConvoResponse.Builder builder = new ConvoResponse.Builder(1);
        builder.add(ConvoView.Type.LOCAL_COND_VH, commandIdentity);
        return builder.build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec specResolver, SearchItemKind commandKind) {
        if (shouldAbort(specResolver)) {return null; }

        final CommandIdentity commandIdentity = (CommandIdentity) specResolver.getIdentity();
        LocalSearchModel localSearchModel = LocalModelProviderKt.getLocalModel(commandIdentity, specResolver.getSearchResult());
        if (localSearchModel == null || localSearchModel.getLocalResults().isEmpty()) { return  null; }

        ConvoResponse.Builder builder = new ConvoResponse.Builder(1);
        builder.add(ConvoView.Type.LOCAL_MAP_EXP_VH, commandIdentity);

        // Each row gets its result's position plus the command identity, so the row can find the
        // result at that index; with three results the rows carry indices 0, 1 and 2.
        for (int i = 0; i < localSearchModel.getLocalResults().size(); i++) {
            builder.add(ConvoView.Type.LOCAL_LIST_ITEM_VH, new ListItemIdentity(i, commandIdentity));
        }

        // Rows appear in the order they are added, so the attribution comes after the map header
        // and all result rows.
        builder.add(ConvoView.Type.ATTRIBUTION_COMMAND_VH, commandIdentity);

        return builder.build();
    }

    /**
     * Returns true, after logging the identity's class name, when the spec's identity is not a
     * CommandIdentity.
     */
    private boolean shouldAbort(CommandResolver.Spec specResolver) {
        if (!specResolver.hasIdentityOfType(CommandIdentity.class)) {
            Log.e(LOG_TAG, "Can only work with CommandIdentity. Got: "
                    + specResolver.getIdentity().getClass().getSimpleName());
            return true;
        }
        else {
            return false;
        }

    }
}
