/*
 * Shows an error card about missing location that lets the user fix the cause and retry.
 * LocationSettings computes the card's text and action from the current location state, and the
 * card recomputes them on every resume and after a fine location grant. Tapping the action hands
 * the state to LocationSettings.takeAction together with a delegate that can refresh the card,
 * request a permission or rerun the search as text.
 */
package com.landarix.android.appcommon.fragment.error;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundCardCallbacks;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.view.ErrorCardView;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.util.LocationSettings;

import java.util.Set;

public class MissingLocationCard extends ResponseVerticalPage {

    private static final String EXTRA_EXPECTED_COMMAND_KIND = "extra_expected_command_kind";
    private static final String EXTRA_ERROR_TYPE = "extra_error_type";

    private String expectedCommandKind;
    private String errorType;

    /**
     * Application context taken in onAttach; it outlives the activity, so refreshState can use it
     * for later state checks.
     */
    private Context ctx;
    private HoundCardCallbacks callbacks;
    private ErrorCardView errorCardView;

    public static MissingLocationCard newInstance(final String expectedCommandKind,
            final String errorType) {
        // The values go into arguments rather than fields so they survive recreation; onCreate
        // reads them back.
        MissingLocationCard fragCard = new MissingLocationCard();
        Bundle args = new Bundle();
        args.putString(EXTRA_EXPECTED_COMMAND_KIND, expectedCommandKind);
        args.putString(EXTRA_ERROR_TYPE, errorType);
        fragCard.setArguments(args);
        return fragCard;
    }

    @Override
    public final String getContentType() {
        return expectedCommandKind;
    }

    @Override
    public final String getSubContentType() {
        // Marks the page as an error of the given type, for example errorType "X" gives "Error:X".
        return "Error:" + errorType;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (getParentFragment() != null && getParentFragment() instanceof HoundCardCallbacks) {
            callbacks = (HoundCardCallbacks) getParentFragment();
        } else if (activity instanceof HoundCardCallbacks) {
            callbacks = (HoundCardCallbacks) activity;
        } else {
            throw new ClassCastException(activity.getClass() + " must implement the "
                    + HoundCardCallbacks.class + " interface");
        }
        ctx = activity.getApplicationContext();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expectedCommandKind = getArguments().getString(EXTRA_EXPECTED_COMMAND_KIND);
        errorType = getArguments().getString(EXTRA_ERROR_TYPE);
    }

    @Override
    protected View onCreateCommentCard(final ViewGroup container) {
        // No comment card is built for this page.
        return null;
    }

    @Override
    public View onCreateCardView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // The card starts bare; refreshState fills in its text and icon when onResume runs after
        // this view exists.
        errorCardView = new ErrorCardView(getActivity());
        errorCardView.setActionOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is recomputed at click time, so the action matches the current
                // settings rather than the last refresh.
                LocationSettings.State state = LocationSettings.State
                        .fromContext(getContext(), getVerticalCallbacks().getComponentsConfig());
                LocationSettings.takeAction(view.getContext(), state, missingLocationDelegate);
            }
        });
        return errorCardView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes the user made on other screens before
        // returning.
        refreshState();
    }

    @Override
    protected void onRequestPermissionsResult(Set<Permission> granted, Set<Permission> denied) {
        super.onRequestPermissionsResult(granted, denied);
        // Only a fine location grant matters here; the shared config flag is set before
        // refreshState recomputes the state.
        if (granted.contains(Permission.FINE_LOCATION)) {
            ConfigInterProc.get().setLocationEnabled(true);
            refreshState();
        }
    }

    private void refreshState() {
        LocationSettings.State state = LocationSettings.State
                .fromContext(ctx, callbacks.getComponentsConfig());
        LocationSettings.updateCardForState(errorCardView, state);
    }

    private final LocationSettings.MissingLocation missingLocationDelegate =
            new LocationSettings.MissingLocation() {
        @Override
        public void onRefreshDisabledState() {
            refreshState();
        }

        @Override
        public void onPermissionRequested(final Permission permission) {
            requestPermission(permission);
        }

        @Override
        public void onRetrySearch() {
            // The retry reruns the current transcription as a text search marked RETRY_SEARCH.
            getVerticalCallbacks().getSearchControls()
                    .startTextSearch(new TextSearchPlan.Builder(TextSearchPlan.RETRY_SEARCH, getTranscription()));
        }
    };
}
