/*
 * Adds to the row a small state machine that chooses what to show for a location spec. Once the
 * spec has coordinates it shows the spec; otherwise it shows a prompt to enable the app's location
 * setting, a prompt for the system GPS setting, or a tap-to-refresh prompt. Tapping in refresh
 * mode, or enabling location from the app prompt while GPS is on, starts acquisition: a
 * main-thread handler polls Callback.getLocation every 500 ms, gives up after 6 s, and fills the
 * spec from the first location found. Each state has its own click listener, which is installed
 * whenever that state is rendered. initialize must run before refresh or any click, because both
 * read the callback and the spec.
 */
package com.landarix.android.vertical.map.view;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.core.model.common.MapLocationSpec;

import java.util.EnumMap;

public class MapItemRowSmartView extends MapItemRow {

    public interface Callback {
        Location getLocation();

        boolean isLocationEnabled();

        void requestToEnableLocation(RequestEnableLocationListener onRequestPermissionsResultMapRowItemListener);

        interface RequestEnableLocationListener {
            void onLocationEnabled();
        }
    }

    public enum State {
        HOUND_SETTINGS,
        TAP_TO_REFRESH,
        SYSTEM_SETTINGS,
        HAS_LOCATION,
        ACQUIRING
    }

    public interface OnStateChangeListener {
        void onStateChange(MapItemRowSmartView row, State prev, State current);
    }

    /**
     * With a 500 ms poll and a 6000 ms timeout, acquisition checks for a location about a dozen
     * times before giving up.
     */
    private static final long POLLING_INTERVAL = 500L;
    private static final long ACQUIRING_TIMEOUT_DURATION = 6000L;

    /**
     * Filled by setupClickHandlers with one listener per state; refreshState installs the entry
     * for the current state.
     */
    private final EnumMap<State, View.OnClickListener> stateClickHandlers = new EnumMap<>(State.class);
    /**
     * Bound to the main looper, so the poll and timeout runnables can update the views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MapLocationSpec mapLocationSpec;
    private OnStateChangeListener stateListener;
    private Callback callback;
    private State state;
    /**
     * While true, determineState reports ACQUIRING unless the spec already has a location; the
     * poll or the timeout clears it.
     */
    private boolean isAcquiring = false;
    private String pinLabel;
    private int pinDrawable = 0;

    public MapItemRowSmartView(Context context) {
        super(context);
    }

    public MapItemRowSmartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapItemRowSmartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initialize(Callback callback,
                           MapLocationSpec mapLocationSpec,
                           int drawableResId,
                           String label) {
        this.callback = callback;
        this.mapLocationSpec = mapLocationSpec;
        this.pinLabel = label;
        this.pinDrawable = drawableResId;
        setupClickHandlers();

        final Location location = callback.getLocation();
        // A spec without coordinates is filled in place from the current location when one is
        // available, so this mutates the spec object the caller passed in.
        if (!this.mapLocationSpec.hasValidLocation() && location != null) {
            fillMapLocationSpec(location);
        }

        refresh();
    }

    public void setOnStateChangeListener(OnStateChangeListener stateListener) {
        this.stateListener = stateListener;
    }

    public MapLocationSpec getMapLocationSpec() {
        return mapLocationSpec;
    }

    public void updateSpec(MapLocationSpec startSpec) {
        mapLocationSpec = startSpec;
        // Renders the new spec directly, leaving the tracked state and the installed click
        // listener as they were.
        populateFromMapSpec(mapLocationSpec, pinLabel, pinDrawable);
    }

    public void refresh() {
        final State nextState = determineState();
        // The state starts as null, so the first refresh always renders and notifies the listener
        // with a null previous state.
        if (nextState != state) {
            final State prevState = state;
            state = nextState;
            refreshState(state);
            if (stateListener != null) {
                stateListener.onStateChange(this, prevState, nextState);
            }
        }
    }

