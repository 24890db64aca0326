/*
 * Builds the request info each search starts from. It holds a new random request id, a device id,
 * extra fields for time zone, language tag, app version, device model and OS release, and any
 * device fields the caller gives. The device id is the system's Android ID, or, when that is
 * absent, a random id made once and stored in the app's private shared preferences. The country
 * comes from the mobile network, then the SIM, then the locale.
 */
package com.landarix.android.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.landarix.core.model.sdk.HoundRequestInfo;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Makes the request info every search starts from, and the device facts it carries.
 */
@Exposed
public final class HoundRequestInfoFactory {

    /**
     * The file and key under which the installation id is stored. Renaming either would make
     * existing installs generate a new id.
     */
    private static final String PREFS = "houndify";
    private static final String KEY_INSTALLATION_ID = "user_id_token";

    private HoundRequestInfoFactory() {
    }

    /**
     * A request info with a fresh request id, the device id, time zone, locale and client
     * version.
     */
    @Exposed
    public static HoundRequestInfo getDefault(Context context) {
        return getDefault(context, null);
    }

    /** As {@link #getDefault(Context)}, plus the given device fields. */
    @Exposed
    public static HoundRequestInfo getDefault(Context context, RequestDeviceInfo deviceInfo) {
        final HoundRequestInfo requestInfo = new HoundRequestInfo();
        // Made fresh on every call, so each search gets its own request id.
        requestInfo.setRequestId(UUID.randomUUID().toString());
        requestInfo.setDeviceId(getDeviceId(context));
        requestInfo.setExtraField("TimeZone", TimeZone.getDefault().getID());
        // A BCP 47 tag such as "en-US".
        requestInfo.setExtraField("Language", Locale.getDefault().toLanguageTag());
        requestInfo.setExtraField("ClientVersion", getVersionName(context));
        requestInfo.setExtraField("DeviceModel", Build.MODEL);
        requestInfo.setExtraField("OSVersion", Build.VERSION.RELEASE);
        if (deviceInfo != null) {
            // Caller fields are set after the default fields, so a field with the same name, such
            // as "DeviceModel", is set last.
            for (Map.Entry<String, Object> field : deviceInfo.getFields().entrySet()) {
                requestInfo.setExtraField(field.getKey(), field.getValue());
            }
        }
        return requestInfo;
    }

    /** The app's version name, or "" when it cannot be read. */
    @Exposed
    public static String getVersionName(Context context) {
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    /**
     * The Android ID; the installation id where there is none.
     */
    @SuppressLint("HardwareIds")
    @Exposed
    public static String getDeviceId(Context context) {
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty Android ID falls back to the installation id.
        return TextUtils.isEmpty(androidId) ? getInstallationId(context) : androidId;
    }

    /**
     * A random id made on first use and kept until the app's data is cleared (the one
     * {@link com.landarix.android.fd.UserIdFactory} builds the user id from).
     */
    @Exposed
    public static synchronized String getInstallationId(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_INSTALLATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALLATION_ID, id).apply();
        }
        return id;
    }

    /**
     * The two-letter country of the mobile network, else of the SIM, else of the locale.
     */
    @Exposed
    public static String getCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                if (!TextUtils.isEmpty(tm.getNetworkCountryIso())) {
                    // The ISO code is upper-cased, so "us" becomes "US".
                    return tm.getNetworkCountryIso().toUpperCase(Locale.US);
                }
                if (!TextUtils.isEmpty(tm.getSimCountryIso())) {
                    return tm.getSimCountryIso().toUpperCase(Locale.US);
                }
            }
        } catch (RuntimeException ignored) {
            // fall back to the locale
        }
        // Locale.getCountry returns "" when the locale has no country, as with plain "en".
        return Locale.getDefault().getCountry();
    }
}
