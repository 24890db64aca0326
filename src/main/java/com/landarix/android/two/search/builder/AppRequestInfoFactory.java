/*
 * Builds the HoundRequestInfo sent with a search by starting from the SDK default for the given
 * context and overwriting app-specific fields from the app config and ConfigInterProc. Location,
 * accuracy and address are added only when location is enabled and data is available; calendar
 * preferences only when a calendar is selected. The build name and advertising ID are attached
 * last.
 */
package com.landarix.android.two.search.builder;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.appcommon.util.AdverstisementIdHolder;
import com.landarix.android.appcommon.util.GeocoderService;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.miderio.android.components.util.CIUtil;

public class AppRequestInfoFactory {

    public static HoundRequestInfo create(Context context) {
        HoundRequestInfo requestInfo = HoundRequestInfoFactory.getDefault(context);
        // App info
        requestInfo.setAppId(context.getString(R.string.app_id));
        requestInfo.setUserId(HoundApplication.getGraph().getConfig().getUserId());
        requestInfo.setDeviceUnitPreference(ConfigInterProc.get().getUnitType().name());
        // The action timer is sent as 0 when auto action is off, otherwise the configured timeout.
        requestInfo.setActionTimerSec(HoundApplication.getGraph().getConfig().getAutoActionEnabled() ? HoundApplication.getGraph().getConfig().getActionTimerTimeout() : 0);
        requestInfo.setLocationPreferenceOn(ConfigInterProc.get().isLocationEnabled());
        // Contact data is used when either contact sync or the dev option is on.
        requestInfo.setUseContactData(ConfigInterProc.get().isContactSyncEnabled() || ConfigInterProc.get().isDevUseContactData());
        requestInfo.setMaxSilenceSeconds(ConfigInterProc.get().getVadMaxSilence());
        requestInfo.setMaxSilenceAfterFullQuerySeconds(ConfigInterProc.get().getVadMaxSilenceFullQuery());
        requestInfo.setMaxSilenceAfterPartialQuerySeconds(ConfigInterProc.get().getVadMaxSilencePartialQuery());

        // With location disabled, latitude, longitude, accuracy and address are all left as the
        // SDK default set them.
        if (ConfigInterProc.get().isLocationEnabled()) {
            Location location = LocationServiceSingleton.getLocationService().getLocation();
            if (location != null) {
                requestInfo.setLatitude(location.getLatitude());
                requestInfo.setLongitude(location.getLongitude());
                // Location.getAccuracy returns 0 when no accuracy is known, so 0 passes this check
                // and is sent.
                if (location.getAccuracy() >= 0) {
                    // Do not send a negative accuracy
                    requestInfo.setPositionHorizontalAccuracy((double) location.getAccuracy());
                }
            }

            GeocoderService geocoderService = GeocoderService.getInstance(context);
            // Uses the geocoder's last stored address without starting a lookup; any of its
            // getters may return null, and that null is passed on.
            Address addy = geocoderService.getLastAddress();
            if (addy != null) {
                requestInfo.setStreet(addy.getThoroughfare());
                requestInfo.setState(addy.getAdminArea());
                requestInfo.setCity(addy.getLocality());
                requestInfo.setCountry(addy.getCountryCode());
            }
        }

        requestInfo.setDevMode(HoundApplication.getGraph().getConfig().isDebugMode());
        requestInfo.getClientExtras().put("BuildName", CIUtil.getBuildName(true));

        boolean isCalendarSet = HoundApplication.getGraph().getConfig().isCalendarSelected();
        requestInfo.setCalendarIsSet(isCalendarSet);
        // The name and id are set only when a calendar is selected; otherwise only the false flag
        // is sent.
        if (isCalendarSet) {
            String calendarName = HoundApplication.getGraph().getConfig().getCalendarName();
            long calendarId = HoundApplication.getGraph().getConfig().getCalendarId();

            requestInfo.setPreferredCalendarName(calendarName);
            requestInfo.setPreferredCalendarId(calendarId);
        }

        // Read through the application context, and whatever value the holder returns is set
        // unchanged.
        String aaid = AdverstisementIdHolder.get(context.getApplicationContext());
        requestInfo.setAdId(aaid);

        return requestInfo;
    }
}
