/*
 * Supplies the User-Agent fields for the service client: each getBuilder call collects app, user,
 * device, locale, network, location and country values into a fresh UserAgentBuilder. Device id
 * and device name are computed on first use and cached in static fields shared by all instances.
 * Network type is WIFI when Wi-Fi has an address and otherwise a label mapped from the telephony
 * network type.
 */
package com.landarix.android.two.bloodhound;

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

public class HoundUserAgent implements BloodhoundTwo.UserAgentGetter {

    private final Context context;

    private static String deviceId;
    private static String deviceName;

    public HoundUserAgent(Context context){
        // Keeps the application context so this object does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public BloodhoundTwo.UserAgentBuilder getBuilder() {
        BloodhoundTwo.UserAgentBuilder builder = new BloodhoundTwo.UserAgentBuilder();
        builder.put("AppId", Config.get().getAppId());
        builder.put("AppVersion", HoundRequestInfoFactory.getVersionName(context));
        builder.put("Lang", Locale.getDefault().getLanguage());
        builder.put("AdId", Config.get().getUserAdId());
        builder.put("DeviceId", HoundUserAgent.getDeviceId(context));
        builder.put("UserId", Config.get().getUserId());
        // Booleans are sent as the literal strings true and false.
        builder.put("IsAdOptOut", Config.get().getUserAdOptOut() ? "true" : "false");
        builder.put("DeviceName", HoundUserAgent.getDeviceName());
        builder.put("DevMode", Config.get().isDevMode() ? "true" : "false");
        builder.put("DeviceOSVersion", android.os.Build.VERSION.RELEASE);
        builder.put("Timezone", TimeZone.getDefault().getID());
        builder.put("LocationPreferenceOn", ConfigInterProc.get().isLocationEnabled() ? "true" : "false");
        builder.put("UseContactData", ConfigInterProc.get().isContactSyncEnabled() ? "true" : "false");
        builder.put("Network", getNetworkType(context));
        // Only whether an email was provided is sent, not the address itself.
        builder.put("EmailCaptured", Config.get().getUserProvidedEmail() == null ? "false" : "true");

        // Lat and Lon are added only when the location service returns a location; otherwise those
        // keys are absent from the header.
        Location userLoc = LocationServiceSingleton.getLocationService(context).getLocation();
        if(userLoc != null){
            builder.put("Lat", Double.toString(userLoc.getLatitude()));
            builder.put("Lon", Double.toString(userLoc.getLongitude()));
        }

        TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM's country is used first; the network's country is the fallback when the SIM
        // gives null or empty.
        String countryCode = tm.getSimCountryIso();
        if(Strings.isNullOrEmpty(countryCode)){
            countryCode = tm.getNetworkCountryIso();
        }
        // Upper-cased, so "us" is sent as "US".
        builder.put("Country", countryCode.toUpperCase());
        // Lang was already put above; putting the same key again overwrites it, so the header
        // still has a single Lang pair.
        builder.put("Lang", Locale.getDefault().getLanguage());

        PlatformConfig platformConfig = PlatformConfig.getInstance();
        // PlayerActivated is included only when a PlatformConfig instance exists.
        if(platformConfig != null){
            builder.put("PlayerActivated", Boolean.toString(platformConfig.getProviderEducationCompleted()));
        }

        return builder;
    }

    /**
     * Read once from secure settings and then reused; the context of the first call that gets a
     * non-null value decides the cached id.
     */
    public static String getDeviceId(Context context) {
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    /**
     * Manufacturer and model joined by a space, e.g. "Google Pixel 3", which the builder stores as
     * "Google_Pixel_3".
     */
    public static String getDeviceName(){
        if(deviceName == null){
            deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        }

        return deviceName;
    }

    @SuppressWarnings("deprecation")
    private static String getNetworkType(Context context)
    {
        TelephonyManager telephonyManager = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE));
        int networkType = telephonyManager.getNetworkType();

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String wifi = null;
        if(wifiManager != null){
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // An IP address of 0 means Wi-Fi has no address assigned, so the device is not counted
            // as on Wi-Fi.
            if(wifiInfo != null && wifiInfo.getIpAddress() != 0){
                wifi = "WIFI";
            }
         }

        if(wifi != null){
            return wifi;
        }

        // Any network type without a case here, including the unknown type, falls through to
        // Unknown.
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "1xRTT";
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return "EDGE";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return "EVDO rev. 0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return "EVDO rev. A";
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "GPRS";
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return "HSDPA";
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "HSPA";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "HSUPA";
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "UMTS";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "eHRPD";
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return "EVDO rev. B";
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "HSPA+";
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "iDen";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "LTE";
        }
        return "Unknown";
    }
}