    public State getState() {
        return state;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending poll and timeout runnables are removed so they cannot fire after the row is
        // gone.
        handler.removeCallbacks(acquiringPollRunnable);
        handler.removeCallbacks(acquiringTimeoutRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * The checks run in priority order: with no coordinates, no acquisition, and both the app
     * setting and GPS off, the result is HOUND_SETTINGS, because the app setting is tested first.
     */
    private State determineState() {
        if (mapLocationSpec.hasValidLocation()) {
            return State.HAS_LOCATION;
        } else if (isAcquiring) {
            return State.ACQUIRING;
        } else if (!callback.isLocationEnabled()) {
            return State.HOUND_SETTINGS;
        } else if (!isSystemLocationEnabled()) {
            return State.SYSTEM_SETTINGS;
        }
        return State.TAP_TO_REFRESH;
    }

    private void refreshState(State state) {
        switch (state) {
            case ACQUIRING:
                populateAcquiringLocation();
                break;
            case HAS_LOCATION:
                populateFromMapSpec(mapLocationSpec, pinLabel, pinDrawable);
                break;
            case HOUND_SETTINGS:
                populateLocationPreferenceLink();
                break;
            case SYSTEM_SETTINGS:
                populateSystemLocationPreferenceLink();
                break;
            case TAP_TO_REFRESH:
                populateTapToRefresh();
                break;
        }
        // Each render also swaps in the click behaviour that matches the new state.
        setOnClickListener(stateClickHandlers.get(state));
    }

    private boolean isSystemLocationEnabled() {
        final LocationManager locationManager = (LocationManager) getContext()
            .getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts, so a device with only network location on reports
        // SYSTEM_SETTINGS once the app setting is on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    }

    /**
     * Unlike refresh, this re-renders and notifies even if the row is already acquiring, and it
     * posts the first poll immediately and the timeout 6 s later.
     */
    public void launchAcquiringState() {
        final State prevState = state;
        state = State.ACQUIRING;
        isAcquiring = true;
        refreshState(state);
        handler.post(acquiringPollRunnable);
        handler.postDelayed(acquiringTimeoutRunnable, ACQUIRING_TIMEOUT_DURATION);
        if (stateListener != null) {
            stateListener.onStateChange(this, prevState, state);
        }
    }

    private final Runnable acquiringPollRunnable = new Runnable() {
        @Override
        public void run() {
            final Location location = callback.getLocation();

            if (location != null) {
                isAcquiring = false;
                fillMapLocationSpec(location);
                // refresh re-evaluates the state with isAcquiring already cleared, then both
                // runnables are removed so neither fires again.
                refresh();

                // cleanup in case of early location detection
                handler.removeCallbacks(acquiringPollRunnable);
                handler.removeCallbacks(acquiringTimeoutRunnable);
            } else {
                // With no location yet, the poll reschedules itself every 500 ms until a location
                // appears or the timeout removes it.
                handler.postDelayed(acquiringPollRunnable, POLLING_INTERVAL);
            }
        }
    };

    private void fillMapLocationSpec(Location location) {
        // The label is replaced with the localized "my location" string, and the coordinates come
        // from the device location.
        mapLocationSpec.setLabel(getResources().getString(R.string.v_map_my_location));
        mapLocationSpec.setLatitude(location.getLatitude());
        mapLocationSpec.setLongitude(location.getLongitude());
    }

    private final Runnable acquiringTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // At the timeout, the flag is cleared, a location is used if one has just arrived, and
            // otherwise refresh falls back to one of the prompt states.
            isAcquiring = false;
            final Location location = callback.getLocation();

            if (location != null) {
                fillMapLocationSpec(location);
            }

            refresh();

            // cleanup in case of timeout
            handler.removeCallbacks(acquiringPollRunnable);
            handler.removeCallbacks(acquiringTimeoutRunnable);
        }
    };

    private void setupClickHandlers() {
        // Taps while acquiring are swallowed.
        stateClickHandlers.put(State.ACQUIRING, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // disable clicks until acquisition finishes
            }
        });

        stateClickHandlers.put(State.HAS_LOCATION, new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = MapUtil.createMapIntent(mapLocationSpec);
                MapUtil.safeLaunchMapIntent(getContext(), intent);
            }
        });

        stateClickHandlers.put(State.HOUND_SETTINGS, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host may grant at once or after a permission dialog; the row reacts only
                // when it reports location enabled.
                callback.requestToEnableLocation(new Callback.RequestEnableLocationListener() {
                    @Override
                    public void onLocationEnabled() {
                        // With GPS already on, acquisition starts directly; otherwise refresh
                        // moves the row to the system-settings prompt.
                        if (isSystemLocationEnabled()) {
                            launchAcquiringState();
                        } else {
                            refresh();
                        }
                    }
                });
            }
        });

        stateClickHandlers.put(State.SYSTEM_SETTINGS, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system location settings; the row rechecks its state only when refresh
                // is called again.
                getContext().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });

        stateClickHandlers.put(State.TAP_TO_REFRESH, new OnClickListener() {
            @Override
            public void onClick(View view) {
                launchAcquiringState();
            }
        });
    }
}
