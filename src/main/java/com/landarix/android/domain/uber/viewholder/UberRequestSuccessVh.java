/*
 * Shows a booked Uber ride and keeps it current by polling. bind posts a refresh at once, and each
 * result from the interceder arrives in onStatusRefreshed, which schedules the next refresh
 * REFRESH_DELAY_MS later. Polling stops once the status is final, and reset removes any pending
 * refresh. Each result either marks the network as down and shows the network error, or stores the
 * new request and vehicle and redraws through showRideUpdates. ViewAnimator children are switched
 * by index, so the layout's child order must match the constants here and, for statusView, the
 * order of UberRequests.Status.
 */
package com.landarix.android.domain.uber.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.domain.navigation.detailed.NavigationDetailedPage;
import com.landarix.android.domain.uber.api.model.UberApiRequest;
import com.landarix.android.domain.uber.interceder.UberSuccessInterceder;
import com.landarix.android.domain.uber.util.UberHoundifyUtil;
import com.landarix.android.domain.uber.util.UberSandboxUtil;
import com.landarix.android.domain.uber.util.UberUtil;
import com.landarix.android.domain.uber.view.UberRequestSummaryRow;
import com.landarix.android.domain.uber.view.UberVehicleInfoRow;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.util.Util;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberCompositeRequest;
import com.landarix.android.two.viewholder.uber.UberRequests;
import com.landarix.core.model.uber.UberRequestsSpec;
import com.landarix.core.model.uber.UberRequestsSuccess;
import com.landarix.core.model.uber.UberVehicle;

/**
 * Shows the status of a requested Uber ride.
 */
