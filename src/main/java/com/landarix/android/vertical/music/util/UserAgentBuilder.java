/*
 * Builds one space-separated KEY=value string that describes the app, the device and its current
 * network and location, for use as a user agent. build() starts with the app, device and
 * identifier fields, then adds locale and form fields, then the telephony, network and location
 * fields. Each of those last three sections runs in its own try block, so a failure drops only
 * that section. Values come from the application context, the Build constants, system services and
 * the ComponentsConfig given at construction. The static get() builds a fresh string from the
 * instance held in the application graph.
 */
package com.landarix.android.vertical.music.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.vertical.common.util.Logging;
import com.landarix.java.utils.Hash;

import java.util.Locale;

public class UserAgentBuilder {

    //--- Constants ---//

    private static final String LOG_TAG = Logging.makeLogTag(UserAgentBuilder.class);
    private static final boolean LOG_DEBUG = false;

    //--- Attributes ---//

    private final Context context;
    /**
     * Source of the advertising id, the opt-out flag, the dev-mode flag and the location.
     */
    private final ComponentsConfig compConfig;

    //--- Constructor ---//

    public UserAgentBuilder(Context context, ComponentsConfig compConfig) {
        // Keeps the application context rather than the caller's, so the builder does not hold on
        // to an Activity or Service.
        this.context = context.getApplicationContext();
        this.compConfig = compConfig;
    }

    //--- Public Methods ---//

    public static String get() {
        // Each call rebuilds the string, so values that change, such as location or network type,
        // show up on the next call.
        return HoundApplication.getGraph().getUserAgentBuilder().build();
    }

    public String build() {
        final StringBuilder sb = new StringBuilder();

        // If any basic value throws, getBasicUaValues returns whatever had been appended before
        // the failure, and build() carries on with the remaining sections.
        sb.append(getBasicUaValues());

        // Locale.toString gives forms such as en_US.
        sb.append(" LANG=").append(Locale.getDefault());
        sb.append(" FORM=").append("p");

        // Telephony related values for UA

        try {
            // On failure the string simply lacks the 6IMSI and COUNTRY fields.
            appendTelephonyUaValues(sb);
        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't get telephony values for UA", e);
        }

        // Network related values for UA

        try {
            // On failure NETWORK is missing from the string rather than set to UNKNOWN.
            appendNetworkUaValues(sb);
        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't get wifi values for UA", e);
        }

        // Geo related values for UA

        try {
            appendLocationUaValues(sb);
        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't get location values for UA", e);
        }

        return sb.toString();
    }

    private String getBasicUaValues() {
        StringBuilder sb = new StringBuilder();

        try {
            // Key order is fixed here; every key after the first starts with a space, so the
            // pieces join into one space-separated list.
            sb.append("AppNumber=").append(context.getString(R.string.app_number));
            sb.append(" AppVersion=").append(getVersionName());
            sb.append(" APIVersion=").append("2.0.0");
            sb.append(" BRAND=").append(getBrand());
            sb.append(" MODEL=").append(getModel());
            sb.append(" MFR=").append(getManufacturer());
            sb.append(" PROD=").append(getProduct());
            sb.append(" DEV=").append(getDevice());
            sb.append(" ADID=").append(getAdID());
            sb.append(" ADOPTOUT=").append(getOptOut());
            // The advertising id is repeated under a second key only when getOptOut() returns "0",
            // which happens when isAdvertOptOut() is false.
            if(getOptOut().equals("0")) {
                sb.append(" advertId=").append(getAdID());
            }
            // getUID runs once for each of the two keys, so with the hash fallback all the system
            // lookups happen twice.
            sb.append(" UID=").append(getUID());
            sb.append(" deviceId=").append(getUID());

            // FIRMWARE is the release string, or UNKNOWN, followed by '_' and the incremental
            // build when present, e.g. '9_5794013'.
            sb.append(" FIRMWARE=");
            if (Build.VERSION.RELEASE != null) {
                sb.append(Build.VERSION.RELEASE);
            } else {
                sb.append("UNKNOWN");
            }
            if (Build.VERSION.INCREMENTAL != null) {
                sb.append('_');
                sb.append(Build.VERSION.INCREMENTAL);
            }

            sb.append(" iid=").append(getIID());

        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't get base UA values", e);
        }

        return sb.toString();
    }

