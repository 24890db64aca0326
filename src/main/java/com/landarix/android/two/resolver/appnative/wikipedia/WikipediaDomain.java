/*
 * Decides whether a command result is shown natively as Wikipedia content and lays out its
 * conversation views. The condensed layout is a single condensed card for the command. The
 * expanded layout parses the result and adds one list row per Wikipedia model, followed by one
 * attribution row. Both layouts need a CommandIdentity on the spec; without one the condensed path
 * returns null, and the expanded path logs a warning and falls back to the condensed path.
 */
package com.landarix.android.two.resolver.appnative.wikipedia;

import android.util.Log;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.core.two.wikipedia.WikipediaModel;
import com.landarix.core.two.wikipedia.WikipediaResponse;

import java.util.List;

public class WikipediaDomain implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    private static final String LOG_TAG = WikipediaDomain.class.getSimpleName();

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        // Calling equals on the literal means a null command kind gives false instead of throwing.
        return "WikipediaCommand".equals(spec.getCommandKind());
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.WikipediaCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        // Any other identity type yields no response at all.
        if (!spec.hasIdentityOfType(CommandIdentity.class)) {
            return null;
        }
        // views
        return new ConvoResponse.Builder(1)
                .add(ConvoView.Type.WIKIPEDIA_COND_VH, spec.getIdentity(), false)
                .build();

    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        if (!spec.hasIdentityOfType(CommandIdentity.class)) {
            Log.w(LOG_TAG, "Expected CommandIdentity; got " + spec.getIdentity().getClass().toString());

            // The condensed path runs the same identity check and fails it, so this fallback
            // returns null.
            return getCondensedConvoResponse(spec, searchItemKind);
        }

        CommandIdentity identity = (CommandIdentity)spec.getIdentity();
        WikipediaResponse wikipediaResponse = WikipediaModelProvider.getWikipediaResponse(identity, spec.getSearchResult());

        // An unreadable result or an empty model list gives no expanded response, not even the
        // attribution row.
        if (wikipediaResponse == null
                || wikipediaResponse.getWikipediaModels() == null
                || wikipediaResponse.getWikipediaModels().isEmpty()) {
            return null;
        }

        List<WikipediaModel> models = wikipediaResponse.getWikipediaModels();

        // Capacity is one slot per model plus the attribution row; for three models it is 4.
        ConvoResponse.Builder builder = new ConvoResponse.Builder(models.size()+1);

        for (int i = 0; i < models.size(); i++) {
            // Each row's identity holds its index and the parent command identity, which
            // WikipediaListItemBinder uses to fetch model i.
            builder.add(ConvoView.Type.WIKIPEDIA_LIST_ITEM_VH, new ListItemIdentity(i, identity));
        }

        // Added after the loop, so attribution always comes after every list row.
        builder.add(ConvoView.Type.WIKIPEDIA_ATTRIBUTION_VH, identity);

        return builder.build();
    }
}