public class UberRequestSuccessVh extends MapCondVh<UberRequestsSuccess, Identity>
        implements View.OnClickListener, UberSuccessInterceder.RideListener {

    /**
     * These are child indices of vehicleInfoContainer: the driver details or the loading and
     * message panel.
     */
    private static final int VEHICLE_INFO       = 0;
    private static final int VEHICLE_LOADING    = 1;

    /**
     * These are child indices of actionButton; onClick reads the displayed child to choose between
     * opening Uber and restarting the booking.
     */
    private static final int ACTION_BUTTON_OPEN_UBER   = 0;
    private static final int ACTION_BUTTON_EDIT_RIDE   = 1;

    /**
     * Delay between status polls while the ride is not in a final state.
     */
    private static final int REFRESH_DELAY_MS   = 3000;

    /**
     * Posted on itemView by tryRefreshRideStatus, which posts only when rideRequester and
     * uberRequest are set; it uses the identity from the last bind.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            rideRequester.refreshRideStatus(uberRequest.getRequestId(), identity);
        }
    };

    private UberSuccessInterceder.RideRequester rideRequester;

    private UberCompositeProduct uberProduct;
    private UberCompositeRequest uberRequest;
    private UberRequestsSpec uberRequestsSpec;
    /**
     * Set only when bind receives a CommandIdentity.
     */
    private CommandIdentity identity;

    ViewAnimator statusView;
    ViewAnimator vehicleInfoContainer;
    UberVehicleInfoRow uberVehicleInfoRow;
    View vehicleLoadingView;

    TextView primaryLoadingTextView;
    TextView secondaryLoadingTextView;

    /**
     * Last known vehicle; a refresh without a vehicle keeps the previous one, so the driver
     * details stay on screen.
     */
    private UberVehicle uberVehicle;

    UberRequestSummaryRow requestSummaryRow;
    View loadingIndicator;
    ViewAnimator actionButton;

    /**
     * Persists across binds, so rebinding while disconnected shows the network error instead of
     * the ride status.
     */
    private boolean networkDisconnected;

    ImageView iconNoDriverView;

    public UberRequestSuccessVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        statusView = itemView.findViewById(R.id.uber_root_animator);
        vehicleInfoContainer = itemView.findViewById(R.id.vehicle_info_container);
        uberVehicleInfoRow = itemView.findViewById(R.id.vehicle_info_row);
        vehicleLoadingView = itemView.findViewById(R.id.vehicle_info_loading);
        primaryLoadingTextView = itemView.findViewById(R.id.tv_loading_primary);
        secondaryLoadingTextView = itemView.findViewById(R.id.tv_loading_secondary);

        requestSummaryRow = itemView.findViewById(R.id.request_summary_row);
        loadingIndicator = itemView.findViewById(R.id.loading_indicator);
        actionButton = itemView.findViewById(R.id.action_button);
        iconNoDriverView = itemView.findViewById(R.id.icon_no_driver);
    }

    @Override
    public void reset() {
        super.reset();
        // Removing pending refreshes stops a recycled holder from polling a previous ride.
        itemView.removeCallbacks(refreshRunnable);
        bindMapOverlayClickListener(null);
    }

    public void preBind(UberSuccessInterceder interceder) {
        interceder.setRideListener(this);
        this.rideRequester = interceder.getRideRequester();
    }

    @Override
    public void bind(final UberRequestsSuccess convoData, final Identity identity) {
        super.bind(convoData, identity);
        if (convoData == null || !(identity instanceof CommandIdentity)) {
            return;
        }

        // Setup fields
        this.identity = (CommandIdentity) identity;
        uberRequestsSpec = convoData.getUberRequestsSpec();
        uberProduct = convoData.getUberProduct();
        uberRequest = convoData.getUberRequest();
        // Without a request the card shows the unable-to-load message and does not poll.
        uberVehicle = uberRequest == null ? null : uberRequest.getUberVehicle();

        final MapLocationSpec origin = getPickupLocation();
        final MapLocationSpec destination = getDropOffLocation();

        bindMapMarkers(UberUtil.getMarkers(itemView.getContext(), origin, destination));
        if (networkDisconnected) {
            showNoNetwork();
        } else {
            showRideUpdates();
        }

        actionButton.setOnClickListener(this);
        vehicleInfoContainer.setOnClickListener(this);
        bindMapOverlayClickListener(view -> {
            final ConvoRenderer convoRenderer = ConvoRenderer.get();
            final ConvoNavControls navControls = convoRenderer.getNavControls();
            if (navControls != null) {
                NavigationDetailedPage.Builder builder =
                        new NavigationDetailedPage.Builder(destination, NavigationMethod.DRIVE,
                                identity);
                if (origin != null) {
                    builder.withOrigin(origin);
                }
                navControls.goToDetail(builder.build());
            }
        });

        // The pickup city and product name are handed to the vehicle row for logging; the city is
        // passed only when a pickup is known.
        if (origin != null) {
            uberVehicleInfoRow.setLogPickUpCity(origin.getCity());
        }
        uberVehicleInfoRow.setLogUberProductName(uberProduct.getDisplayName());

        setupForTesting(itemView.getContext());
        // A delay of 0 starts polling right away; nothing is posted when the status is already
        // final or there is no request.
        tryRefreshRideStatus(0);
    }

    /**
     * Handle click event on Uber status screen view.
     *
     * The following happens on click of child views:
     * Action button          open Uber, or restart the booking when the ride failed
     * Driver info click      refresh the ride status while the network is disconnected
     */
    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        if (v == actionButton) {
            // showRideUpdates sets the displayed child, and the edit-ride child appears only for
            // error states.
            int actionButtonState = actionButton.getDisplayedChild();
            switch (actionButtonState) {
                case ACTION_BUTTON_OPEN_UBER: {
                    UberUtil.openActionUris(context, UberUtil.getUberUri(context, uberRequestsSpec, uberProduct));
                }
                break;
                case ACTION_BUTTON_EDIT_RIDE:
                    // Conversation data is filled from the finished request before the restart
                    // query runs, so the new booking starts with the same product and locations.
                    updateConvoRequestDataForRestartBooking();
                    OmniSearchCallback callback = OmniSearchCallback.get();
                    UberHoundifyUtil.INSTANCE.executeRestartUberBooking(callback, "restart booking");
                    break;
            }
        } else if (v == vehicleInfoContainer) {
            if (networkDisconnected) {  // Full row tap: refresh status
                showLoadingIndicator(context);
                if (rideRequester != null) {
                    rideRequester.refreshRideStatus(uberRequest.getRequestId(), identity);
                }
            }
        }
    }

    @Override
    public void onStatusRefreshed(UberApiRequest body, CommandIdentity identity) {
        // The next poll is scheduled before the body is examined, so an empty or failed result
        // keeps polling; the final-state check sees uberRequest as it stood before this result.
        tryRefreshRideStatus(REFRESH_DELAY_MS);

        // A null body or a disconnected device counts as no network; the vehicle row then serves
        // as a manual refresh through onClick.
        if (body == null || Util.isNetworkDisconnected(itemView.getContext())) {
            networkDisconnected = true;
            showNoNetwork();
        } else {
            networkDisconnected = false;
            uberRequest = body;
            if (uberRequest.getUberVehicle() != null) {
                uberVehicle = uberRequest.getUberVehicle();
            }
            showRideUpdates();
        }
    }

    /**
     * Update Convo state from the completed uber request so that we have preset values
     * when the user wants to restart a booking.
     */
    private void updateConvoRequestDataForRestartBooking() {
        ConvoRenderer convoRenderer = ConvoRenderer.get();
        UberUtil.updateConvoUberRequestData(convoRenderer, uberProduct);
        UberUtil.updateConvoUberRequestData(convoRenderer, true, uberRequestsSpec.getPickupLocation());
        UberUtil.updateConvoUberRequestData(convoRenderer, false, uberRequestsSpec.getDropoffLocation());
    }

    private String getCurrentStatus() {
        return uberRequest != null ? uberRequest.getStatus() : null;
    }

    private void tryRefreshRideStatus(int delay) {
        // A final status, a missing requester or a missing request each stop polling.
        boolean finalRequestState = UberRequests.Status.isFinalState(getCurrentStatus());
        if (!finalRequestState && rideRequester != null && uberRequest != null) {
            itemView.postDelayed(refreshRunnable, delay);
        }
    }

    private void showRideUpdates() {
        final Context context = itemView.getContext();

        final Drawable drawable = iconNoDriverView.getDrawable();
        final int grey7 = context.getResources().getColor(com.miderio.android.utils.R.color.grey_7);
        // The no-driver icon must be a LayerDrawable with a layer whose id is foreground; that
        // layer is tinted grey, and any other drawable type fails the cast.
        Util.setDrawableTint(((LayerDrawable) drawable), R.id.foreground, grey7);

        final MapLocationSpec origin = getPickupLocation();
        final MapLocationSpec dest = getDropOffLocation();

        requestSummaryRow.populateView(origin, dest, uberProduct, uberRequest);

        // Update ride status
        if (uberRequest == null) {
            primaryLoadingTextView.setText(R.string.v_uber_unable_to_load);
            return;
        }

        // Parsed once and used for the message, the status child and the loading indicator.
        UberRequests.Status status = UberRequests.Status.parse(getCurrentStatus());
        // uberVehicle == null is a transitional state here; the ride status keeps being
        // refreshed after a delay of REFRESH_DELAY_MS.
        if (uberVehicle == null || UberRequests.Status.isErrorState(getCurrentStatus())) {
            primaryLoadingTextView.setText(status.getMessageRes());
            secondaryLoadingTextView.setVisibility(View.GONE);
            hideRequestStatus();
            setDisplayedChildIfNeeded(vehicleInfoContainer, VEHICLE_LOADING);
        } else {
            // With a vehicle and no error state, the driver row and the status child for this
            // status are shown.
            uberVehicleInfoRow.populate(uberVehicle);
            showRequestStatus(status);
            setDisplayedChildIfNeeded(vehicleInfoContainer, VEHICLE_INFO);
        }

        // Show loading indicator if the request is being processed
        if (UberRequests.Status.PROCESSING == status) {
            showLoadingIndicator(itemView.getContext());
        } else {
            hideLoadingIndicator();
        }

        // Offer to edit the ride when the request is in an error state
        if (UberRequests.Status.isErrorState(getCurrentStatus())) {
            setDisplayedChildIfNeeded(actionButton, ACTION_BUTTON_EDIT_RIDE);
        } else {
            setDisplayedChildIfNeeded(actionButton, ACTION_BUTTON_OPEN_UBER);
        }
    }

    private void showNoNetwork() {
        // Shows the network error text on the loading panel and hides the status and spinner; a
        // refresh already scheduled still runs.
        primaryLoadingTextView.setText(R.string.v_uber_network_error_primary);
        secondaryLoadingTextView.setText(R.string.v_uber_network_error_secondary);
        secondaryLoadingTextView.setVisibility(View.VISIBLE);

        hideRequestStatus();
        hideLoadingIndicator();
        setDisplayedChildIfNeeded(vehicleInfoContainer, VEHICLE_LOADING);
    }

    private void hideRequestStatus() {
        statusView.setVisibility(View.GONE);
    }

    private void showLoadingIndicator(Context context) {
        loadingIndicator.setVisibility(View.VISIBLE);
        // The rotate animation restarts on each call; hideLoadingIndicator clears it.
        loadingIndicator.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loader_rotate));
    }

    private void hideLoadingIndicator() {
        loadingIndicator.setVisibility(View.GONE);
        loadingIndicator.clearAnimation();
    }

    /**
     * Locations come only from the spec, not from conversation state, and are null before bind.
     */
    private MapLocationSpec getPickupLocation() {
        return uberRequestsSpec == null ? null : uberRequestsSpec.getPickupLocation();
    }

    private MapLocationSpec getDropOffLocation() {
        return uberRequestsSpec == null ? null : uberRequestsSpec.getDropoffLocation();
    }

    /**
     * Show the status view for the given ride status.
     */
    private void showRequestStatus(UberRequests.Status status) {
        if (status == null) {
            return;
        }

        statusView.setVisibility(View.VISIBLE);
        // The index comes from status.ordinal(), so statusView needs one child for each Status
        // constant, in declaration order.
        setDisplayedChildIfNeeded(statusView, status.ordinal());
    }

    private static void setDisplayedChildIfNeeded(ViewAnimator viewAnimator, int position) {
        // Switching only when the index differs means a redraw with the same state does not replay
        // the ViewAnimator transition.
        if (viewAnimator.getDisplayedChild() != position) {
            viewAnimator.setDisplayedChild(position);
        }
    }

    private void setupForTesting(final Context context) {
        boolean toUseSandbox = HoundApplication.getGraph().getConfig().isUsingUberSandboxApi();
        // In sandbox mode only, a long press on the driver info opens sandbox ride settings for
        // the current request, and the toast appears on each bind.
        if (!toUseSandbox) {
            return;
        }

        vehicleInfoContainer.setOnLongClickListener(UberSandboxUtil.INSTANCE.getRideConfigs(context, uberRequest));
        Util.showStyledToast(context, "[SANDBOX] Long press on driver info", Toast.LENGTH_LONG);
    }
}
