/*
 * Builds a HoundRequestInfo from HoundRequestInfoFactory's default for the context, then overlays
 * app settings: ids, unit preference, action timer, location and address, dev mode, build name,
 * calendar choice and advertising id. Each call reads the config and services again, so the result
 * reflects settings at the moment of the call.
 */
package com.landarix.android.appcommon.search;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.appcommon.util.AdverstisementIdHolder;
import com.landarix.android.appcommon.util.GeocoderService;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.miderio.android.components.util.CIUtil;

import java.util.EnumMap;

public class AppDefaultRequestInfoFactory {

    /**
     * A unit option missing from this map makes get return null, so the unit preference would be
     * set to null.
     */
    private static EnumMap<UnitTypeOption, String> unitTypeMap = new EnumMap<>(UnitTypeOption.class);

    static {
        unitTypeMap.put(UnitTypeOption.US, "US");
        unitTypeMap.put(UnitTypeOption.METRIC, "METRIC");
    }

    public static HoundRequestInfo create(Context context) {
        HoundRequestInfo result = HoundRequestInfoFactory.getDefault(context);

        result.setAppId(context.getString(R.string.app_id));
        result.setUserId(HoundApplication.getGraph().getConfig().getUserId());

        result.setDeviceUnitPreference(unitTypeMap.get(ConfigInterProc.get().getUnitType()));
        // Sent as 0 when auto action is disabled; otherwise the configured timeout is used, e.g.
        // enabled with timeout 5 gives 5.
        result.setActionTimerSec(HoundApplication.getGraph().getConfig().getAutoActionEnabled() ? HoundApplication.getGraph().getConfig().getActionTimerTimeout(): 0);

        result.setLocationPreferenceOn(ConfigInterProc.get().isLocationEnabled());
        // Contact data is used if either contact sync or the developer override is on.
        result.setUseContactData(ConfigInterProc.get().isContactSyncEnabled() || ConfigInterProc.get().isDevUseContactData());

        if(ConfigInterProc.get().isLocationEnabled()) {
            Location location = LocationServiceSingleton.getLocationService().getLocation();
            if (location != null) {
                result.setLatitude(location.getLatitude());
                result.setLongitude(location.getLongitude());

                // Only a non-negative accuracy is sent; otherwise the field keeps its default.
                if (location.getAccuracy() >= 0) {
                    result.setPositionHorizontalAccuracy((double) location.getAccuracy());
                }
            }

            // The last geocoded address is applied apart from the fix, so street and city can be
            // set even when getLocation returned null.
            Address address = GeocoderService.getInstance(context).getLastAddress();
            if (address != null) {
                result.setStreet(address.getThoroughfare());
                result.setState(address.getAdminArea());
                result.setCity(address.getLocality());
                result.setCountry(address.getCountryCode());
            }
        }

        result.setDevMode(HoundApplication.getGraph().getConfig().isDebugMode());
        result.getClientExtras().put("BuildName", CIUtil.getBuildName(true));

        boolean calendarSelected = HoundApplication.getGraph().getConfig().isCalendarSelected();
        result.setCalendarIsSet(calendarSelected);
        // Name and id are sent only when a calendar is selected; otherwise just the flag false
        // goes out.
        if (calendarSelected) {
            result.setPreferredCalendarName(HoundApplication.getGraph().getConfig().getCalendarName());
            result.setPreferredCalendarId(HoundApplication.getGraph().getConfig().getCalendarId());
        }

        //Ads Id
        String adId = AdverstisementIdHolder.get(context.getApplicationContext());
        result.setAdId(adId);

        return result;
    }
}
