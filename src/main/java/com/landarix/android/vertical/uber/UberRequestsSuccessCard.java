/*
 * Shows a submitted ride request as a map, a driver/vehicle row, a status bar in the header and a
 * two-state action button. onCreate loads the success model and lets any request or vehicle saved
 * in state override it. onCreateCardView and onCreateHeaderViews bind views, and onViewCreated
 * wires clicks and calls updateViews. updateViews renders from uberRequest, uberVehicle and
 * currentStatus, and while the status is not final it schedules updateRequestInfo one second
 * later. updateRequestInfo fetches the request on a background task and calls updateViews again,
 * so polling stops only at a final status, on a network error, or when the view is gone. In
 * sandbox mode, a long press lets a tester advance the status, and destroying the content view
 * asks the API to delete the request.
 */
package com.landarix.android.vertical.uber;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.uber.api.UberApi;
import com.landarix.android.vertical.uber.api.model.UberApiRequest;
import com.landarix.android.vertical.uber.api.model.UberRequestState;
import com.landarix.android.vertical.uber.view.UberRequestSummaryRow;
import com.landarix.android.vertical.uber.view.UberVehicleInfoRow;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberCompositeRequest;
import com.landarix.core.model.uber.UberDeepLinks;
import com.landarix.core.model.uber.UberRequestData;
import com.landarix.core.model.uber.UberRequestsSpec;
import com.landarix.core.model.uber.UberRequestsSuccess;
import com.landarix.core.model.uber.UberVehicle;
import com.miderio.android.utils.view.ViewUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import retrofit.RetrofitError;

