/*
 * Turns an Uber command into the conversation item that stands for it. hasNativeSupport and
 * getKind tie this source to CommandKind.UberCommand. getCondensedConvoResponse then picks one
 * view type from the sub-command kind and, for ride requests, from the request kind found in the
 * command result. UberBinder later uses that ConvoView.Type to create and bind the matching view
 * holder. Before that choice, a response whose request kind is not a success has its historical
 * response suppressed through the shared ConvoDirector.
 */
package com.landarix.android.domain.uber.convoresponse;

import android.util.Log;

import com.landarix.android.domain.uber.kind.UberCommandKind;
import com.landarix.android.domain.uber.kind.UberRequestKind;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.QueryResponseUtil;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;

public class UberConvoResponse implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    private static final String LOG_TAG = "UberConvoResponse";
    private ConvoDirector convoDirector;

    //==============================================================================================
    // Constructor
    //==============================================================================================

    public UberConvoResponse(ConvoDirector convoDirector) {

        this.convoDirector = convoDirector;
    }

    //==============================================================================================
    // Overrides
    //==============================================================================================

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        // Compares against the enum constant's name, so the spec must carry the kind as that exact
        // string.
        return CommandKind.UberCommand.name().equals(spec.getCommandKind());
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.UberCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind itemType) {
        // Pairs the search result id with the spec's timestamp. Every item built here carries this
        // identity, so the binder can look up the matching models.
        CommandIdentity commandIdentity = new CommandIdentity(spec.getSearchResultUuid(), spec.getIdentity().timestamp);

        ConvoResponse.Builder builder = new ConvoResponse.Builder(1);

        // This check runs before the sub-command switch, so it applies to estimates and products
        // commands as well as to requests.
        if (shouldSuppressFromHistory(spec)) {
            QueryResponseUtil.INSTANCE.suppressHistoricalResponse(convoDirector, spec);
        }

        UberCommandKind commandKind = UberCommandKind.find(spec.getSubCommandKind());

        // Estimates and products share the products view, and requests get a builder of their own.
        // Any other sub-command kind returns null.
        switch(commandKind) {

            case UberEstimates:
            case UberProducts:
                return builder.add(ConvoView.Type.UBER_PRODUCTS_VH, commandIdentity)
                        .build();

            case UberRequests:
                builder = getRequestConvoResponseBuilder(spec, commandIdentity);
                return builder.build();
        }
        return null;
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec,
                                                  SearchItemKind itemType) {

        // The expanded form is the same as the condensed one, and the suppression step runs again
        // on each call.
        return getCondensedConvoResponse(spec, itemType);
    }

    private ConvoResponse.Builder getRequestConvoResponseBuilder(CommandResolver.Spec spec, CommandIdentity commandIdentity) {
        HoundCommandResult terrierResult = spec.getTerrierResult();
        ConvoResponse.Builder builder = new ConvoResponse.Builder(1);
        UberRequestKind requestKind = UberRequestKind.find(terrierResult);
        // Login, in-progress and surge all map to the in-progress view. The in-progress and
        // success items pass an extra true that the failure item does not. A kind with no case
        // logs an error and returns the builder with no items.
        switch (requestKind) {

            case UberRequestsLogin:
            case UberRequestsInProgress:
            case UberRequestsSurge:
                builder.add(ConvoView.Type.UBER_REQUEST_IN_PROGRESS_VH, commandIdentity, true);
                break;

            case UberRequestsSuccess:
                builder.add(ConvoView.Type.UBER_REQUEST_SUCCESS_VH, commandIdentity, true);
                break;

            case UberRequestsFailure:
                builder.add(ConvoView.Type.UBER_REQUEST_FAILURE_VH, commandIdentity);
                break;

            default:
                Log.e(LOG_TAG, "dunno how to handle this");
                break;
        }
        return builder;
    }

    private boolean shouldSuppressFromHistory(CommandResolver.Spec spec) {

        UberRequestKind requestKind = UberRequestKind.find(spec.getTerrierResult());
        // Only a request found to be a success stays in history. Every other kind returns true.
        if (requestKind == UberRequestKind.UberRequestsSuccess) {
            return false;
        }
        return true;
    }


}