    private String getVersionName() {
        String versionName = "0";

        try {
            // When the package cannot be found the default '0' is kept.
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {/*Failing silently*/}

        return versionName;
    }

    /**
     * Uses android_id when it is longer than 3 characters, otherwise an MD5 hash of
     * IMEI, IMSI, SIM serial number and wifi MAC address joined with "___".
     *
     * @return the uid, or an empty string if none is available
     */
    private String getUID() {
        // first TRY android_id

        String uid = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // The length is measured after trimming: ' abc ' (three characters once trimmed) goes to
        // the hash fallback, while 'abcd' is used as it is.
        if(uid == null || uid.equals("") || uid.trim().length() <= 3) {
            // use hash macro

            final TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            // Without a telephony service the fallback is skipped and uid keeps the android_id
            // value; a null there becomes an empty string at the end.
            if(tm != null) {
                String imei = tm.getDeviceId();
                String simsn = tm.getSimSerialNumber();

                // Starts empty, so when no wifi info is available the joined value still has four
                // fields, with an empty last one.
                String wifimac = "";
                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if(wm != null && wm.getConnectionInfo() != null) {
                    wifimac = wm.getConnectionInfo().getMacAddress();
                }

                // Null telephony values are concatenated as the text 'null', e.g.
                // 'null___null___null___' when nothing is available; the result is then hashed.
                String fullId = imei + "___" + tm.getSubscriberId() + "___" + simsn + "___" + wifimac;

                uid = Hash.md5(fullId);
            }
        }

        return (uid == null ? "" : uid);
    }

    private String getAdID() {
        return compConfig.getAdvertId();
    }

    private String getIID() {
        return HoundRequestInfoFactory.getInstallationId(context);
    }

    private String getOptOut() {
        // Maps isAdvertOptOut() true to "1" and false to "0".
        return compConfig.isAdvertOptOut() ? "1" : "0";
    }

    private void appendTelephonyUaValues(StringBuilder sb) {
        // Get current IMSI to send 6 digits MNC in UA

        final TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        if (tm != null) {
            String imsi = tm.getSubscriberId();
            // Only the first six characters are sent, and only for an IMSI longer than six that
            // does not start with '000000'; '310260000000000' gives 6IMSI=310260.
            if (imsi != null && imsi.length() > 6 && !imsi.substring(0, 6).equals("000000")) {
                // ignore invalid IMSI
                sb.append(" 6IMSI=");
                sb.append(imsi.substring(0, 6));
            }

            // Country

            String country;
            // Dev mode always reports 'us'; otherwise the SIM's ISO country code is used, and a
            // null or empty code leaves the field out.
            if (compConfig.isDevMode()) {
                // trick for test in emulators because they have country code !== default location
                country = "us";
            } else {
                country = tm.getSimCountryIso();
            }
            if (country != null && country.length() > 0) {
                sb.append(" COUNTRY=");
                sb.append(country);
            }

        }
    }

    /**
     * Wifi takes precedence; otherwise the mobile network type is mapped to a label. Unmapped or
     * unknown types end as UNKNOWN, so NETWORK is appended whenever no exception occurs.
     */
    private void appendNetworkUaValues(StringBuilder sb) {
        String network = null;

        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            WifiInfo wi = wm.getConnectionInfo();
            // An IP address of 0 means wifi is not connected, so a radio that is on but not
            // associated falls through to the mobile check.
            if (wi != null && wi.getIpAddress() != 0) {
                network = "WIFI";
            }
        }

        if (network == null) {
            final TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            if (tm != null) {
                switch (tm.getNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        network = "CDMA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        network = "EDGE";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        network = "EVDO_0";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        network = "EVDO_A";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        network = "EVDO_B";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        network = "HSDPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        network = "HSPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        // NETWORK_TYPE_HSPAP is reported with a plus sign.
                        network = "HSPA+";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        network = "HSUPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        network = "IDEN";
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        network = "GPRS";
                        break;
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        network = "1xRTT";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        network = "EHRPD";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        network = "LTE";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        network = "UMTS";
                        break;
                    // This type, like any type without a case, leaves network null, which becomes
                    // UNKNOWN below.
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                        // pass
                        break;
                }
            }
        }

        if (network == null) {
            network = "UNKNOWN";
        }

        sb.append(" NETWORK=");
        sb.append(network);

    }

    /**
     * Appends nothing without a location. Otherwise it adds latitude, longitude and the fix time
     * in whole seconds, so a getTime() of 1500000123456 ms gives GPSTSL=1500000123; accuracy in
     * meters is added only when the fix has one.
     */
    private void appendLocationUaValues(StringBuilder sb) {
        Location location = compConfig.getLocation();

        if (location != null) {
            sb.append(" LAT=");
            sb.append(location.getLatitude());

            sb.append(" LON=");
            sb.append(location.getLongitude());

            sb.append(" GPSTSL=");
            sb.append(location.getTime() / 1000);

            if (location.hasAccuracy()) {
                sb.append(" HACC=");
                sb.append(location.getAccuracy());
            }
        }

    }

    private String getBrand() {
        // All five device getters replace spaces with underscores, so a value cannot split into
        // extra space-separated tokens ('Model X 2' gives 'Model_X_2'), and they return an empty
        // string for null.
        return Build.BRAND != null ? Build.BRAND.replace(" ", "_") : "";
    }

    private String getModel() {
        return Build.MODEL != null ? Build.MODEL.replace(" ", "_") : "";
    }

    private String getManufacturer() {
        return Build.MANUFACTURER != null ? Build.MANUFACTURER.replace(" ", "_") : "";
    }

    private String getProduct() {
        return Build.PRODUCT != null ? Build.PRODUCT.replace(" ", "_") : "";
    }

    private String getDevice() {
        return Build.DEVICE != null ? Build.DEVICE.replace(" ", "_") : "";
    }
}
