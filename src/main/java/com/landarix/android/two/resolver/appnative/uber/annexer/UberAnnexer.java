/*
 * Drives ride booking inside a conversation. It decides which ride commands to take over, opens
 * the login, surge, place-picker and product-picker screens, and relays each screen's result to
 * the listeners held by the request interceder. The constructor registers this object as requester
 * on both interceders and subscribes the given UberAnnexerListener. Each screen opens through the
 * renderer's screen controls with a request code, and that code picks the branch when the result
 * returns to onActivityResultReceived. A success result starts RideAnnexerRefreshTask, and its
 * fetched status ends up in the conversation and binding caches.
 */
package com.landarix.android.two.resolver.appnative.uber.annexer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.util.Log;
import android.widget.Toast;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.two.convo.AnnexResult;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.response.AnnexRequestCode;
import com.landarix.android.two.convo.response.ConvoActivityResultAnnexer;
import com.landarix.android.two.convo.response.ConvoApiAnnexer;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.appnative.uber.UberCommandKind;
import com.landarix.android.two.resolver.appnative.uber.UberModelProvider;
import com.landarix.android.two.resolver.appnative.uber.UberRequestInterceder;
import com.landarix.android.two.resolver.appnative.uber.UberRequestKind;
import com.landarix.android.two.resolver.appnative.uber.UberSuccessInterceder;
import com.landarix.android.two.resolver.appnative.uber.activity.ActivityPlacePicker;
import com.landarix.android.two.resolver.appnative.uber.activity.ActivityUberOAuth;
import com.landarix.android.two.resolver.appnative.uber.activity.ActivityUberProductPicker;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.viewholder.uber.util.UberAuthUtil;
import com.landarix.android.two.viewholder.uber.util.UberUtil;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberRequestsInProgress;
import com.landarix.core.model.uber.UberRequestsSuccess;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * This annexes the user's experience when during an Uber Request see {@link ConvoScreenControls#annexViaActivityResult(Intent, AnnexRequestCode)}.
 * Inside we dispatch an API call.
 */
