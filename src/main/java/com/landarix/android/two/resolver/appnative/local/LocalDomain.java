package com.landarix.android.two.resolver.appnative.local;

import android.support.annotation.NonNull;
import android.util.Log;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.core.two.local.LocalSearchModel;

/**
 * Turns a local search command into a condensed card or an expanded map plus list.
 */
public class LocalDomain implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    private static final String LOG_TAG = LocalDomain.class.getSimpleName();

    @Override
    public boolean hasNativeSupport(@NonNull CommandResolver.Spec spec) {
        return CommandKind.LocalSearchCommand == CommandKind.parse(spec.getCommandKind());
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.LocalSearchCommand;
    }

    /**
     * Condensed response for a local search command.
     *
     * @param spec           Houndify Command/TerrierResultPart result specification.
     * @param searchItemKind Houndify Result Kind.
     * @return ConvoResponse or null to opt out of display.
     */
    @Override
    public ConvoResponse getCondensedConvoResponse(@NonNull CommandResolver.Spec spec,
                                                   SearchItemKind searchItemKind) {
        // Identities that are not CommandIdentity are logged and produce no display.
        if (shouldAbort(spec)) {
            return null;
        }

        CommandIdentity identity = (CommandIdentity) spec.getIdentity();
        LocalSearchModel model = LocalModelProvider.getLocalModel(identity, spec.getSearchResult());

        // If there are no local results then we do not want to show any cards for maps
        if (model == null || model.getLocalResults().isEmpty()) {
            return null;
        }

        // A single condensed card represents the whole result set.
        return new ConvoResponse.Builder(1)
                .add(ConvoView.Type.LOCAL_COND_VH, identity)
                .build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec,
                                                  SearchItemKind searchItemKind) {
        if (shouldAbort(spec)) {
            return null;
        }

        CommandIdentity identity = (CommandIdentity) spec.getIdentity();
        LocalSearchModel model = LocalModelProvider.getLocalModel(identity, spec.getSearchResult());

        // If there are no local results then we do not want to show any cards for maps
        if (model == null || model.getLocalResults().isEmpty()) {
            return null;
        }

        // Order matters: map first, then one row per result, then attribution last.
        ConvoResponse.Builder cardsBuilder = new ConvoResponse.Builder(1);
        cardsBuilder.add(ConvoView.Type.LOCAL_MAP_EXP_VH, identity);

        // this is where we go through list and add all list items
        for (int i = 0; i < model.getLocalResults().size(); i++) {
            // Each row holds its index into getLocalResults; for 3 results the indices are 0, 1
            // and 2, which LocalListItemBinder uses to pick the entry.
            cardsBuilder.add(ConvoView.Type.LOCAL_LIST_ITEM_VH, new ListItemIdentity(i, identity));
        }

        cardsBuilder.add(ConvoView.Type.ATTRIBUTION_COMMAND_VH, identity);
        return cardsBuilder.build();
    }

    /**
     * True when the spec's identity is not a CommandIdentity; the casts that follow depend on this
     * check.
     */
    private boolean shouldAbort(CommandResolver.Spec spec) {

        if (spec.hasIdentityOfType(CommandIdentity.class)) {
            return false;
        } else {
            Log.e(LOG_TAG,
                    "Can only work with CommandIdentity. Got: " + spec.getIdentity().getClass().getSimpleName());
            return true;
        }
    }
}
