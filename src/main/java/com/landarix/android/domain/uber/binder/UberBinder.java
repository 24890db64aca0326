/*
 * Creates and fills the view holders for the four Uber conversation view types. The resolver layer
 * asks createViewHolder for a holder that matches a ConvoView's type and layout, then calls
 * bindViewHolder with the item and the command result. Each bind case pulls its model from
 * UberModelProvider by the item's CommandIdentity and hands it to the holder built for that type.
 * Request holders get an interceder through preBind before bind. The products and in-progress
 * cases first pass their model, with the shared ConvoRenderer, to UberUtil.initUberRequestData.
 */
package com.landarix.android.domain.uber.binder;

import android.view.ViewGroup;

import com.landarix.android.domain.uber.UberModelProvider;
import com.landarix.android.domain.uber.annexer.UberAnnexer;
import com.landarix.android.domain.uber.interceder.UberRequestInterceder;
import com.landarix.android.domain.uber.interceder.UberSuccessInterceder;
import com.landarix.android.domain.uber.kind.UberRequestKind;
import com.landarix.android.domain.uber.util.UberUtil;
import com.landarix.android.domain.uber.viewholder.UberProductsVh;
import com.landarix.android.domain.uber.viewholder.UberRequestFailureVh;
import com.landarix.android.domain.uber.viewholder.UberRequestInProgressVh;
import com.landarix.android.domain.uber.viewholder.UberRequestSuccessVh;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.uber.UberProductsResult;
import com.landarix.core.model.uber.UberRequestsFailure;
import com.landarix.core.model.uber.UberRequestsInProgress;
import com.landarix.core.model.uber.UberRequestsSuccess;

import java.util.Arrays;
import java.util.List;

public class UberBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {

    /**
     * Fixed list returned by getSupportedViewTypes. isTypeSupported answers by membership in it,
     * so a type added to the switches below must also be added here.
     */
    private static final List<ConvoView.Type> SUPPORTED_CONVO_TYPES = Arrays.asList(
            ConvoView.Type.UBER_PRODUCTS_VH,
            ConvoView.Type.UBER_REQUEST_IN_PROGRESS_VH,
            ConvoView.Type.UBER_REQUEST_SUCCESS_VH,
            ConvoView.Type.UBER_REQUEST_FAILURE_VH
    );

    private UberRequestInterceder requestInterceder;
    private UberSuccessInterceder successInterceder;
    private ConvoRenderer convoRenderer;

    /**
     * The annexer is not kept. Its only use is the initInterceders call at the end, which runs
     * once per binder instance.
     */
    public UberBinder(UberAnnexer annexer,
                      UberRequestInterceder requestInterceder,
                      UberSuccessInterceder successInterceder,
                      ConvoRenderer convoRenderer) {

        this.requestInterceder = requestInterceder;
        this.successInterceder = successInterceder;
        this.convoRenderer = convoRenderer;

        annexer.initInterceders();
    }


    @Override
    public ResponseVh createViewHolder(ConvoView convoView,
                                       ViewGroup parent) {

        int layoutResId = convoView.getLayoutRes();
        // Each supported type maps to its own holder class, built with the layout resource from
        // the ConvoView. Any other type falls through to null.
        switch (convoView.getViewType()) {

            case UBER_PRODUCTS_VH:
                return new UberProductsVh(parent, layoutResId);

            case UBER_REQUEST_IN_PROGRESS_VH:
                return new UberRequestInProgressVh(parent, layoutResId);

            case UBER_REQUEST_SUCCESS_VH:
                return new UberRequestSuccessVh(parent, layoutResId);

            case UBER_REQUEST_FAILURE_VH:
                return new UberRequestFailureVh(parent, layoutResId);
        }
        return null;
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> convoResponseItem,
                               ResponseVh viewHolder,
                               HoundCommandResult terrierResult) {

        CommandIdentity commandIdentity = convoResponseItem.getIdentity();

        // The cast in each case relies on viewHolder having been made by createViewHolder for the
        // same view type. A mismatched holder would throw ClassCastException.
        switch (convoResponseItem.getViewType()) {

            case UBER_PRODUCTS_VH:
                UberProductsResult uberProducts = UberModelProvider.getProductsResult(terrierResult, commandIdentity);

                UberUtil.initUberRequestData(convoRenderer, uberProducts);
                ((UberProductsVh) viewHolder).bind(uberProducts, commandIdentity);
                break;

            case UBER_REQUEST_IN_PROGRESS_VH:
                // The in-progress view type covers the login, in-progress and surge states alike,
                // which share one model and holder. Any other kind found here leaves the holder
                // unbound.
                UberRequestKind requestKind = UberRequestKind.find(terrierResult);

                switch (requestKind) {

                    case UberRequestsLogin:
                    case UberRequestsInProgress:
                    case UberRequestsSurge:
                        UberRequestsInProgress requestsInProgress = UberModelProvider.getRequestsInProgress(terrierResult, commandIdentity);
                        UberUtil.initUberRequestData(convoRenderer, requestsInProgress);
                        UberRequestInProgressVh inProgressVh = ((UberRequestInProgressVh) viewHolder);
                        // preBind comes before bind, so the holder has its interceder set by the
                        // time it fills its views.
                        inProgressVh.preBind(requestInterceder);
                        inProgressVh.bind(requestsInProgress, commandIdentity);
                        break;
                }
                break;

            case UBER_REQUEST_SUCCESS_VH:
                // Unlike the products and in-progress cases, the success and failure models are
                // not passed to UberUtil.initUberRequestData.
                UberRequestsSuccess requestsSuccess = UberModelProvider.getRequestsSuccess(terrierResult, commandIdentity);

                UberRequestSuccessVh successVh = (UberRequestSuccessVh) viewHolder;
                successVh.preBind(successInterceder);
                successVh.bind(requestsSuccess, commandIdentity);
                break;

            case UBER_REQUEST_FAILURE_VH:
                UberRequestsFailure requestsFailure = UberModelProvider.getRequestsFailure(terrierResult, commandIdentity);
                ((UberRequestFailureVh) viewHolder).bind(requestsFailure, commandIdentity);
                break;
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_CONVO_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return getSupportedViewTypes().contains(type);
    }
}
