/*
 * Drives a screen's banner and toast alerts from its lifecycle, search-start errors, permission
 * events and system broadcasts. The banner container is reached through a weakly held host, and
 * the shared BannerAlertManager is asked which banner, if any, is showing in that container. On
 * resume it subscribes to the event bus and registers network and location receivers only while
 * their conditions are unmet. The receivers' callbacks and permission events then re-check the
 * showing banner and remove it once its condition clears. onPause undoes all three registrations,
 * so the two calls must stay paired, and a missing microphone permission takes precedence on
 * resume and on permission changes.
 */
package com.landarix.android.two.alert;

import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.dev.DevLogCat;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.permission.PermissionChangeEvent;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.search.host.SearchHost;
import com.landarix.android.two.search.plan.SearchErrorKt;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class AlertObserver implements LifecycleObserver {

    private static final String LOG_TAG = AlertObserver.class.getSimpleName();

    /**
     * Implemented by the screen that owns the banner area, which supplies the container every
     * banner and toast here is attached to.
     */
    public interface BannerHost {
        ViewGroup getBannerContainer();
    }

    /**
     * Held only weakly, so once the host is collected every banner operation sees a null container
     * and stops early.
     */
    private WeakReference<BannerHost> bannerHostWeakRef;

    /**
     * Shared instance from the application graph; it remembers a single shown banner together with
     * the container it was shown in.
     */
    private BannerAlertManager bannerManager;
    private NetworkAlertHelper networkAlertHelper;
    private LocationAlertHelper locationAlertHelper;

    private SearchHost searchHost;

    public AlertObserver(BannerHost bannerHost, SearchHost searchHost) {
        bannerHostWeakRef = new WeakReference<>(bannerHost);

        this.searchHost = searchHost;

        bannerManager = BannerAlertManager.get();
        // Both helpers' callbacks lead to the same evaluateBanners, which decides from the banner
        // currently showing whether anything should be removed.
        networkAlertHelper = new NetworkAlertHelper(new NetworkAlertHelper.Listener() {
            @Override
            public void onNetworkChanged() {
                evaluateBanners();
            }
        });

        locationAlertHelper = new LocationAlertHelper(new LocationAlertHelper.Listener() {
            @Override
            public void onLocationProviderChanged() {
                evaluateBanners();
            }
        });
    }

    ////
    //// Controls
    ////

    private ViewGroup getBannerContainer() {
        // Yields null when no host is set or it has been collected; every caller treats null as a
        // reason to abort.
        return bannerHostWeakRef != null && bannerHostWeakRef.get() != null
                ? bannerHostWeakRef.get().getBannerContainer()
                : null;
    }

    /**
     * Shows the given banner in the host's container, except that a location-permission banner is
     * replaced by a short try-again toast when location is enabled in settings and the sensor is
     * already on.
     */
    public void showBanner(BannerAlert bannerAlert) {
        ViewGroup bannerContainer = getBannerContainer();
        if (bannerContainer == null) {
            Log.e(LOG_TAG, "NULL banner container; abort");
            return;
        }
        if (bannerAlert == null) {
            Log.e(LOG_TAG, "Asking to display NULL banner; abort");
            return;
        }

        if (AlertType.ALERT_LOC_PERMISSION == bannerAlert.getAlertType()
                && (ConfigInterProc.get().isLocationEnabled() && LocationAlertHelper.isSensorEnabled())) {
            locationAlertHelper.showLocationTryAgainToast();
            return;
        }

        bannerAlert.show(searchHost, bannerContainer);
    }

    /**
     * Maps a search-start error code to an alert: microphone-in-use and authentication errors give
     * toasts, a network error gives a connection toast, no connection gives a banner, and any
     * other code gives a generic toast.
     */
    public void showSearchStartError(int errorState, String errorMessage) {
        ViewGroup bannerContainer = getBannerContainer();
        if (bannerContainer == null) {
            Log.e(LOG_TAG, "NULL banner container; abort");
            return;
        }
        switch (errorState) {
            case SearchErrorKt.ERROR_MICROPHONE_IN_USE: // microphone unavailable
                showErrorToast(bannerContainer,
                        R.string.alert_microphone_unavailable_error, errorMessage,
                        AlertType.ALERT_MIC_IN_USE);
                break;
            case SearchErrorKt.ERROR_HOUNDIFY_AUTHENTICATION: // authentication
                showErrorToast(bannerContainer,
                        R.string.alert_authentication_error, errorMessage,
                        AlertType.ALERT_CANNOT_CONNECT_HOUND_ERROR);
                break;
            case SearchErrorKt.ERROR_HOUNDIFY_NETWORK: // cannot reach Houndify
                // The receiver registered here lets a later connectivity change reach
                // evaluateBanners; it is unregistered once the network returns or on pause.
                networkAlertHelper.showHoundifyConnectionToast();
                networkAlertHelper.registerReceiver();
                break;
            case SearchErrorKt.ERROR_NO_CONNECTION: // no connection
                networkAlertHelper.showNoConnectionBanner(searchHost, bannerContainer);
                networkAlertHelper.registerReceiver();
                break;
            default:
                showErrorToast(bannerContainer,
                        R.string.alert_search_could_not_start, errorMessage,
                        AlertType.ALERT_CANNOT_CONNECT_HOUND_ERROR);
        }
    }

    /**
     * Builds the toast text from the string resource; in debug mode a non-null error message is
     * appended, so resource text "X" with message "timeout" becomes "X: timeout".
     */
    private void showErrorToast(ViewGroup container, int messageRes, String errorMessage, AlertType alertType) {
        String message = container.getContext().getResources().getString(messageRes);
        if (Config.get().isDebugMode() && errorMessage != null) {
            message += ": " + errorMessage;
        }
        new ToastAlert.Builder()
                .addIcon(R.drawable.ic_alert_general)
                .addMessage(message)
                .setAlertType(alertType)
                .build()
                .show(container.getContext());
    }

    ////
    //// Lifecycle
    ////

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Registration happens before the microphone check, so permission events still arrive
        // while the microphone banner is holding back other evaluation.
        EventBus.get().register(this);

        // Delay any alert evaluation, if displaying mic alert
        if (showingMicBannerAlert()) return;

        // The network receiver is registered only while offline, and the location receiver only
        // when fine location is granted but the sensor is off, so nothing listens for a condition
        // that is already met.
        if (!NetworkAlertHelper.isNetworkAvailable()) {
            networkAlertHelper.registerReceiver();
        }

        if (Permission.FINE_LOCATION.isGranted() && !LocationAlertHelper.isSensorEnabled()) {
            locationAlertHelper.registerReceiver();
        }

        // Runs once on resume so a banner whose condition was resolved while paused is cleared
        // right away.
        evaluateBanners();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // The location helper's unregister returns early when it holds no receiver, so this is
        // harmless after a resume that registered nothing.
        EventBus.get().unregister(this);
        networkAlertHelper.unregisterReceiver();
        locationAlertHelper.unregisterReceiver();
    }

    /**
     * Otto delivers this only between onResume and onPause, while the observer is registered; only
     * banners whose alert type lists permissions are re-checked.
     */
    @Subscribe
    public void onPermissionChangeEvent(PermissionChangeEvent event) {
        new DevLogCat(LOG_TAG).logD("received permissionChangeEvent");
        // Delay any alert evaluation, if displaying mic alert
        if (showingMicBannerAlert()) return;

        BannerAlert bannerAlert = bannerManager.getAlert(getBannerContainer());
        if (bannerAlert == null) return;

        if (bannerAlert.getAlertType().getPermissions() != null) {
            evaluatePermissionBanner(bannerAlert);
        }
    }

    /**
     * Only network-error and location-permission banners are re-checked here; a banner of any
     * other type is left in place.
     */
    private void evaluateBanners() {
        BannerAlert bannerAlert = bannerManager.getAlert(getBannerContainer());
        if (bannerAlert == null) return;

        switch (bannerAlert.getAlertType()) {
            case ALERT_NETWORK_ERROR:
                evaluateConnectionBanner(bannerAlert);
                break;
            case ALERT_LOC_PERMISSION:
                evaluateLocationBanner(bannerAlert);
                break;
        }
    }

    /**
     * Removes the banner and stops listening once the network is back; while still offline the
     * receiver stays registered.
     */
    private void evaluateConnectionBanner(BannerAlert bannerAlert) {
        if (NetworkAlertHelper.isNetworkAvailable()) {
            bannerAlert.remove();
            networkAlertHelper.unregisterReceiver();
        }
    }

    /**
     * Once the sensor is on, the banner is removed, the receiver dropped, and a toast asks the
     * user to try again.
     */
    private void evaluateLocationBanner(BannerAlert bannerAlert) {
        if (LocationAlertHelper.isSensorEnabled()) {
            bannerAlert.remove();
            locationAlertHelper.unregisterReceiver();
            locationAlertHelper.showLocationTryAgainToast();
        }
    }

    /**
     * Returns true when the record-audio permission is missing, after removing any other banner
     * and asking for the microphone banner; callers must then skip their own evaluation.
     */
    private boolean showingMicBannerAlert() {
        if (!Permission.RECORD_AUDIO.isGranted()) {
            BannerAlert bannerAlert = bannerManager.getAlert(getBannerContainer());
            if (bannerAlert != null && AlertType.ALERT_MIC_PERMISSION != bannerAlert.getAlertType()) {
                // If displaying a banner, that isn't the mic banner, dismiss it
                bannerAlert.remove();
            }
            showBanner(Permission.RECORD_AUDIO.getBannerAlert(null));
            return true;
        }
        return false;
    }

    /**
     * Acts only when every permission of the banner's alert type is granted: the banner is removed
     * and the first permission decides the toast and whether the conversation is cleaned up.
     */
    private void evaluatePermissionBanner(BannerAlert bannerAlert) {
        final ViewGroup bannerContainer = getBannerContainer();
        if (bannerContainer == null) {
            Log.e(LOG_TAG, "NULL banner container; abort");
            return;
        }

        // The first element is read without a length check because isGranted returns false for a
        // null or empty array, so the branch below only runs with at least one permission.
        final Permission[] requestedPermissions = bannerAlert.getAlertType().getPermissions();
        if (isGranted(requestedPermissions)) {
            boolean queryFound = false;

            bannerAlert.remove();
            // Posting defers the granted toast to a later pass of the container's UI message
            // queue, after the banner removal and the work below have run.
            bannerContainer.post(new Runnable() {
                @Override
                public void run() {
                    ToastAlert grantedToastAlert = requestedPermissions[0].getGrantedToast();
                    if (grantedToastAlert != null) {
                        grantedToastAlert.show(bannerContainer.getContext());
                    }
                }
            });

            if (requestedPermissions[0] != Permission.RECORD_AUDIO) {
                if (bannerAlert.getIdentity() != null) {
                    // The result of removeConvoResponse records whether a response for the
                    // banner's identity was on screen, and that decides whether the search is
                    // retried.
                    ConvoResponse convoResponse = new ConvoResponse.Builder(1)
                            .add(ConvoView.Type.QUERY_RESPONSE_VH, bannerAlert.getIdentity())
                            .build();
                    queryFound = ConvoRenderer.get().getScreenControls().removeConvoResponse(convoResponse);
                }

                if (bannerAlert.getIdentity() != null) {
                    suppressHistoricalConvoResponse(bannerAlert.getIdentity(), requestedPermissions[0]);
                }

                // Retrying requires both a removed response and a search host; with a null host
                // the response is still removed but nothing is re-run.
                if (queryFound && searchHost != null) {
                    searchHost.retryLastSearch();
                }
            }
        }
    }

    /**
     * A null or empty array counts as not granted; otherwise all must be granted, e.g. fine
     * location granted and contacts denied gives false.
     */
    private boolean isGranted(Permission[] permissions) {
        if (permissions == null || permissions.length == 0) return false;

        for (Permission permission : permissions) {
            if (!permission.isGranted()) {
                return false;
            }
        }
        return true;
    }

    // If a matching historical command result exists, mark it as ignored (suppressed).
    // Only done for the location and contacts permissions.
    private void suppressHistoricalConvoResponse(Identity convoIdentity, Permission permission) {
        if (convoIdentity.getUuid() == null) { // convoTable entry may not exist, don't look
            return;
        }

        boolean shouldSuppress =
                permission == Permission.FINE_LOCATION
                        || permission == Permission.COARSE_LOCATION
                        || permission == Permission.READ_CONTACTS;

        if (!shouldSuppress) {
            return;
        }

        final ConversationCache conversationCache = HoundApplication.getGraph2().getConversationCache();
        // The fetch completes asynchronously, so the suppression flag is written after this method
        // returns; a null result or no command for this identity leaves the cache unchanged.
        conversationCache.getResultAsync(convoIdentity.getUuid(), new ConversationCache.Callback<HoundifyResult>() {
            @Override
            public void onFetched(UUID conversationId, HoundifyResult houndifyResult) {
                if (houndifyResult == null) { // We are in a failure state when not fetched
                    return;
                }
                HoundCommandResult commandResult = houndifyResult.getResult(convoIdentity);
                if (commandResult == null) {
                    return;
                }

                commandResult.isCommandIgnored = true; // mark result (in memory copy) as suppressed
                conversationCache.updateResult(houndifyResult); // write the updated result back to the cache
            }
        });
    }

}
