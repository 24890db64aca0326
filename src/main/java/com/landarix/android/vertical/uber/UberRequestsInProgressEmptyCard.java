/*
 * Wraps ride-in-progress data in a response page that shows no card body, so the page can report
 * state back to the server. newInstance stores the wrapped model and a command kind in the
 * arguments. onCreate unpacks them and restores request and access data from saved state.
 * onViewCreated registers the page on the event bus and starts an access-token sync, and
 * onDestroyContentView unregisters it. Each onUpdateClientState writes the request data into the
 * client state, and writes the access data only on the first update after it was restored.
 */
package com.landarix.android.vertical.uber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.uber.UberAccessData;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberRequestData;
import com.landarix.core.model.uber.UberRequestsInProgress;
import com.landarix.core.model.uber.UberRequestsSpec;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * Empty card: it has no content view and nothing to interact with.
 */
public class UberRequestsInProgressEmptyCard extends ResponseVerticalPage {

    private static final String LOG_TAG = UberRequestsInProgressEmptyCard.class.getSimpleName();

    /**
     * Keys shared by the arguments and saved-state bundles; the writers and onCreate must use the
     * same strings.
     */
    private static final String EXTRA_UBER_REQUESTS_COMMAND_KIND = "uber_requests_command_kind";
    private static final String KEY_UBER_ACCESS_DATA = "uber_access_data";
    private static final String KEY_UBER_REQUEST_DATA = "uber_request_data";

    /**
     * Callers must create the page through this factory, because onCreate reads its arguments
     * bundle without a null check.
     */
    public static UberRequestsInProgressEmptyCard newInstance(UberRequestsInProgress uberRequestsInProgress,
                                                              String uberRequestsCommandKind) {
        UberRequestsInProgressEmptyCard uberRequestsInProgressCard = new UberRequestsInProgressEmptyCard();
        uberRequestsInProgressCard.setArguments(new Bundle());
        // HoundParcels wraps the model so it can be stored as a Parcelable, and onCreate unwraps
        // it from the same key.
        uberRequestsInProgressCard.getArguments().putParcelable("com.landarix.android.data", HoundParcels.wrap(uberRequestsInProgress));
        uberRequestsInProgressCard.getArguments().putString(EXTRA_UBER_REQUESTS_COMMAND_KIND, uberRequestsCommandKind);
        return uberRequestsInProgressCard;
    }

    private UberRequestsInProgress uberRequestsInProgress;
    private UberRequestsSpec uberRequestsSpec;
    private List<UberCompositeProduct> uberProducts;
    private String uberRequestsCommandKind;

    /**
     * After onCreate this is never null, so the save, client-state and location code call it
     * without checks.
     */
    private UberRequestData uberRequestData;
    /**
     * Set only when restored from saved state; cleared once it has been sent in
     * onUpdateClientState.
     */
    private UberAccessData uberAccessData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The unwrapped model is dereferenced at once, so the arguments must hold a non-null
        // model.
        uberRequestsInProgress = HoundParcels.unwrap(getArguments().getParcelable("com.landarix.android.data"));
        uberRequestsSpec = uberRequestsInProgress.getUberRequestsSpec();
        uberProducts = uberRequestsInProgress.getUberProducts();
        uberRequestsCommandKind = getArguments().getString(EXTRA_UBER_REQUESTS_COMMAND_KIND);

        // Restore saved state
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_UBER_REQUEST_DATA)) {
                uberRequestData = HoundParcels.unwrap(savedInstanceState.getParcelable(KEY_UBER_REQUEST_DATA));
            }

            if (savedInstanceState.containsKey(KEY_UBER_ACCESS_DATA)) {
                uberAccessData = HoundParcels.unwrap(savedInstanceState.getParcelable(KEY_UBER_ACCESS_DATA));
            }
        }

        // A fresh empty object covers a first launch and any saved state that lacked the key.
        if (uberRequestData == null) uberRequestData = new UberRequestData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_UBER_REQUEST_DATA, HoundParcels.wrap(uberRequestData));
        // Saved only when present, and onCreate checks containsKey, so an absent value stays null
        // after restore.
        if (uberAccessData != null) outState.putParcelable(KEY_UBER_ACCESS_DATA, HoundParcels.wrap(uberAccessData));
    }

    @Override
    public String getContentType() {
        return CommandKind.UberCommand.name();
    }

    @Override
    public String getSubContentType() {
        // Whatever kind the caller passed to newInstance, including null.
        return uberRequestsCommandKind;
    }

    @Override
    protected View onCreateCardView(final LayoutInflater inflater, final ViewGroup cardRoot, final Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(View cardView, Bundle savedInstanceState) {
        super.onViewCreated(cardView, savedInstanceState);

        // Registration lasts until onDestroyContentView, and the annotated subscriber only
        // receives events in that window.
        EventBus.get().register(this);

        // Sync the Uber access token
        UberUtil.attemptToSyncAccessToken(getContext());
    }

    private String getPickUpCity() {
        // Null when neither the request data nor the spec has a pickup location.
        return getPickupLocation() == null ? null : getPickupLocation().getCity();
    }

    private String getDropOffCity() {
        return getDropoffLocation() == null ? null : getDropoffLocation().getCity();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();

        EventBus.get().unregister(this);

    }

    @Override
    public void onUpdateClientState(ClientState clientState) {
        super.onUpdateClientState(clientState);

        // Tell the server what this card was and what we know about it
        clientState.setExtraField("UberRequestData", HoundMapper.get().writeValueAsNode(uberRequestData));

        // Sent once, then nulled, so later client-state updates leave this extra field out.
        if (uberAccessData != null) {
            clientState.setExtraField("UberAccessData", HoundMapper.get().writeValueAsNode(uberAccessData));
            // Only a bearer token marks the token as synced in Config; access data without one is
            // still reported.
            if (uberAccessData.getBearerToken() != null) {
                Config.get().setUberAccessTokenSynced(true);
            }
            uberAccessData = null;
        }

        // Add the Uber dev settings to the client state
        UberUtil.updateClientDevSettings(clientState);
    }

    private MapLocationSpec getPickupLocation() {
        // The request data's location wins, then the spec's, else null; for example, with a spec
        // pickup but no request pickup, the spec's is used.
        return uberRequestData.getPickupLocation() != null
            ? uberRequestData.getPickupLocation()
            : uberRequestsSpec.getPickupLocation() != null ? uberRequestsSpec.getPickupLocation() : null;
    }

    private MapLocationSpec getDropoffLocation() {
        return uberRequestData.getDropoffLocation() != null
            ? uberRequestData.getDropoffLocation()
            : uberRequestsSpec.getDropoffLocation() != null ? uberRequestsSpec.getDropoffLocation() : null;
    }

    /**
     * With a product id set, only an id match returns early; for example, with id "b" and products
     * a (selected) and c, the loop matches nothing and a is returned as the first item. With no
     * id, the first isSelected product wins, then the first product, and an empty list gives null.
     * uberProducts must be non-null.
     */
    private UberCompositeProduct getSelectedProduct() {
        final String productId = uberRequestData == null ? null : uberRequestData.getProductId();
        for (UberCompositeProduct uberCompositeProduct : uberProducts) {
            if (productId != null) {
                if (uberCompositeProduct.getProductId().equals(productId)) return uberCompositeProduct;
            } else if (uberCompositeProduct.isSelected()) {
                return uberCompositeProduct;
            }
        }
        if (!uberProducts.isEmpty()) {
            return this.uberProducts.get(0);
        }
        return null;
    }

    /**
     * Otto finds this method by its annotation and delivers audio-done events while the page is
     * registered.
     */
    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
    }
}
