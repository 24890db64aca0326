/*
 * Reacts to ride events by updating the ride data the renderer holds. For pickup, dropoff, login
 * and surge events it also sends a follow-up query whose text comes from a string resource.
 * UberAnnexer reaches it through the request interceder's listener set. RideAnnexerRefreshTask
 * calls onStatusRefreshed, which loads the cached conversation result and hands it to
 * RideAnnexerHoundifyCallback together with the shared binding and conversation caches.
 */
package com.landarix.android.two.resolver.appnative.uber.annexer;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.location.PlaceUtil;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.appnative.uber.UberRequestInterceder;
import com.landarix.android.two.resolver.appnative.uber.UberSuccessInterceder;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.viewholder.uber.util.UberHoundifyUtil;
import com.landarix.android.two.viewholder.uber.util.UberUtil;
import com.landarix.android.vertical.uber.api.model.UberApiRequest;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.uber.UberCompositeProduct;

public class UberAnnexerListener implements UberRequestInterceder.Listener, UberSuccessInterceder.RideListener {
    private ConvoRenderer convoRenderer;
    private BindingCache bindingCache;
    private ConversationCache conversationCache;

    public UberAnnexerListener(ConvoRenderer convoRenderer,
                               BindingCache bindingCache,
                               ConversationCache conversationCache) {

        this.convoRenderer = convoRenderer;
        this.bindingCache = bindingCache;
        this.conversationCache = conversationCache;
    }

    @Override
    public void onPlaceUpdated(boolean isPickup, Address address) {
        // The picked address becomes a location spec. That spec updates the stored ride data and
        // also supplies the address text for the query.
        MapLocationSpec spec = PlaceUtil.getMapLocationSpec(address);
        UberUtil.updateConvoUberRequestData(convoRenderer, isPickup, spec);

        Context context = HoundApplication.getGraph().getContext();
        String search;
        // The branches differ only in the string resource that frames the address. Both send the
        // same ongoing-request query.
        if (isPickup) {
            search = context.getString(R.string.two_uber_booking_update_pickup_location, spec.getAddress());
            UberHoundifyUtil.executeUberRequestOngoingQuery(OmniSearchCallback.get(), search);
        } else {
            search = context.getString(R.string.two_uber_booking_update_dropoff_location, spec.getAddress());
            UberHoundifyUtil.executeUberRequestOngoingQuery(OmniSearchCallback.get(), search);
        }
    }

    @Override
    public void onUberProductUpdated(UberCompositeProduct product) {
        UberUtil.updateConvoUberRequestData(convoRenderer, product);
    }

    @Override
    public void onAuthCompleted() {
        // Without a stored token nothing happens. This matches the check UberAnnexer makes before
        // it notifies, so in that path the token is present.
        if (Config.get().getUberAccessToken() == null) {
            return;
        }

        // The token is put into the client state before the logged-in query is sent.
        UberUtil.updateAccessDataInClientState(convoRenderer, Config.get().getUberAccessToken());
        Context context = HoundApplication.getGraph().getContext();
        String search = context.getString(R.string.two_uber_booking_successfully_logged_in);
        UberHoundifyUtil.executeUserLoggedInQuery(OmniSearchCallback.get(), search);
    }

    @Override
    public void onSurgeConfirmationRequested(String surgeUrl) {
    }

    @Override
    public void onSurgeAuthorized(String surgeID) {
        // A null or empty surge ID changes nothing here. UberAnnexer sends a null ID after a
        // success result with a confirmed surge, so that report triggers no second update or
        // query.
        if (TextUtils.isEmpty(surgeID)) {
            return;
        }

        UberUtil.updateConvoUberRequestData(convoRenderer, surgeID);
        Context context = HoundApplication.getGraph().getContext();
        String search = context.getString(R.string.two_uber_booking_confirm_surge);
        UberHoundifyUtil.executeSurgeConfirmedQuery(OmniSearchCallback.get(), search);
    }

    @Override
    public void onRequestAborted() {
    }

    @Override
    public void onStatusRefreshed(UberApiRequest model, CommandIdentity commandIdentity) {
        // The cached result is looked up by the command's UUID, and the callback applies the
        // refreshed request once the result arrives. A null model from a failed fetch is passed
        // along too.
        conversationCache.getResultAsync(
                commandIdentity.getUuid(),
                new RideAnnexerHoundifyCallback(bindingCache, conversationCache, commandIdentity, model)
        );
    }
}
