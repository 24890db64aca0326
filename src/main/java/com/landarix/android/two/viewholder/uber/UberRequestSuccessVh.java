/*
 * Drives a map card for a booked Uber ride, showing pickup and dropoff markers, the vehicle and
 * driver, a status view and an action button, and keeps them current by polling the ride status.
 * preBind must run first to register the holder as ride listener and take the ride requester; bind
 * then stores the request data, renders it and posts the first poll. Each poll asks the requester
 * for the status, and each onStatusRefreshed callback schedules the next poll after 3 seconds,
 * stores the new request and re-renders, until the status is final. reset cancels any pending poll
 * and removes the map overlay listener.
 */
package com.landarix.android.two.viewholder.uber;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.domain.navigation.detailed.NavigationDetailedPage;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.resolver.appnative.uber.UberSuccessInterceder;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.util.Util;
import com.landarix.android.two.viewholder.uber.util.UberHoundifyUtil;
import com.landarix.android.two.viewholder.uber.util.UberSandboxUtil;
import com.landarix.android.two.viewholder.uber.util.UberUtil;
import com.landarix.android.two.viewholder.uber.view.UberRequestSummaryRow;
import com.landarix.android.two.viewholder.uber.view.UberVehicleInfoRow;
import com.landarix.android.vertical.uber.api.model.UberApiRequest;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberCompositeRequest;
import com.landarix.core.model.uber.UberRequestsSpec;
import com.landarix.core.model.uber.UberRequestsSuccess;
import com.landarix.core.model.uber.UberVehicle;

