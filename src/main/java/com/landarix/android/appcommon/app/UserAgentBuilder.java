/*
 * Assembles one space-separated string of KEY=value fields covering the app, the device,
 * advertising settings, locale, SIM country, network type and last known location. build first
 * appends the basic app and device fields, then language and form, then three optional groups.
 * Each optional group sits in its own try block, so a failure in one still lets the later groups
 * run. Device fields come from Build, Settings.Secure, TelephonyManager and WifiManager, while
 * advertising and location data come from the injected ComponentsConfig. Every call rebuilds the
 * string from scratch, so it reflects the device state at that moment.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.telephony.TelephonyManagerCompat;

import com.landarix.android.R;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.two.util.LocalizationUtil;
import com.landarix.android.vertical.common.util.Logging;
import com.landarix.java.utils.Hash;

public class UserAgentBuilder {
    private static final String LOG_TAG = Logging.makeLogTag(UserAgentBuilder.class);

    private static final boolean LOG_DEBUG = false;


    private final ComponentsConfig compConfig;
    private final Context context;

    public UserAgentBuilder(final Context context, final ComponentsConfig compConfig) {
        // Keeps only the application context, so a builder held by the graph does not retain an
        // Activity that was passed in.
        this.context = context.getApplicationContext();
        this.compConfig = compConfig;
    }

    /**
     * Static shortcut to the builder held by the graph; each call runs build anew.
     */
    public static String get() {
        return HoundApplication.getGraph().getUserAgentBuilder().build();
    }

    public String build() {
        final StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(getBasicUaValues());
        stringBuilder.append(" LANG=");
        stringBuilder.append(LocalizationUtil.getLocale());
        stringBuilder.append(" FORM=p");
        // An exception in any group below is logged and skipped, so the string still ends with
        // whatever fields were appended before it.
        try {
            appendTelephonyUaValues(stringBuilder);
        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't get telephony values for UA", e);
        }
        try {
            appendNetworkUaValues(stringBuilder);
        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't get wifi values for UA", e);
        }
        try {
            appendLocationUaValues(stringBuilder);
        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't get location values for UA", e);
        }

        return stringBuilder.toString();
    }

    /**
     * Everything here is in one try block. If any lookup throws, for example getUID without
     * telephony permission, the fields appended so far are kept and the rest of the basic group,
     * iid included, is dropped.
     */
    private String getBasicUaValues() {
        final StringBuilder stringBuilder = new StringBuilder();
        try {
            stringBuilder.append("AppNumber=");
            stringBuilder.append(context.getString(R.string.app_number));
            stringBuilder.append(" AppVersion=");
            stringBuilder.append(getVersionName());
            stringBuilder.append(" APIVersion=");
            stringBuilder.append("2.0.0");
            stringBuilder.append(" BRAND=");
            stringBuilder.append(getBrand());
            stringBuilder.append(" MODEL=");
            stringBuilder.append(getModel());
            stringBuilder.append(" MFR=");
            stringBuilder.append(getManufacturer());
            stringBuilder.append(" PROD=");
            stringBuilder.append(getProduct());
            stringBuilder.append(" DEV=");
            stringBuilder.append(getDevice());
            stringBuilder.append(" ADID=");
            stringBuilder.append(getAdID());
            stringBuilder.append(" ADOPTOUT=");
            stringBuilder.append(getOptOut());
            // advertId is added only when getOptOut returns "0", which happens when
            // compConfig.isAdvertOptOut() is false.
            if (getOptOut().equals("0")) {
                stringBuilder.append(" advertId=");
                stringBuilder.append(getAdID());
            }
            // UID and deviceId carry the same value, fetched by two separate getUID calls.
            stringBuilder.append(" UID=");
            stringBuilder.append(getUID());
            stringBuilder.append(" deviceId=");
            stringBuilder.append(getUID());
            stringBuilder.append(" FIRMWARE=");
            // FIRMWARE is the release version, or UNKNOWN, followed by an underscore and the
            // incremental build when present; release 13 with incremental 456 gives
            // FIRMWARE=13_456.
            final String firmware = Build.VERSION.RELEASE;
            if (firmware != null) {
                stringBuilder.append(firmware);
            } else {
                stringBuilder.append("UNKNOWN");
            }
            final String incremental = Build.VERSION.INCREMENTAL;
            if (incremental != null) {
                stringBuilder.append('_');
                stringBuilder.append(incremental);
            }
            stringBuilder.append(" iid=");
            stringBuilder.append(getIID());
        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't get base UA values", e);
        }
        return stringBuilder.toString();
    }

    /**
     * Falls back to 0 when the package can't be found; a null versionName would be appended as the
     * text null.
     */
    private String getVersionName() {
        String currentVersion = "0";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            currentVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
        return currentVersion;
    }

    /**
     * ANDROID_ID is used only when its trimmed form is longer than three characters, so a value
     * such as abc is rejected. Otherwise, when a TelephonyManager exists, the ID becomes the MD5
     * hash of IMEI, subscriber ID, SIM serial and Wi-Fi MAC joined by triple underscores; string
     * concatenation turns any null piece into the text null. Without a TelephonyManager, the
     * rejected ANDROID_ID value is returned as it is, or an empty string if it was null.
     */
    private String getUID() {
        String uid = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Use Android_id if available
        if (uid != null && !uid.equals("") && uid.trim().length() > 3) {
            return uid;
        }

        // Otherwise derive one from the telephony and wifi identifiers
        final TelephonyManager tm = (TelephonyManager) context.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            final String imei = TelephonyManagerCompat.getImei(tm);
            final String simSerialNumber = tm.getSimSerialNumber();

            String macAddress = "";
            final WifiManager wm = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if ((wm != null) && (wm.getConnectionInfo() != null)) {
                macAddress = wm.getConnectionInfo().getMacAddress();
            }

            uid = Hash.md5(imei + "___" + tm.getSubscriberId() + "___" + simSerialNumber + "___"
                    + macAddress);
        }

        return uid != null ? uid : "";
    }

    private String getAdID() {
        return compConfig.getAdvertId();
    }

    private String getIID() {
        return HoundRequestInfoFactory.getInstallationId(context);
    }

    /**
     * Encodes compConfig's opt-out flag as the text 1 or 0 for the ADOPTOUT field.
     */
    private String getOptOut() {
        if (compConfig.isAdvertOptOut()) {
            return "1";
        } else {
            return "0";
        }
    }

    private void appendTelephonyUaValues(final StringBuilder stringBuilder) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (tm != null) {
            final String country;
            // Debug mode forces the country to us whatever the SIM reports. Otherwise the SIM
            // country code is used, and the COUNTRY field is left out when it is null or empty.
            if (compConfig.isDebugMode()) {
                country = "us";
            } else {
                country = tm.getSimCountryIso();
            }
            if (country != null && country.length() > 0) {
                stringBuilder.append(" COUNTRY=");
                stringBuilder.append(country);
            }
        }
    }

    private void appendNetworkUaValues(final StringBuilder stringBuilder) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any exception here, for instance from a null capabilities object when no network is
        // active, is caught in build. The NETWORK field is then left out entirely, because it is
        // appended only at the end.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

        String networkType;
        // Cellular is checked first, so a network reporting both cellular and Wi-Fi transports is
        // labelled CELLULAR; any other transport, such as Ethernet, gives UNKNOWN.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            networkType = "CELLULAR";
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            networkType = "WIFI";
        } else {
            networkType = "UNKNOWN";
        }
        stringBuilder.append(" NETWORK=");
        stringBuilder.append(networkType);
    }

    private void appendLocationUaValues(final StringBuilder stringBuilder) {
        // Nothing is appended when the config has no location, and HACC is added only for fixes
        // that report an accuracy.
        Location location = compConfig.getLocation();
        if (location != null) {
            stringBuilder.append(" LAT=");
            stringBuilder.append(location.getLatitude());
            stringBuilder.append(" LON=");
            stringBuilder.append(location.getLongitude());
            stringBuilder.append(" GPSTSL=");
            // GPSTSL is the fix time in whole seconds: getTime returns milliseconds, so 12345678
            // becomes 12345 after integer division.
            stringBuilder.append(location.getTime() / 1000L);
            if (location.hasAccuracy()) {
                stringBuilder.append(" HACC=");
                stringBuilder.append(location.getAccuracy());
            }
        }
    }

    /**
     * Spaces become underscores so a value can't split into two fields in the space-separated
     * string; My Phone becomes My_Phone, and null becomes empty. getModel, getManufacturer,
     * getProduct and getDevice apply the same rule to their Build fields.
     */
    private String getBrand() {
        String str = Build.BRAND;
        if (str != null) {
            str = str.replace(" ", "_");
        } else {
            str = "";
        }
        return str;
    }

    private String getModel() {
        String str = Build.MODEL;
        if (str != null) {
            str = str.replace(" ", "_");
        } else {
            str = "";
        }
        return str;
    }

    private String getManufacturer() {
        String str = Build.MANUFACTURER;
        if (str != null) {
            str = str.replace(" ", "_");
        } else {
            str = "";
        }
        return str;
    }

    private String getProduct() {
        String str = Build.PRODUCT;
        if (str != null) {
            str = str.replace(" ", "_");
        } else {
            str = "";
        }
        return str;
    }

    private String getDevice() {
        String str = Build.DEVICE;
        if (str != null) {
            str = str.replace(" ", "_");
        } else {
            str = "";
        }
        return str;
    }
}
