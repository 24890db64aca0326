/*
 * Chooses which ShNow view the conversation shows for a command result. For a spec carrying a
 * CommandIdentity, it registers the search result's UUID with the shared ShNowInterceder unless
 * the item is historical. It then fetches the ShNowModel through ShNowModelProvider and maps the
 * model's action type to one view type, which ShNowBinder later creates and binds. Expanded and
 * condensed responses come from the same path.
 */
package com.landarix.android.domain.soundhoundnow.convoresponse;

import android.util.Log;

import com.landarix.android.domain.soundhoundnow.ShNowModelProvider;
import com.landarix.android.domain.soundhoundnow.interceder.ShNowInterceder;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.core.two.soundhoundnow.ShNowModel;

public class ShNowConvoResponse implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    private static final String LOG_TAG = ShNowConvoResponse.class.getSimpleName();
    private ShNowInterceder shNowInterceder;

    public ShNowConvoResponse(ShNowInterceder shNowInterceder) {
        this.shNowInterceder = shNowInterceder;
    }

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec nativeData) {
        // Matches by comparing the spec's command kind string to the enum constant's name.
        return CommandKind.MideRioNowCommand.name().equals(nativeData.getCommandKind());
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.MideRioNowCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind kind) {
        // When the identity is of another type, this returns null rather than an empty response.
        if (!spec.hasIdentityOfType(CommandIdentity.class)) {
            Log.w(LOG_TAG, "Expected CommandIdentity; got " +
                    spec.getIdentity().getClass().toString());
            return null;
        }

        // Registration runs before the model lookup, so a non-historical spec is added to the
        // interceder even when no model is found.
        setupSingleShots(spec, kind);

        CommandIdentity commandIdentity = (CommandIdentity) spec.getIdentity();
        ShNowModel shNowModel =
                ShNowModelProvider.getCachedModel(commandIdentity, spec.getSearchResult());

        // A missing model yields a response with no items.
        ConvoResponse.Builder convoBuilder = new ConvoResponse.Builder(1);
        if (shNowModel == null) {
            return convoBuilder.build();
        }

        // Each action type maps to exactly one view type. A value outside 0 to 6 adds nothing, and
        // the built response is then empty.
        switch (shNowModel.getActionType()) {
            case 0:
                convoBuilder.add(ConvoView.Type.SH_NOW_LISTENING_VH, commandIdentity);
                break;
            case 1:
                convoBuilder.add(ConvoView.Type.SH_NOW_CANCELLED_VH, commandIdentity);
                break;
            case 2:  // both action types share the no-matches view
            case 4:
                convoBuilder.add(ConvoView.Type.SH_NOW_NO_MATCHES_VH, commandIdentity);
                break;
            case 3:
                convoBuilder.add(ConvoView.Type.SH_NOW_OUT_OF_SCOPE_VH, commandIdentity);
                break;
            case 5:
                convoBuilder.add(ConvoView.Type.SH_NOW_SINGLE_MATCH_VH, commandIdentity);
                break;
            case 6:
                convoBuilder.add(ConvoView.Type.SH_NOW_MULTI_MATCH_VH, commandIdentity);
                break;
        }

        return convoBuilder.build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec nativeData, SearchItemKind
            searchItemKind) {
        // Both branches delegate, so the expanded response always equals the condensed one. A spec
        // without a CommandIdentity is logged here, logged again by the delegated call, and that
        // call returns null.
        if (!nativeData.hasIdentityOfType(CommandIdentity.class)) {
            Log.w(LOG_TAG, "Expected CommandIdentity; got " +
                    nativeData.getIdentity().getClass().toString());
            return getCondensedConvoResponse(nativeData, searchItemKind);
        }

        return getCondensedConvoResponse(nativeData, searchItemKind);
    }

    private void setupSingleShots(CommandResolver.Spec spec, SearchItemKind kind) {
        // Historical items are not registered, so only live results are added to the interceder.
        if (kind == SearchItemKind.Historical) {
            return;
        }

        // Each sh_now identity gets a unique id, which allows us to determine whether
        // that item should be removed after processing.
        shNowInterceder.add(spec.getSearchResultUuid());
    }
}
