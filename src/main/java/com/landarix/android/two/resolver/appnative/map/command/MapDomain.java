/*
 * Turns a resolved map command into a one-item conversation response whose view type comes from
 * the command's sub-kind. For live and amended searches it starts an action timer for the search
 * result. If location is then disabled, it suppresses the stored historical response and returns
 * null instead. The expanded response is the same as the condensed one.
 */
package com.landarix.android.two.resolver.appnative.map.command;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.QueryResponseUtil;
import com.landarix.android.two.resolver.appnative.map.MapKind;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.ActionTimerManager;

public class MapDomain implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    private ActionTimerManager actionTimerManager;
    private final ConversationCache conversationCache;

    public MapDomain(ActionTimerManager actionTimerManager, ConversationCache conversationCache) {
        this.actionTimerManager = actionTimerManager;
        this.conversationCache = conversationCache;
    }


    /**
     * The command kind string must equal the enum name exactly; any other spelling or case gives
     * false.
     */
    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        // Only map commands are handled here.
        return CommandKind.MapCommand.name().equals(spec.getCommandKind());
    }


    @Override
    public CommandKind getKind() {
        return CommandKind.MapCommand;
    }


    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        if (searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment) {
            // The timer starts before the location check, so it is added even when the response is
            // then suppressed; it is also added on every call for these kinds, including through
            // getExpandedConvoResponse.
            actionTimerManager.addTimer(spec.getSearchResultUuid());

            // Without location access the response is suppressed instead of shown.
            if (!ConfigInterProc.get().isLocationEnabled()) {
                QueryResponseUtil.suppressHistoricalResponse(conversationCache, spec.getSearchResult());
                return null;
            }
        }

        // An unrecognised sub-kind maps to Unknown, so the card is drawn with MAP_VH.
        MapKind kind = MapKind.find(spec.getSubCommandKind());
        return new ConvoResponse.Builder(1).add(kind.getViewType(), spec.getIdentity(), false).build();
    }


    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        // Because this delegates, an expanded request for a live search also adds a timer and
        // applies the location check.
        return getCondensedConvoResponse(spec, searchItemKind);
    }
}
