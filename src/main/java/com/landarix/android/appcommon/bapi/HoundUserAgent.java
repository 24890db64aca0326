/*
 * Supplies the key=value pairs for the User-Agent header that Bloodhound's interceptor sends with
 * each request. getBuilder gathers app settings from Config and ConfigInterProc, device facts from
 * Build and system services, the last known location and the country, and passes each value
 * through UserAgentBuilder.put. Device id and device name are read once and cached in static
 * fields shared by all instances; every other value is read again on each call. getNetworkType
 * prefers a Wi-Fi connection that has an address and otherwise names the cellular technology.
 */
package com.landarix.android.appcommon.bapi;

import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.java.utils.Strings;
import com.miderio.platform.PlatformConfig;

import java.util.Locale;
import java.util.TimeZone;

public class HoundUserAgent implements Bloodhound.UserAgentGetter {

    /**
     * Filled on first use and kept for the life of the process, from whichever context is passed
     * first.
     */
    private static String deviceId;
    private static String deviceName;
    private final Context context;

    public HoundUserAgent(Context context){
        // Keeping only the application context means this long-lived getter does not hold on to an
        // Activity passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public Bloodhound.UserAgentBuilder getBuilder() {
        Bloodhound.UserAgentBuilder builder = new Bloodhound.UserAgentBuilder();
        builder.put("AppId", Config.get().getAppId());
        // The version is read from the installed package.
        builder.put("AppVersion", HoundRequestInfoFactory.getVersionName(context));
        builder.put("Lang", Locale.getDefault().getLanguage());
        builder.put("AdId", Config.get().getUserAdId());
        builder.put("DeviceId", getDeviceId(context));
        builder.put("UserId", Config.get().getUserId());
        // Booleans are sent as "true" or "false" rather than left empty, so build never drops
        // them.
        builder.put("IsAdOptOut", Config.get().getUserAdOptOut() ? "true" : "false");
        // The device name contains a space; a manufacturer "Maker" with model "X1" gives "Maker
        // X1", which put escapes to "Maker_X1".
        builder.put("DeviceName", getDeviceName());
        builder.put("DevMode", Config.get().isDebugMode() ? "true" : "false");
        builder.put("DeviceOSVersion", Build.VERSION.RELEASE);
        builder.put("Timezone", TimeZone.getDefault().getID());
        builder.put("LocationPreferenceOn", ConfigInterProc.get().isLocationEnabled() ? "true" : "false");
        builder.put("UseContactData", ConfigInterProc.get().isContactSyncEnabled() ? "true" : "false");
        builder.put("Network", getNetworkType(context));
        // Only a null email counts as not captured; a stored empty string still reports true.
        builder.put("EmailCaptured", Config.get().getUserProvidedEmail() != null ? "true" : "false");

        // When no location is known, both Lat and Lon are left out of the header rather than sent
        // empty.
        Location lastLocation = LocationServiceSingleton.getLocationService(context).getLocation();
        if(lastLocation != null){
            builder.put("Lat", Double.toString(lastLocation.getLatitude()));
            builder.put("Lon", Double.toString(lastLocation.getLongitude()));
        }

        // Prefer the SIM country, fall back to the network country
        TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = manager.getSimCountryIso();
        if(Strings.isNullOrEmpty(countryCode)){
            countryCode = manager.getNetworkCountryIso();
        }
        // ISO country codes come back in lowercase, so "us" is sent as "US".
        builder.put("Country", countryCode.toUpperCase());
        // Putting Lang a second time replaces the earlier map entry, so the header still carries
        // it once.
        builder.put("Lang", Locale.getDefault().getLanguage());

        PlatformConfig pConfig = PlatformConfig.getInstance();
        // When PlatformConfig has no instance, the PlayerActivated pair is left out.
        if(pConfig != null) {
            boolean playerActivated = pConfig.getProviderEducationCompleted();
            builder.put("PlayerActivated", Boolean.toString(playerActivated));
        }

        return builder;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID on the first call only; later calls return the cached
     * string, whatever context they pass.
     */
    public static String getDeviceId(Context context) {
        if(deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    public static String getDeviceName() {
        if(deviceName == null) {
            deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        }
        return deviceName;
    }

    /**
     * For example, with no Wi-Fi address and an LTE network code the result is "LTE". Any code not
     * listed, such as NETWORK_TYPE_UNKNOWN, stays "Unknown". Names with spaces, like "EVDO rev.
     * 0", reach the header as "EVDO_rev._0" after escaping.
     */
    private static String getNetworkType(Context context) {
        String networkType = "Unknown";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkCode = telephonyManager.getNetworkType();
        // If wifi enabled, use that. Otherwise check Sim card
        String wifiNetworkType = null;
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            WifiInfo info = wm.getConnectionInfo();
            // An IP address of 0 means none is assigned, so Wi-Fi that is on but not connected
            // falls through to the cellular switch.
            if (info != null && info.getIpAddress() != 0) {
                // Calling this WIFI for simplicity
                wifiNetworkType = "WIFI";
            }
        }
        if (wifiNetworkType != null) {
            networkType = wifiNetworkType;
        } else {
            switch (networkCode) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    networkType = "1xRTT";
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    networkType = "CDMA";
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    networkType = "EDGE";
                    break;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    networkType = "eHRPD";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    networkType = "EVDO rev. 0";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    networkType = "EVDO rev. A";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    networkType = "EVDO rev. B";
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    networkType = "GPRS";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    networkType = "HSDPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    networkType = "HSPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    networkType = "HSPA+";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    networkType = "HSUPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    networkType = "iDen";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    networkType = "LTE";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    networkType = "UMTS";
                    break;
                default:
                    break;
            }
        }
        return networkType;
    }
}
