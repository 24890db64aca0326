/*
 * Turns ride-booking UI events into conversation updates. Most handled events first patch the Uber
 * request data held by the renderer's conversation, then send a follow-up text query through the
 * shared search callback so the booking dialogue continues. Status refreshes take another path:
 * the stored result for the command is looked up asynchronously and handed to a
 * RideAnnexerHoundifyCallback, which updates the binding cache and timeline. Location adjustments,
 * aborts and surge confirmation requests do nothing here.
 */
package com.landarix.android.domain.uber.annexer;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.location.PlaceUtil;
import com.landarix.android.domain.clientmatch.model.UberLocationsApiData;
import com.landarix.android.domain.uber.api.model.UberApiRequest;
import com.landarix.android.domain.uber.interceder.UberRequestInterceder;
import com.landarix.android.domain.uber.interceder.UberSuccessInterceder;
import com.landarix.android.domain.uber.util.UberHoundifyUtil;
import com.landarix.android.domain.uber.util.UberUtil;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirectorAsyncBridge;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.uber.UberCompositeProduct;

import kotlin.Unit;

public class UberAnnexerListener implements UberRequestInterceder.Listener, UberSuccessInterceder.RideListener {

    private ConvoRenderer convoRenderer;

    private BindingCache bindingCache;

    public UberAnnexerListener(ConvoRenderer convoRenderer, BindingCache bindingCache) {
        this.convoRenderer = convoRenderer;
        this.bindingCache = bindingCache;
    }

    @Override
    public void onPlaceUpdated(boolean isPickUp, Address placeObject) {
        MapLocationSpec location = PlaceUtil.getMapLocationSpec(placeObject);
        // The request data is patched before the query is issued, so the follow-up query runs
        // against the new location.
        UberUtil.updateConvoUberRequestData(this.convoRenderer, isPickUp, location);
        Context context = HoundApplication.getGraph().getContext();

        // Pickup and drop-off use different query templates, each filled with the chosen place's
        // address.
        if (isPickUp) {
            String query = context.getString(R.string.two_uber_booking_update_pickup_location, location.getAddress());
            UberHoundifyUtil.INSTANCE.executeUberRequestOngoingQuery(OmniSearchCallback.get(), query);
        } else {
            String query = context.getString(R.string.two_uber_booking_update_dropoff_location, location.getAddress());
            UberHoundifyUtil.INSTANCE.executeUberRequestOngoingQuery(OmniSearchCallback.get(), query);
        }

    }

    @Override
    public void onUberLocationsAdjusted(UberLocationsApiData updatedUberLocations) {
    }

    @Override
    public void onUberProductUpdated(UberCompositeProduct product) {
        // Only the request data changes here; no follow-up query is sent for a product change.
        UberUtil.updateConvoUberRequestData(this.convoRenderer, product);
    }

    @Override
    public void onRequestAborted() {
    }

    @Override
    public void onAuthCompleted() {

        // Without a stored access token there is nothing to put into client state, so no logged-in
        // query is sent.
        if (HoundApplication.getGraph().getConfig().getUberAccessToken() == null) {
            return;
        }

        UberUtil.updateAccessDataInClientState(this.convoRenderer,
                HoundApplication.getGraph().getConfig().getUberAccessToken());

        Context context = HoundApplication.getGraph().getContext();
        String query = context.getString(R.string.two_uber_booking_successfully_logged_in);
        UberHoundifyUtil.INSTANCE.executeUserLoggedInQuery(OmniSearchCallback.get(), query);
    }

    @Override
    public void onSurgeConfirmationRequested(String surgeMultiplier) {
    }

    @Override
    public void onSurgeAuthorized(String surgeConfirmationHref) {
        // A null or empty href leaves the request data untouched and sends no surge confirmation
        // query.
        if (TextUtils.isEmpty(surgeConfirmationHref)) {
            return;
        }

        UberUtil.updateConvoUberRequestData(this.convoRenderer, surgeConfirmationHref);

        Context context = HoundApplication.getGraph().getContext();
        String message = context.getString(R.string.two_uber_booking_confirm_surge);
        UberHoundifyUtil.INSTANCE.executeSurgeConfirmedQuery(OmniSearchCallback.get(), message);
    }

    @Override
    public void onStatusRefreshed(UberApiRequest uberApiRequest, CommandIdentity commandIdentity) {
        // The stored result arrives in a callback; the lambda returns Unit.INSTANCE because Java
        // must return a value from a Kotlin function that returns Unit.
        ConvoDirectorAsyncBridge.INSTANCE.getHoundifyResult(commandIdentity.uuid, houndifyResult -> {
            new RideAnnexerHoundifyCallback(bindingCache, commandIdentity, uberApiRequest)
                    .onFetched(commandIdentity.uuid, houndifyResult);
            return Unit.INSTANCE;
        });
    }
}