public class UberRequestsSuccessCard extends ResponseVerticalPage
    implements View.OnClickListener {

    private static final String LOG_TAG = UberRequestsSuccessCard.class.getSimpleName();

    /**
     * Saved-state keys for the latest polled request and vehicle, which can be newer than the ones
     * in the arguments.
     */
    private static final String KEY_UBER_REQUEST_UDPATE = "uber_request_update";
    private static final String KEY_UBER_VEHICLE_UDPATE = "uber_vehicle_update";

    /**
     * Child indices of vehicleInfoContainer; they must match the child order in the layout.
     */
    private static final int VEHICLE_INFO = 0;
    private static final int VEHICLE_LOADING = 1;

    /**
     * Child indices of actionButton; onClick chooses its behaviour from the child that is shown.
     */
    private static final int ACTION_BUTTON_OPEN_UBER = 0;
    private static final int ACTION_BUTTON_EDIT_RIDE = 1;

    public static UberRequestsSuccessCard newInstance(UberRequestsSuccess uberRequestsSuccess) {
        UberRequestsSuccessCard uberRequestsSuccessCard = new UberRequestsSuccessCard();
        uberRequestsSuccessCard.setArguments(new Bundle());
        uberRequestsSuccessCard.getArguments().putParcelable("com.landarix.android.data", HoundParcels.wrap(uberRequestsSuccess));
        return uberRequestsSuccessCard;
    }

    private UberMapController uberMapController;

    private UberRequestsSuccess uberRequestsSuccess;
    private UberRequestsSpec uberRequestsSpec;
    private UberCompositeProduct uberProduct;
    /**
     * Replaced by each successful poll, so it holds the latest server status.
     */
    private UberCompositeRequest uberRequest;
    /**
     * Keeps the last non-null vehicle, because a polled request without a vehicle does not clear
     * it.
     */
    private UberVehicle uberVehicle;
    private UberDeepLinks uberDeepLinks;
    /**
     * Built only when Edit Ride is tapped, then sent once and cleared in onUpdateClientState.
     */
    private UberRequestData uberRequestData;

    private UberVehicleInfoRow uberVehicleInfoRow;
    private ViewAnimator vehicleInfoContainer;
    private UberRequestSummaryRow requestSummaryRow;
    private ViewAnimator actionButton;

    private View vehicleLoadingView;
    private View loadingIndicator;
    private TextView primaryLoadingTextView;
    private TextView secondaryLoadingTextView;

    private ViewAnimator statusView;
    /**
     * The last status rendered; updateViews redraws only when the status differs, and a network
     * error resets this to null so the next good poll redraws.
     */
    private String currentStatus;
    /**
     * True only when the last fetch failed with no connection; this stops polling until the user
     * taps the vehicle area.
     */
    private boolean isNetworkDisconnected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here because onCreateCardView, which runs later, already inflates the map
        // through it.
        uberMapController = new UberMapController(getContext());

        // Load Data
        uberRequestsSuccess = HoundParcels.unwrap(getArguments().getParcelable("com.landarix.android.data"));
        uberRequestsSpec = uberRequestsSuccess.getUberRequestsSpec();
        uberProduct = uberRequestsSuccess.getUberProduct();
        uberRequest = uberRequestsSuccess.getUberRequest();
        uberDeepLinks = uberRequestsSuccess.getUberDeepLinks();
        uberVehicle = uberRequest == null ? null : uberRequest.getUberVehicle();

        // Restore saved state
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_UBER_REQUEST_UDPATE)) {
                // A saved request replaces the one in the arguments, and the vehicle is recomputed
                // from it.
                uberRequest = HoundParcels.unwrap(savedInstanceState.getParcelable(KEY_UBER_REQUEST_UDPATE));
                uberVehicle = uberRequest == null ? null : uberRequest.getUberVehicle();
            }

            if (savedInstanceState.containsKey(KEY_UBER_VEHICLE_UDPATE)) {
                // Applied after the request, because polling can keep an older vehicle when the
                // newest request carries none.
                uberVehicle = HoundParcels.unwrap(savedInstanceState.getParcelable(KEY_UBER_VEHICLE_UDPATE));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both keys are always written, so on restore both containsKey checks pass.
        outState.putParcelable(KEY_UBER_REQUEST_UDPATE, HoundParcels.wrap(uberRequest));
        outState.putParcelable(KEY_UBER_VEHICLE_UDPATE, HoundParcels.wrap(uberVehicle));
    }

    @Override
    public String getContentType() {
        return CommandKind.UberCommand.name();
    }

    @Override
    public String getSubContentType() {
        return "UberRequestsSuccess";
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup cardRoot, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v_uber_requests_success, cardRoot, false);

        uberMapController.inflateMap(inflater, (ViewGroup) view.findViewById(R.id.map_container));

        uberVehicleInfoRow = (UberVehicleInfoRow) view.findViewById(R.id.vehicle_info_row);

        vehicleInfoContainer = (ViewAnimator) view.findViewById(R.id.vehicle_info_container);

        vehicleLoadingView = view.findViewById(R.id.vehicle_info_loading);
        // Assumes the icon's drawable is a LayerDrawable with an R.id.foreground layer; only that
        // layer gets the grey tint.
        LayerDrawable foregroundDrawable = (LayerDrawable) ((ImageView) vehicleLoadingView.findViewById(R.id.icon_no_driver)).getDrawable();
        Util.setDrawableTint(foregroundDrawable, R.id.foreground, getResources().getColor(com.android.ex.chips.R.color.grey_7));

        loadingIndicator = vehicleLoadingView.findViewById(R.id.loading_indicator);

        primaryLoadingTextView = (TextView) view.findViewById(R.id.tv_loading_primary);
        secondaryLoadingTextView = (TextView) view.findViewById(R.id.tv_loading_secondary);

        requestSummaryRow = (UberRequestSummaryRow) view.findViewById(R.id.request_summary_row);

        actionButton = (ViewAnimator) view.findViewById(R.id.action_button);

        return view;
    }

    @Override
    public void onCreateHeaderViews(List<View> viewList, ViewGroup headerView) {
        super.onCreateHeaderViews(viewList, headerView);

        statusView = (ViewAnimator) LayoutInflater.from(getContext()).inflate(
            R.layout.v_uber_request_status_bar, headerView, false);
        // Stays hidden until showRequestStatus receives a status index that is found.
        statusView.setVisibility(View.GONE);

        viewList.add(statusView);
    }

    @Override
    public void onViewCreated(View cardView, Bundle savedInstanceState) {
        super.onViewCreated(cardView, savedInstanceState);

        if (Config.get().isUsingUberSandboxApi()) {
            cardView.findViewById(R.id.vehicle_info_container).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false leaves the long press unconsumed when there is no status to
                    // advance.
                    if (uberRequest == null || uberRequest.getStatus() == null) return false;

                    if (UberRequestStatus.isFinalState(uberRequest.getStatus())) {
                        Util.showStyledToast(getContext(), "Status is final", Toast.LENGTH_SHORT);
                        return true;
                    }

                    // If the status is missing from ORDER the index stays -1, and copyOfRange from
                    // 0 offers every status. For example, with five statuses and the current one
                    // at index 1, the dialog offers indices 2 to 4.
                    int currentStatusIndex = -1;
                    for (int i = 0; i < UberRequestStatus.ORDER.length; i++) {
                        if (UberRequestStatus.ORDER[i].equals(uberRequest.getStatus())) {
                            currentStatusIndex = i;
                            break;
                        }
                    }
                    final String[] statuses = Arrays.copyOfRange(UberRequestStatus.ORDER, currentStatusIndex + 1, UberRequestStatus.ORDER.length);
                    new AlertDialog.Builder(getContext())
                        .setTitle("Sandbox Request Status")
                        .setItems(statuses, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // This only posts the new status; the card shows it when the next
                                // poll picks it up.
                                updateSandboxRequestStatus(statuses[which]);
                            }
                        })
                        .show();

                    return true;
                }
            });
            Util.showStyledToast(getContext(), "[Sandbox Mode] Long press on driver info", Toast.LENGTH_SHORT);
        }

        actionButton.setOnClickListener(this);

        // Uses the child fragment manager, so the map fragment lives within this page's lifecycle.
        uberMapController.initMap(getChildFragmentManager(), R.id.map);

        vehicleInfoContainer.setOnClickListener(this);

        // The first render, which also starts the polling loop when the request is not final.
        updateViews();

        if (getPickupLocation() != null) {
            uberVehicleInfoRow.setLogPickUpCity(getPickupLocation().getCity());
        }

        // uberProduct must be non-null here; nothing checks it.
        uberVehicleInfoRow.setLogUberProductName(uberProduct.getDisplayName());
    }

    private String getPickupCity() {
        return getPickupLocation() != null ? getPickupLocation().getCity() : null;
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();

        if (Config.get().isUsingUberSandboxApi()) {
            deleteSandboxRequest();
        }
    }

    @Override
    public void onUpdateClientState(ClientState clientState) {
        super.onUpdateClientState(clientState);

        if (uberRequestData != null) {
            // Tell the server what this card was and what we know about it
            clientState.setExtraField("UberRequestData", HoundMapper.get().writeValueAsNode(uberRequestData));
            uberRequestData = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == actionButton) {
            // updateViews switches this child to Edit Ride for error statuses and to Open Uber
            // otherwise.
            switch (actionButton.getDisplayedChild()) {
                case ACTION_BUTTON_OPEN_UBER:
                    UberUtil.openActionUris(getContext(), UberUtil.getUberUri(getContext(), uberRequestsSpec, uberProduct));
                    break;

                case ACTION_BUTTON_EDIT_RIDE:
                    // Prefills a new request from the original spec and product;
                    // onUpdateClientState sends it with the next client state after the text
                    // search starts.
                    uberRequestData = new UberRequestData();
                    if (uberRequestsSpec != null) {
                        uberRequestData.setPickupLocation(uberRequestsSpec.getPickupLocation());
                        uberRequestData.setDropoffLocation(uberRequestsSpec.getDropoffLocation());
                    }
                    if (uberProduct != null) {
                        uberRequestData.setProductId(uberProduct.getProductId());
                    }
                    UberUtil.performTextSearch(getVerticalCallbacks(), "uber_request_start");
                    break;
            }
        } else if (v == vehicleInfoContainer) {
            // A tap retries only after a network error; otherwise the poll loop is already
            // running.
            if (isNetworkDisconnected) {
                showLoadingIndicator();
                updateRequestInfo();
            }
        }
    }

    private void updateViews() {
        MapLocationSpec pickupLocation = getPickupLocation();
        MapLocationSpec dropoffLocation = getDropoffLocation();
        uberMapController.updateLocations(pickupLocation, dropoffLocation);

        // Without a request there is no request id, so this branch only shows a message and never
        // polls.
        if (uberRequest == null) {
            primaryLoadingTextView.setText(R.string.v_uber_unable_to_load);
        } else {
            if (isNetworkDisconnected) {
                primaryLoadingTextView.setText(R.string.v_uber_network_error_primary);
                secondaryLoadingTextView.setText(R.string.v_uber_network_error_secondary);
                secondaryLoadingTextView.setVisibility(View.VISIBLE);

                // On a network error the card shows the loading child with an error message and no
                // spinner or status bar, and clears currentStatus so the next good result redraws.
                hideRequestStatus();
                hideLoadingIndicator();
                ViewUtil.setDisplayedChildIfNeeded(vehicleInfoContainer, VEHICLE_LOADING);
                currentStatus = null;
            } else {
                if (uberRequest.getStatus() != null) {
                    // Views change only when the status changes, but the polling and button steps
                    // below run on every call.
                    if (!uberRequest.getStatus().equals(currentStatus)) {
                        currentStatus = uberRequest.getStatus();

                        // With no vehicle yet, or an error status, the card shows the status
                        // message in the loading child instead of driver info.
                        if (uberVehicle == null || UberRequestStatus.isErrorState(currentStatus)) {
                            primaryLoadingTextView.setText(UberRequestStatus.getMessageResId(currentStatus));
                            secondaryLoadingTextView.setVisibility(View.GONE);
                            hideRequestStatus();
                            ViewUtil.setDisplayedChildIfNeeded(vehicleInfoContainer, VEHICLE_LOADING);

                        } else {
                            uberVehicleInfoRow.populate(uberVehicle);
                            // indexOf returns -1 for an unlisted status, and showRequestStatus
                            // then leaves the bar as it is.
                            showRequestStatus(UberRequestStatus.ORDER_LIST.indexOf(currentStatus));
                            ViewUtil.setDisplayedChildIfNeeded(vehicleInfoContainer, VEHICLE_INFO);
                        }

                        if (currentStatus.equals("processing")) {
                            showLoadingIndicator();
                        } else {
                            hideLoadingIndicator();
                        }
                    }

                    // Schedules the next poll after 1000 ms on every call with a non-final status,
                    // even if the status did not change. Each poll calls updateViews once, so at
                    // most one poll is pending at a time in the normal loop.
                    if (!UberRequestStatus.isFinalState(currentStatus)) {
                        updateRequestInfo(1000);
                    }

                    if (UberRequestStatus.isErrorState(currentStatus)) {
                        ViewUtil.setDisplayedChildIfNeeded(actionButton, ACTION_BUTTON_EDIT_RIDE);
                    } else {
                        ViewUtil.setDisplayedChildIfNeeded(actionButton, ACTION_BUTTON_OPEN_UBER);
                    }
                }
            }
        }

        // Populate the request summary
        requestSummaryRow.populateView(pickupLocation, dropoffLocation, uberProduct, uberRequest);
    }

    /**
     * Reads only from the spec; the map and summary never use a location from the polled request.
     */
    private MapLocationSpec getPickupLocation() {
        return uberRequestsSpec == null ? null : uberRequestsSpec.getPickupLocation();
    }

    private MapLocationSpec getDropoffLocation() {
        return uberRequestsSpec == null ? null : uberRequestsSpec.getDropoffLocation();
    }

    private void updateRequestInfo(int delay) {
        // Posting on a view runs the callback on the UI thread, and the getView check ends the
        // loop once the view is destroyed.
        uberVehicleInfoRow.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) return;

                updateRequestInfo();
            }
        }, delay);
    }

    private void updateRequestInfo() {
        new AsyncTask<Void, Void , UberApiRequest>() {

            @Override
            protected UberApiRequest doInBackground(Void... params) {
                UberApiRequest uberApiRequest = null;
                try {
                    // Needs a non-null uberRequest. An IOException leaves the result null, and
                    // onPostExecute then checks connectivity.
                    uberApiRequest = UberApi.get().getRequestInfo(uberRequest.getRequestId()).execute().body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return uberApiRequest;
            }

            @Override
            protected void onPostExecute(UberApiRequest result) {
                // Reset on every result. A failed fetch while a connection exists counts as
                // transient: the status is unchanged, so updateViews simply schedules another
                // poll.
                isNetworkDisconnected = false;

                if (result != null) {
                    uberRequest = result;
                    if (uberRequest.getUberVehicle() != null) {
                        // Keeps the previous vehicle when the new response has none.
                        uberVehicle = uberRequest.getUberVehicle();
                    }
                } else {
                    if (!Util.checkConnection(getContext())) {
                        isNetworkDisconnected = true;
                    }
                }

                updateViews();
            }
        }.execute();
    }

    private void updateSandboxRequestStatus(final String status) {
        new AsyncTask <Void, Void,Boolean>(){

            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    // Only RetrofitError is caught; it turns into false, and a false result shows
                    // a failure toast.
                    UberApi.getSandboxOnly().updateRequestState(uberRequest.getRequestId(), new UberRequestState(status));
                    return true;
                } catch (RetrofitError e) {
                    e.printStackTrace();
                }

                return false;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                // No toast once the view is gone.
                if (getView() == null) return;

                if (!result) Util.showStyledToast(getContext(), "Sandbox status update failed", Toast.LENGTH_SHORT);
            }
        }.execute();
    }

    private void deleteSandboxRequest() {
        new AsyncTask<Void, Void,Boolean>(){

            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    // There is no onPostExecute, so the outcome only shows in the logged stack
                    // trace.
                    UberApi.get().deleteRequest(uberRequest.getRequestId());
                    return true;
                } catch (RetrofitError e) {
                    e.printStackTrace();
                }

                return false;
            }
        }.execute();
    }

    private void showRequestStatus(int childToDisplay) {
        // A negative index, meaning the status was not found, leaves the bar untouched.
        if (childToDisplay < 0) return;

        statusView.setVisibility(View.VISIBLE);
        ViewUtil.setDisplayedChildIfNeeded(statusView, childToDisplay);
    }

    private void hideRequestStatus() {
        statusView.setVisibility(View.GONE);
    }

    private void showLoadingIndicator() {
        loadingIndicator.setVisibility(View.VISIBLE);
        // A fresh rotation animation is loaded and started on each call.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.loader_rotate);
        loadingIndicator.startAnimation(anim);
    }

    private void hideLoadingIndicator() {
        loadingIndicator.setVisibility(View.GONE);
        // clearAnimation stops the rotation, and hiding the view alone would not.
        loadingIndicator.clearAnimation();
    }

}