public class UberRequestSuccessVh extends MapCondVh<UberRequestsSuccess, Identity>
    implements View.OnClickListener, UberSuccessInterceder.RideListener {

  /**
   * Child indexes of vehicleInfoContainer: the driver and vehicle row, or the loading and message
   * view.
   */
  private static final int VEHICLE_INFO = 0;
  private static final int VEHICLE_LOADING = 1;

  /**
   * Child indexes of actionButton; the child currently shown decides what a tap does in onClick.
   */
  private static final int ACTION_BUTTON_OPEN_UBER = 0;
  private static final int ACTION_BUTTON_EDIT_RIDE = 1;

  private static final int REFRESH_DELAY_MS = 3000;

  /**
   * Reads rideRequester and uberRequest when it runs, not when posted, so each poll asks about the
   * most recently stored request.
   */
  private final Runnable refreshRunnable = new Runnable() {
    @Override
    public void run() {
      rideRequester.refreshRideStatus(uberRequest.getRequestId(), identity);
    }
  };

  @BindView(R.id.uber_root_animator)
  ViewAnimator statusView;

  @BindView(R.id.vehicle_info_container)
  ViewAnimator vehicleInfoContainer;

  @BindView(R.id.vehicle_info_row)
  UberVehicleInfoRow uberVehicleInfoRow;

  @BindView(R.id.vehicle_info_loading)
  View vehicleLoadingView;

  @BindView(R.id.tv_loading_primary)
  TextView primaryLoadingTextView;

  @BindView(R.id.tv_loading_secondary)
  TextView secondaryLoadingTextView;

  @BindView(R.id.request_summary_row)
  UberRequestSummaryRow requestSummaryRow;

  @BindView(R.id.loading_indicator)
  View loadingIndicator;

  @BindView(R.id.action_button)
  ViewAnimator actionButton;

  @BindView(R.id.icon_no_driver)
  ImageView iconNoDriverView;

  private CommandIdentity identity;
  private UberRequestsSpec uberRequestsSpec;
  private UberCompositeProduct uberProduct;
  private UberCompositeRequest uberRequest;
  private UberVehicle uberVehicle;
  private UberSuccessInterceder.RideRequester rideRequester;
  /**
   * Set by each onStatusRefreshed and kept across binds, so a rebound holder starts on the network
   * error view if the last refresh failed.
   */
  private boolean networkDisconnected;

  public UberRequestSuccessVh(ViewGroup root, int layoutRes) {
    super(root, layoutRes);
  }

  @Override
  public void reset() {
    super.reset();
    // Removes a pending poll so a recycled holder stops refreshing the ride it showed before.
    itemView.removeCallbacks(refreshRunnable);
    bindMapOverlayClickListener(null);
  }

  /**
   * Must be called before bind; without a requester tryRefreshRideStatus never schedules a poll.
   */
  public void preBind(UberSuccessInterceder interceder) {
    interceder.setRideListener(this);
    rideRequester = interceder.getRideRequester();
  }

  @Override
  public void bind(final UberRequestsSuccess uberRequestsSuccess, Identity identity) {
    super.bind(uberRequestsSuccess, identity);

    // The parent bind still runs for rejected data, but the fields keep whatever the previous bind
    // stored.
    if (uberRequestsSuccess == null || !(identity instanceof CommandIdentity)) {
      return;
    }

    this.identity = (CommandIdentity) identity;
    uberRequestsSpec = uberRequestsSuccess.getUberRequestsSpec();
    uberProduct = uberRequestsSuccess.getUberProduct();
    uberRequest = uberRequestsSuccess.getUberRequest();
    // Without a request the card shows the unable-to-load message and does not poll.
    uberVehicle = uberRequest == null ? null : uberRequest.getUberVehicle();

    final MapLocationSpec pickupLocation = getPickupLocation();
    final MapLocationSpec dropOffLocation = getDropOffLocation();

    bindMapMarkers(UberUtil.getMarkers(itemView.getContext(), pickupLocation, dropOffLocation));

    // The flag comes from the last refresh, not from this data, so a network error stays on screen
    // until a later refresh succeeds.
    if (networkDisconnected) {
      showNoNetwork();
    } else {
      showRideUpdates();
    }

    actionButton.setOnClickListener(this);
    vehicleInfoContainer.setOnClickListener(this);
    // Tapping the map opens detailed driving directions to the dropoff, starting at the pickup
    // when one is known; nothing happens when the renderer has no nav controls.
    bindMapOverlayClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
        if (navControls != null) {
          NavigationDetailedPage.Builder builder =
              new NavigationDetailedPage.Builder(dropOffLocation, NavigationMethod.DRIVE, identity);
          if (pickupLocation != null) {
            builder.withOrigin(pickupLocation);
          }
          navControls.goToDetail(builder.build());
        }
      }
    });

    if (pickupLocation != null) {
      uberVehicleInfoRow.setLogPickUpCity(pickupLocation.getCity());
    }
    uberVehicleInfoRow.setLogUberProductName(uberProduct.getDisplayName());

    setupForTesting(itemView.getContext());

    // Zero delay queues the first poll on the view's message queue rather than running it inline.
    tryRefreshRideStatus(0);
  }

  @Override
  public void onClick(View v) {
    Context context = v.getContext();
    if (v == actionButton) {
      // After an error status the button offers editing: product, pickup and dropoff are copied
      // back into the conversation and booking restarts; otherwise it opens the URIs UberUtil
      // builds for the same spec and product.
      switch (actionButton.getDisplayedChild()) {
        case ACTION_BUTTON_EDIT_RIDE:
          ConvoRenderer convoRenderer = ConvoRenderer.get();
          UberUtil.updateConvoUberRequestData(convoRenderer, uberProduct);
          UberUtil.updateConvoUberRequestData(convoRenderer, true, uberRequestsSpec.getPickupLocation());
          UberUtil.updateConvoUberRequestData(convoRenderer, false, uberRequestsSpec.getDropoffLocation());
          UberHoundifyUtil.executeRestartUberBooking(OmniSearchCallback.get(), "restart booking");
          break;
        case ACTION_BUTTON_OPEN_UBER:
          UberUtil.openActionUris(context, UberUtil.getUberUri(context, uberRequestsSpec, uberProduct));
          break;
      }
    } else if (v == vehicleInfoContainer && networkDisconnected) {
      showLoadingIndicator(context);
      if (rideRequester != null) {
        rideRequester.refreshRideStatus(uberRequest.getRequestId(), identity);
      }
    }
  }

  @Override
  public void onStatusRefreshed(UberApiRequest uberRequest, CommandIdentity identity) {
    // The next poll is scheduled before the stored request is replaced, so the final-state check
    // sees the previous status; e.g. the first response saying completed still queues one more
    // poll, and the one after that stops.
    tryRefreshRideStatus(REFRESH_DELAY_MS);

    // A null response is treated like a lost connection: the error view is shown and the previous
    // request data is kept.
    if (uberRequest == null || Util.isNetworkDisconnected(itemView.getContext())) {
      networkDisconnected = true;
      showNoNetwork();
    } else {
      networkDisconnected = false;
      this.uberRequest = uberRequest;
      // A response without a vehicle keeps the last known vehicle, so the driver row does not
      // vanish between updates.
      if (this.uberRequest.getUberVehicle() != null) {
        uberVehicle = this.uberRequest.getUberVehicle();
      }
      showRideUpdates();
    }
  }

  private String getCurrentStatus() {
    return uberRequest != null ? uberRequest.getStatus() : null;
  }

  private void tryRefreshRideStatus(int delayMs) {
    // Polling stops on completed, no drivers available, driver canceled or rider canceled; an
    // unknown or missing status parses as processing, which is not final, so polling continues.
    if (UberRequests.Status.isFinalState(getCurrentStatus()) || rideRequester == null || uberRequest == null) {
      return;
    }

    itemView.postDelayed(refreshRunnable, delayMs);
  }

  private void showRideUpdates() {
    final Context context = itemView.getContext();
    // Assumes the no-driver icon is a LayerDrawable with a layer of id foreground; the cast fails
    // otherwise.
    final LayerDrawable personLayerDrawable = (LayerDrawable) iconNoDriverView.getDrawable();
    Util.setDrawableTint(personLayerDrawable, R.id.foreground,
        context.getResources().getColor(com.android.ex.chips.R.color.grey_7));

    MapLocationSpec pickupLocation = getPickupLocation();
    MapLocationSpec dropOffLocation = getDropOffLocation();
    requestSummaryRow.populateView(pickupLocation, dropOffLocation, uberProduct, uberRequest);

    // Returns before any view switching, so the vehicle area and action button keep their previous
    // state.
    if (uberRequest == null) {
      primaryLoadingTextView.setText(R.string.v_uber_unable_to_load);
      return;
    }
    final UberRequests.Status status = UberRequests.Status.parse(getCurrentStatus());

    // The driver row shows only when a vehicle is known and the ride has not failed; otherwise the
    // loading view shows the status message, e.g. no_drivers_available shows its message even if a
    // vehicle was stored earlier.
    if (uberVehicle != null && !UberRequests.Status.isErrorState(getCurrentStatus())) {
      uberVehicleInfoRow.populate(uberVehicle);
      showRequestStatus(status);
      setDisplayedChildIfNeeded(vehicleInfoContainer, VEHICLE_INFO);
    } else {
      primaryLoadingTextView.setText(status.getMessageRes());
      secondaryLoadingTextView.setVisibility(View.GONE);
      hideRequestStatus();
      setDisplayedChildIfNeeded(vehicleInfoContainer, VEHICLE_LOADING);
    }

    if (UberRequests.Status.PROCESSING == status) {
      showLoadingIndicator(itemView.getContext());
    } else {
      hideLoadingIndicator();
    }

    // Error states swap the button to edit ride so the user can rebook; completed is not an error
    // and keeps the open-Uber button.
    if (UberRequests.Status.isErrorState(getCurrentStatus())) {
      setDisplayedChildIfNeeded(actionButton, ACTION_BUTTON_EDIT_RIDE);
    } else {
      setDisplayedChildIfNeeded(actionButton, ACTION_BUTTON_OPEN_UBER);
    }
  }

  /**
   * Leaves actionButton unchanged, and shows the second error line that showRideUpdates hides
   * again after the next successful refresh.
   */
  private void showNoNetwork() {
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
    loadingIndicator.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loader_rotate));
  }

  private void hideLoadingIndicator() {
    loadingIndicator.setVisibility(View.GONE);
    loadingIndicator.clearAnimation();
  }

  private MapLocationSpec getPickupLocation() {
    return uberRequestsSpec == null ? null : uberRequestsSpec.getPickupLocation();
  }

  private MapLocationSpec getDropOffLocation() {
    return uberRequestsSpec == null ? null : uberRequestsSpec.getDropoffLocation();
  }

  private void showRequestStatus(UberRequests.Status status) {
    if (status == null) {
      return;
    }
    statusView.setVisibility(View.VISIBLE);
    // statusView's children must follow Status declaration order, since the ordinal picks the
    // child; e.g. ARRIVING, ordinal 3, shows the fourth child.
    setDisplayedChildIfNeeded(statusView, status.ordinal());
  }

  /**
   * Skipping a switch to the child already shown keeps refreshes every 3 s from restarting a
   * ViewAnimator's in animation.
   */
  private static void setDisplayedChildIfNeeded(ViewAnimator va, int index) {
    if (va.getDisplayedChild() != index) {
      va.setDisplayedChild(index);
    }
  }

  private void setupForTesting(Context context) {
    // Only with the sandbox API configured: installs the long-press listener UberSandboxUtil
    // builds for the current request, and shows a toast about it on every bind.
    if (Config.get().isUsingUberSandboxApi()) {
      vehicleInfoContainer.setOnLongClickListener(UberSandboxUtil.getRideConfigs(context, uberRequest));
      Util.showStyledToast(context, "[SANDBOX] Long press on driver info", Toast.LENGTH_LONG);
    }
  }

}
