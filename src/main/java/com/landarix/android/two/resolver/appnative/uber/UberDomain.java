/*
 * Turns a resolved Uber command into a conversation response of one view item.
 * getCondensedConvoResponse first hides the result from the conversation cache unless its request
 * kind is a success. It then picks the view type from the sub-command kind, and for requests from
 * the request kind read out of the result. The expanded response is the same as the condensed one.
 * UberBinder later creates and binds the holders for the types chosen here.
 */
package com.landarix.android.two.resolver.appnative.uber;

import android.util.Log;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.QueryResponseUtil;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;

import java.util.Date;

public class UberDomain implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    private static final String LOG_TAG = "UberDomain";

    private ConversationCache conversationCache;

    public UberDomain(final ConversationCache conversationCache) {
        this.conversationCache = conversationCache;
    }

    @Override
    public boolean hasNativeSupport(final CommandResolver.Spec spec) {
        // Compares the spec's command kind string with the constant name, so only the exact string
        // "UberCommand" gets native support.
        return CommandKind.UberCommand.name().equals(spec.getCommandKind());
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.UberCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(final CommandResolver.Spec spec, final SearchItemKind searchItemKind) {

        final Date timestamp = spec.getIdentity().getTimestamp();
        // Pairs the search result UUID with the timestamp taken from the spec's own identity.
        final CommandIdentity commandIdentity = new CommandIdentity(spec.getSearchResultUuid(), timestamp);
        final ConvoResponse.Builder builder = new ConvoResponse.Builder(1);


        // keep responses out of the conversation history unless they are a successful request.
        final boolean shouldSuppressFromHistory = shouldSuppressFromHistory(spec);
        // The request kind is checked for every sub-command, so any result whose kind is not a
        // success, including one with no request kind at all, is suppressed.
        if (shouldSuppressFromHistory) {
            QueryResponseUtil.suppressHistoricalResponse(conversationCache, spec);
        }


        // Estimates and products share the products view; UberCancel and NotFound match no case
        // and reach the null return.
        final UberCommandKind uberCommandKind = UberCommandKind.find(spec.getSubCommandKind());
        switch (uberCommandKind) {

            case UberEstimates:
            case UberProducts:
                return builder.add(ConvoView.Type.UBER_PRODUCTS_VH, commandIdentity).build();

            case UberRequests:
                return getRequestConvoResponseBuilder(spec, commandIdentity).build();
        }

        // Callers get no response for cancel commands or unrecognised sub-commands.
        return null;
    }


    @Override
    public ConvoResponse getExpandedConvoResponse(final CommandResolver.Spec spec, final SearchItemKind searchItemKind) {
        // same implementation as "condensed".
        return getCondensedConvoResponse(spec, searchItemKind);
    }


    /**
     * @return a {@link ConvoResponse.Builder} instance, which has been built with the {@link ConvoView} type
     * matching the request kind of the spec's result.
     */
    private ConvoResponse.Builder getRequestConvoResponseBuilder(final CommandResolver.Spec spec, final CommandIdentity commandIdentity) {

        final HoundCommandResult houndifyResult = spec.getTerrierResult();
        final ConvoResponse.Builder builder = new ConvoResponse.Builder(1);

        final UberRequestKind uberRequestKind = UberRequestKind.find(houndifyResult);
        switch (uberRequestKind) {

            case UberRequestsLogin:
            case UberRequestsInProgress:
            case UberRequestsSurge:
                // Login, in-progress and surge all map to the in-progress view, matching the three
                // kinds UberBinder binds for that holder.
                builder.add(ConvoView.Type.UBER_REQUEST_IN_PROGRESS_VH, commandIdentity, true);
                break;

            case UberRequestsSuccess:
                builder.add(ConvoView.Type.UBER_REQUEST_SUCCESS_VH, commandIdentity, true);
                break;

            case UberRequestsFailure:
                builder.add(ConvoView.Type.UBER_REQUEST_FAILURE_VH, commandIdentity);
                break;

            // Abort and NotFound add no item, so the returned builder builds a response with
            // nothing in it.
            default:
                Log.e(LOG_TAG, "dunno how to handle this");
                break;

        }

        return builder;
    }



    /*
     * Utils
     */
    private boolean shouldSuppressFromHistory(final CommandResolver.Spec spec) {

        // only a successful request is kept in the history.
        return UberRequestKind.find(spec.getTerrierResult()) != UberRequestKind.UberRequestsSuccess;
    }
}
