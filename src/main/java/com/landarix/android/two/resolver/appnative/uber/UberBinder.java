/*
 * Creates and fills the Uber view holders shown in a conversation list. createViewHolder maps each
 * of the four supported view types to its holder class. bindViewHolder pulls the matching model
 * from the command result through UberModelProvider, hands request data to UberUtil where needed,
 * and then binds the holder. Holders for in-progress and successful requests receive the shared
 * interceders before bind, so their controls can reach listeners and requesters set elsewhere. The
 * constructor asks the annexer to initialise the interceders once.
 */
package com.landarix.android.two.resolver.appnative.uber;

import android.view.ViewGroup;

import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.appnative.uber.annexer.UberAnnexer;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.uber.UberProductsVh;
import com.landarix.android.two.viewholder.uber.UberRequestFailureVh;
import com.landarix.android.two.viewholder.uber.UberRequestInProgressVh;
import com.landarix.android.two.viewholder.uber.UberRequestSuccessVh;
import com.landarix.android.two.viewholder.uber.util.UberUtil;
import com.landarix.core.model.uber.UberProductsResult;
import com.landarix.core.model.uber.UberRequestsFailure;
import com.landarix.core.model.uber.UberRequestsInProgress;
import com.landarix.core.model.uber.UberRequestsSuccess;

import java.util.Arrays;
import java.util.List;

public class UberBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {

    /**
     * The four types this binder handles; isTypeSupported checks membership here, so a type added
     * to createViewHolder must also be added to this list.
     */
    private static final List<ConvoView.Type> SUPPORTED_CONVO_TYPES = Arrays.asList(
            ConvoView.Type.UBER_PRODUCTS_VH,
            ConvoView.Type.UBER_REQUEST_IN_PROGRESS_VH,
            ConvoView.Type.UBER_REQUEST_SUCCESS_VH,
            ConvoView.Type.UBER_REQUEST_FAILURE_VH);

    private UberRequestInterceder requestInterceder;
    private UberSuccessInterceder successInterceder;
    private ConvoRenderer convoRenderer;

    public UberBinder(UberAnnexer annexer,
                      UberRequestInterceder requestInterceder,
                      UberSuccessInterceder successInterceder,
                      ConvoRenderer convoRenderer) {

        this.requestInterceder = requestInterceder;
        this.successInterceder = successInterceder;
        this.convoRenderer = convoRenderer;
        // Runs after the three fields are assigned; the annexer itself is not stored.
        annexer.initInterceders();
    }

    @Override
    public ResponseVh createViewHolder(final ConvoView convoView, final ViewGroup parent) {

        final int layoutRes = convoView.getLayoutRes();
        final ConvoView.Type viewType = convoView.getViewType();

        // Stays null for any view type not listed in the cases below.
        ResponseVh vh = null;
        switch (viewType) {

            case UBER_PRODUCTS_VH:
                vh = new UberProductsVh(parent, layoutRes);
                break;

            case UBER_REQUEST_IN_PROGRESS_VH:
                vh = new UberRequestInProgressVh(parent, layoutRes);
                break;

            case UBER_REQUEST_SUCCESS_VH:
                vh = new UberRequestSuccessVh(parent, layoutRes);
                break;

            case UBER_REQUEST_FAILURE_VH:
                vh = new UberRequestFailureVh(parent, layoutRes);
                break;
        }

        return vh;
    }

    @Override
    public void bindViewHolder(final ConvoResponse.Item<CommandIdentity> convoItemViewHolder,
                               final ResponseVh vh,
                               final HoundCommandResult houndifyResult) {

        final CommandIdentity commandIdentity = convoItemViewHolder.getIdentity();
        final ConvoView.Type type = convoItemViewHolder.getViewType();
        // Each case casts the holder to the class createViewHolder builds for the same type, so
        // the holder passed in must have been created for that type.
        switch (type) {

            case UBER_PRODUCTS_VH:
                final UberProductsResult uberProductsResult = UberModelProvider.getProductsResult(houndifyResult, commandIdentity);

                UberUtil.initUberRequestData(convoRenderer, uberProductsResult);
                ((UberProductsVh) vh).bind(uberProductsResult, commandIdentity);
                break;

            case UBER_REQUEST_IN_PROGRESS_VH:
                // The request kind is read again because one in-progress holder serves the login,
                // in-progress and surge kinds; for any other kind nothing is bound.
                final UberRequestKind uberRequestKind = UberRequestKind.find(houndifyResult);

                switch (uberRequestKind) {

                    case UberRequestsLogin:
                    case UberRequestsInProgress:
                    case UberRequestsSurge:
                        final UberRequestsInProgress uberRequestsInProgress = UberModelProvider.getRequestsInProgress(houndifyResult, commandIdentity);

                        UberUtil.initUberRequestData(convoRenderer, uberRequestsInProgress);

                        final UberRequestInProgressVh uberRequestInProgressVh = (UberRequestInProgressVh) vh;
                        // preBind comes before bind, the same order used for the success holder
                        // below.
                        uberRequestInProgressVh.preBind(requestInterceder);
                        uberRequestInProgressVh.bind(uberRequestsInProgress, commandIdentity);
                        break;

                    default:
                        break;
                }
                break;

            case UBER_REQUEST_SUCCESS_VH:
                // getRequestsSuccess returns null for a null result instead of throwing, so this
                // holder can receive a null model.
                final UberRequestsSuccess uberRequestsSuccess = UberModelProvider.getRequestsSuccess(houndifyResult, commandIdentity);

                ((UberRequestSuccessVh) vh).preBind(successInterceder);
                ((UberRequestSuccessVh) vh).bind(uberRequestsSuccess, commandIdentity);
                break;

            case UBER_REQUEST_FAILURE_VH:
                final UberRequestsFailure uberRequestsFailure = UberModelProvider.getRequestsFailure(houndifyResult, commandIdentity);

                ((UberRequestFailureVh) vh).bind(uberRequestsFailure, commandIdentity);
                break;
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_CONVO_TYPES;
    }

    @Override
    public boolean isTypeSupported(final ConvoView.Type viewType) {
        // Delegates to getSupportedViewTypes, so a subclass overriding that list also changes this
        // check.
        return getSupportedViewTypes().contains(viewType);
    }
}
