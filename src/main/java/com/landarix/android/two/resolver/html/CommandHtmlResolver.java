/*
 * Turns a command result that carries an HTMLData extra field into a one-item conversation
 * response of type HTML_COMMAND_VH, and returns null otherwise. The condensed and expanded forms
 * are the same.
 */
package com.landarix.android.two.resolver.html;

import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.BaseResolver;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;

public class CommandHtmlResolver extends BaseResolver<CommandResolver.Spec> {
    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        HoundCommandResult terrierResult = spec.getTerrierResult();
        if (!terrierResult.getExtraFields().containsKey("HTMLData")) {
            return null;
        }

        // The item is keyed by the search result UUID and the spec identity's timestamp.
        // HtmlViewBinder later reads the HTML content from the same extra field when binding.
        CommandIdentity commandIdentity = new CommandIdentity(spec.getSearchResultUuid(), spec.getIdentity().timestamp);

        // The last argument is the renderer snapshot's current-mode flag, taken when the response
        // is built.
        return new ConvoResponse.Builder(1)
                .add(ConvoView.Type.HTML_COMMAND_VH, commandIdentity,
                        ConvoRenderer.get().getConvoSnapshot().isCurrentlyInMode()).build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec, SearchItemKind searchItemKind) {
        return getCondensedConvoResponse(spec, searchItemKind);
    }
}
