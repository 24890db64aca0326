/*
 * Builds a HoundRequestInfo for a request. It starts from the SDK defaults and fills in the app
 * and user ids, the unit preference, the action timer, location and address data when location is
 * enabled, the dev mode flag, the build name, the calendar choice and the advertising id. Each
 * call reads the current Config and ConfigPaper values, so the result reflects the settings at the
 * time of the call.
 */
package com.landarix.android.appcommon.search;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.appcommon.util.AdverstisementIdHolder;
import com.landarix.android.appcommon.util.GeocoderService;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.miderio.android.components.util.CIUtil;

import java.util.EnumMap;

public class HoundRequestDefaultFactory {

    /**
     * Only US and METRIC are mapped; any other unit type, or null, makes get return null, so the
     * request carries a null unit preference.
     */
    private static EnumMap<UnitTypeOption, String> unitTypeMap = new EnumMap<UnitTypeOption, String>(UnitTypeOption.class);

    static {
        unitTypeMap.put(UnitTypeOption.US, "US");
        unitTypeMap.put(UnitTypeOption.METRIC, "METRIC");
    }

    public static HoundRequestInfo create(Context activityContext) {
        HoundRequestInfo requestInfo = HoundRequestInfoFactory.getDefault(activityContext);
        requestInfo.setAppId(activityContext.getString(R.string.app_id));
        requestInfo.setUserId(Config.get().getUserId());
        requestInfo.setDeviceUnitPreference(
                unitTypeMap.get(ConfigPaper.get().getUnitType()));

        // Actions
        int actionTimerSec = Config.get().getAutoActionEnabled() ? Config.get().getActionTimerTimeout() : 0;
        // The timer is 0 whenever auto action is off; for example, auto action on with a timeout
        // of 5 gives 5, and off gives 0 whatever the timeout is.
        requestInfo.setActionTimerSec(actionTimerSec);

        // Location
        requestInfo.setLocationPreferenceOn(ConfigPaper.get().isLocationEnabled());
        requestInfo.setUseContactData(ConfigPaper.get().isContactSyncEnabled());

        // Coordinates and address are added only when location is enabled; with it off, the
        // request keeps whatever position values the defaults supply.
        if (ConfigPaper.get().isLocationEnabled()) {
            Location location = LocationServiceSingleton.getLocationService(activityContext).getLocation();
            // No fix yet means no coordinates are set; accuracy is set only when it is zero or
            // more, so a negative value is never sent.
            if (location != null) {
                requestInfo.setLatitude(location.getLatitude());
                requestInfo.setLongitude(location.getLongitude());
                if (location.getAccuracy() >= 0.0f) {
                    requestInfo.setPositionHorizontalAccuracy((double) location.getAccuracy());
                }
            }

            GeocoderService capableGeocoderService = GeocoderService.getInstance(activityContext);

            // The geocoder's last known address may be null; if present, the country field gets
            // the country code rather than a country name.
            Address address = capableGeocoderService.getLastAddress();
            if (address != null) {
                requestInfo.setStreet(address.getThoroughfare());
                requestInfo.setState(address.getAdminArea());
                requestInfo.setCity(address.getLocality());
                requestInfo.setCountry(address.getCountryCode());
            }
        }
        requestInfo.setDevMode(Config.get().isDebugMode());

        String buildString = CIUtil.getBuildName(true);
        // Written into the request's client extras map under the key BuildName, replacing any
        // earlier value under that key.
        requestInfo.getClientExtras().put("BuildName", buildString);

        boolean isCalendarSet = Config.get().isCalendarSelected();
        requestInfo.setCalendarIsSet(isCalendarSet);
        // Calendar name and id are set only when a calendar is selected; otherwise only the false
        // flag is sent.
        if (isCalendarSet) {
            requestInfo.setPreferredCalendarName(Config.get().getCalendarName());
            requestInfo.setPreferredCalendarId(Config.get().getCalendarId());
        }

        // Reads the advertising id through the application context rather than the activity
        // context.
        requestInfo.setAdId(AdverstisementIdHolder.get(activityContext.getApplicationContext()));
        return requestInfo;
    }
}