@SuppressWarnings("unused")
public class UberAnnexer implements ConvoActivityResultAnnexer<CommandResolver.Spec>,
        ConvoApiAnnexer<CommandResolver.Spec, AnnexResult<Object>>,
        UberRequestInterceder.Requester, UberSuccessInterceder.RideRequester {
    private static final String LOG_TAG = "UberAnnexer";

    private ConvoRenderer convoRenderer;
    private UberAnnexerListener intercederListener;
    private UberRequestInterceder requestInterceder;
    private UberSuccessInterceder successInterceder;

    /**
     * Shared by isApiRequestCode and isActivityResultRequestCode, so both accept the same five
     * codes. A code listed here but missing from the switch in onActivityResultReceived would be
     * accepted and then do nothing.
     */
    private static final List<AnnexRequestCode> SUPPORTED_CODES = Arrays.asList(
        AnnexRequestCode.UBER_AUTH_LOGIN,
        AnnexRequestCode.UBER_AUTH_SURGE,
        AnnexRequestCode.UBER_PRODUCT_PICKER,
        AnnexRequestCode.UBER_PICKUP_PLACE_PICKER,
        AnnexRequestCode.UBER_DROPOFF_PLACE_PICKER
    );

    public UberAnnexer(UberRequestInterceder requestInterceder, UberSuccessInterceder successInterceder, UberAnnexerListener intercederListener, ConvoRenderer convoRenderer) {
        this.intercederListener = intercederListener;
        this.requestInterceder = requestInterceder;
        this.successInterceder = successInterceder;
        this.convoRenderer = convoRenderer;

        initInterceders();
    }

    /**
     * Makes this annexer the requester for both interceders and subscribes the listener to request
     * events only. The ride listener is read from successInterceder each time a refresh starts,
     * not registered here.
     */
    public void initInterceders() {
        requestInterceder.setRequester(this);
        requestInterceder.addListener(intercederListener);
        successInterceder.setRideRequester(this);
    }

    /**
     * A spec is taken over only if it carries a CommandIdentity and has the UberCommand kind. Its
     * sub kind must then be UberCancel, or UberRequests with one of the five listed request kinds.
     */
    @Override
    public boolean shouldAnnex(CommandResolver.Spec spec) {
        if (isUnsupportedIdentity(spec)) {
            return false;
        }

        // The command kind arrives as a string and is compared with the enum constant's name. A
        // null kind therefore just fails this check.
        if (!CommandKind.UberCommand.name().equals(spec.getCommandKind())) {
            return false;
        }

        final UberCommandKind commandKind = UberCommandKind.find(spec.getSubCommandKind());
        switch (commandKind) {
            case UberCancel:
                return true;
            case UberRequests:
                final UberRequestKind uberRequestKind = UberRequestKind.find(spec.getTerrierResult());
                switch (uberRequestKind) {
                    case UberRequestsLogin:
                    case UberRequestsSurge:
                    case UberRequestsInProgress:
                    case UberRequestsSuccess:
                    case UberRequestsAbort:
                        return true;
                }

            // UberRequests with an unlisted request kind falls out of the inner switch into this
            // case, so it also returns false.
            default:
                return false;
        }
    }

    @Override
    public boolean isApiRequestCode(AnnexRequestCode annexRequestCode) {
        return SUPPORTED_CODES.contains(annexRequestCode);
    }

    @Override
    public boolean isActivityResultRequestCode(AnnexRequestCode annexRequestCode) {
        return SUPPORTED_CODES.contains(annexRequestCode);
    }

    /**
     * Returns without a context or without a CommandIdentity. Only the sub kind is examined here,
     * not the command kind that shouldAnnex checks.
     */
    @Override
    public void startLiveAnnexation(Context context, CommandResolver.Spec spec) {
        if (context == null || isUnsupportedIdentity(spec)) {
            return;
        }

        final UberCommandKind commandKind = UberCommandKind.find(spec.getSubCommandKind());
        switch (commandKind) {
            case UberCancel:
                UberUtil.clearConvoUberRequestData(convoRenderer);
                break;
            case UberRequests:
                startAnnexationForUberRequests(context, spec);
                break;
            default:
                break;
        }
    }

    /**
     * This gets called when we get a result back from the launched {@link android.app.Activity},
     * i.e. {@link ActivityUberOAuth}, {@link
     * ActivityUberProductPicker}, or {@link ActivityPlacePicker}.
     */
    @Override
    public void onActivityResultReceived(AnnexRequestCode annexRequestCode, int resultCode, Intent data) {
        // The application context is used only for the error toast in the login branch.
        Context context = HoundApplication.getGraph().getContext();

        switch (annexRequestCode) {
            case UBER_AUTH_SURGE:
                // A cancelled or failed surge screen notifies no one.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }

                String surgeID = ActivityUberOAuth.parseSurgeId(data);
                notifyRequestListenersSurgeAccepted(surgeID);
                break;
            case UBER_AUTH_LOGIN:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }

                // A successful login screen is confirmed by reading the stored access token. A
                // missing token counts as a failed login: a toast is shown and the listeners are
                // not told.
                final String accessToken = Config.get().getUberAccessToken();
                if (accessToken == null) {
                    //Error
                    Log.e(LOG_TAG, "Uber login failed");
                    Util.showStyledToast(context, context.getString(R.string.two_uber_auth_generic_error), Toast.LENGTH_SHORT);
                    return;
                } else {
                    Config.get().setUberAccessTokenSynced(true);
                }

                // The command identity comes back in the result intent. If it is null,
                // notifyRequestListenersAuthCompleted logs a warning and notifies no one.
                CommandIdentity commandIdentity = ActivityUberOAuth.parseCommandIdentity(data);
                notifyRequestListenersAuthCompleted(commandIdentity);
                break;
            case UBER_PICKUP_PLACE_PICKER:
            case UBER_DROPOFF_PLACE_PICKER:
                // Pickup and dropoff share this branch, and only the request code says which end
                // of the ride the address belongs to. The flag is worked out before the result
                // check but is used only on success.
                boolean isPickup = (annexRequestCode == AnnexRequestCode.UBER_PICKUP_PLACE_PICKER);
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }

                Address address = ActivityPlacePicker.parseAddress(data);
                notifyListenersPlacePicked(isPickup, address);
                break;
            case UBER_PRODUCT_PICKER:
                // A cancelled product picker leaves the current product unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    final UberCompositeProduct product = ActivityUberProductPicker.parseProduct(data);
                    notifyListenersProductPicked(product);
                }
                break;
        }
    }

    private boolean isUnsupportedIdentity(CommandResolver.Spec spec) {
        return !spec.hasIdentityOfType(CommandIdentity.class);
    }

    private void startAnnexationForUberRequests(Context context, CommandResolver.Spec spec) {
        final CommandIdentity identity = (CommandIdentity) spec.getIdentity();
        final UberRequestKind uberRequestKind = UberRequestKind.find(spec.getTerrierResult());

        switch (uberRequestKind) {
            case UberRequestsLogin:
                // Screens open with the enum from the annex package, while results come back as
                // the response package's enum. The constants share names, which showPlacePicker's
                // valueOf conversion relies on.
                Intent intent = ActivityUberOAuth.makeIntent(context, identity, ActivityUberOAuth.UBER_ACTION_AUTHORIZE);
                convoRenderer.getScreenControls().annexViaActivityResult(intent, com.landarix.android.two.convo.response.annex.AnnexRequestCode.UBER_AUTH_LOGIN, null);
                break;
            case UberRequestsSurge:
                // The surge URL is read from the in-progress model in the spec's search result.
                // Listeners hear the confirmation request before the surge screen opens.
                final UberRequestsInProgress inProgress = UberModelProvider.getRequestsInProgress(spec.getSearchResult(), (CommandIdentity) spec.getIdentity());
                notifyRequestListenersSurgeConfirmationRequested(inProgress.getSurgeConfirmationUrl());
                intent = ActivityUberOAuth.makeIntent(context, identity, ActivityUberOAuth.UBER_ACTION_SURGE_CONFIRMATION, inProgress.getSurgeConfirmationUrl());
                convoRenderer.getScreenControls().annexViaActivityResult(intent, com.landarix.android.two.convo.response.annex.AnnexRequestCode.UBER_AUTH_SURGE, null);
                break;
            case UberRequestsInProgress:
                // An in-progress request only tries to sync the stored token, and no screen opens.
                UberAuthUtil.attemptToSyncAccessToken();
                break;
            case UberRequestsSuccess:
                UberRequestsSuccess success = UberModelProvider.getRequestsSuccess(spec.getSearchResult(), identity);
                // Boolean.TRUE.equals treats a null flag as not confirmed. A confirmed surge is
                // reported with a null ID, and UberAnnexerListener returns early on that, so it
                // sends no surge query here.
                Boolean isSurgeConfirmed = success.getUberRequestsSpec().getIsSurgeConfirmed();
                if (Boolean.TRUE.equals(isSurgeConfirmed)) {
                    notifyRequestListenersSurgeAccepted(null);
                }
                final String requestId = success.getUberRequest().getRequestId();
                // Each success result starts one background status fetch for the ride's request
                // ID.
                refreshRideStatus(requestId, identity);
                break;

            case UberRequestsAbort:
                // Listeners are notified first. The renderer's ride data is then cleared, the same
                // clearing a cancel command does.
                notifyRequestAborted();
                UberUtil.clearConvoUberRequestData(convoRenderer);
                break;
        }
    }

    /**
     * Like each notify helper below, this one reads the listener set from requestInterceder at
     * call time and skips null entries. Listeners added after construction are therefore included
     * too.
     */
    private void notifyRequestListenersAuthCompleted(CommandIdentity commandIdentity) {
        //Guard against completely broken states.
        if (commandIdentity == null) {
            Log.w(LOG_TAG, "CommandIdentity is null; cannot notify auth listeners");
            return;
        }

        Set<UberRequestInterceder.Listener> listeners = requestInterceder.getListeners();
        for (UberRequestInterceder.Listener listener : listeners) {
            if (listener != null) {
                listener.onAuthCompleted();
            }
        }
    }

    private void notifyRequestListenersSurgeConfirmationRequested(String surgeUrl) {
        Set<UberRequestInterceder.Listener> listeners = requestInterceder.getListeners();
        for (UberRequestInterceder.Listener listener : listeners) {
            if (listener != null) {
                listener.onSurgeConfirmationRequested(surgeUrl);
            }
        }
    }

    private void notifyRequestListenersSurgeAccepted(String surgeID) {
        Set<UberRequestInterceder.Listener> listeners = requestInterceder.getListeners();
        for (UberRequestInterceder.Listener listener : listeners) {
            if (listener != null) {
                listener.onSurgeAuthorized(surgeID);
            }
        }
    }

    private void notifyListenersPlacePicked(boolean isPickup, Address address) {
        Set<UberRequestInterceder.Listener> listeners = requestInterceder.getListeners();
        for (UberRequestInterceder.Listener listener : listeners) {
            if (listener != null) {
                listener.onPlaceUpdated(isPickup, address);
            }
        }
    }

    private void notifyListenersProductPicked(UberCompositeProduct product) {
        Set<UberRequestInterceder.Listener> listeners = requestInterceder.getListeners();
        for (UberRequestInterceder.Listener listener : listeners) {
            if (listener != null) {
                listener.onUberProductUpdated(product);
            }
        }
    }

    private void notifyRequestAborted() {
        Set<UberRequestInterceder.Listener> listeners = requestInterceder.getListeners();
        for (UberRequestInterceder.Listener listener : listeners) {
            if (listener != null) {
                listener.onRequestAborted();
            }
        }
    }

    @Override
    public void showPlacePicker(Context context, boolean isPickup, String bounds) {
        AnnexRequestCode requestCode =
                isPickup ? AnnexRequestCode.UBER_PICKUP_PLACE_PICKER : AnnexRequestCode.UBER_DROPOFF_PLACE_PICKER;
        Intent intent = ActivityPlacePicker.makeIntent(context, bounds);
        convoRenderer.getScreenControls().annexViaActivityResult(intent, com.landarix.android.two.convo.response.annex.AnnexRequestCode.valueOf(requestCode.name()), null);
    }

    @Override
    public void showProductPicker(Context context, List<UberCompositeProduct> compositeProducts, UberCompositeProduct compositeProduct) {
        // The picker does not open when no product is selected or the product list is empty.
        if (compositeProduct == null || compositeProducts.isEmpty()) {
            return;
        }
        Intent intent = ActivityUberProductPicker.makeIntent(context, compositeProducts, compositeProduct);
        convoRenderer.getScreenControls().annexViaActivityResult(intent, com.landarix.android.two.convo.response.annex.AnnexRequestCode.UBER_PRODUCT_PICKER, null);
    }

    @Override
    /*
        AsyncTask used for continual UberRequest status updates during Annexation.
     */
    public void refreshRideStatus(String id, CommandIdentity commandIdentity) {
        // The success interceder's ride listener and this annexer's listener both receive the
        // status. If they are the same object, the task's set delivers to it once. Each call
        // fetches only once, so repeated updates need repeated calls.
        new RideAnnexerRefreshTask(commandIdentity, successInterceder.getRideListener(), intercederListener)
                .execute(id);
    }

    @Override
    public void updateModelResponse(AnnexResult response) {
    }
}
