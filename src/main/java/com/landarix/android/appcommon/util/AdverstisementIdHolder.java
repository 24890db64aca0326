/*
 * Caches the device advertising id and its limit-ad-tracking flag in static volatile fields,
 * refreshed by fetch on a new background thread. get and isOptOut return the cached value at once
 * and start a refresh when nothing is cached or the last completed fetch is over an hour old, so a
 * first call to get can return null. Each fetch writes the id and opt-out flag into the app config
 * and sets the Localytics customer id. On the main thread it then adds or clears the logger's
 * advertId meta parameter.
 */
package com.landarix.android.appcommon.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.localytics.androidx.Localytics;

public class AdverstisementIdHolder {
    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private final static long CHECK_INTERVAL = 60 * 60 * 1000;

    private static volatile String advertId;
    /**
     * Starts as true so callers see opt-out until a fetch has finished; it is set back to true
     * whenever no info comes back.
     */
    private static volatile Boolean isOptOut = true;

    private static volatile long lastFetchComplete;

    private static final String LOG_TAG = AdverstisementIdHolder.class.getSimpleName();

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void fetch(final Context context) {
        final Runnable fetchIdRunnable = () -> {
            try {
                // The stored id is removed before the lookup, so if getAdvertisingIdInfo throws,
                // the config is left with no id rather than the previous one.
                HoundApplication.getGraph().getConfig().removeUserAdId();
                final AdvertisingIdClient.Info advertInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (advertInfo == null) {
                    LogUtil.logErr(LOG_TAG, new Exception("Got null advertId info"));
                    advertId = "00000000-0000-0000-0000-000000000000";
                } else {
                    advertId = advertInfo.getId();
                }
                // The timestamp is set even when the info was null, so get and isOptOut wait a
                // full interval before starting another fetch.
                lastFetchComplete = System.currentTimeMillis();

                if (advertId.compareTo("00000000-0000-0000-0000-000000000000") != 0 && !advertId.isEmpty()) {
                    Localytics.setCustomerId(advertId);
                    Localytics.upload();
                }
                if (advertInfo != null) {
                    if (advertInfo.isLimitAdTrackingEnabled()) {
                        LogUtil.logErr(LOG_TAG, new Exception("User has limited advertid tracking"));
                    }
                    isOptOut = advertInfo.isLimitAdTrackingEnabled();
                    HoundApplication.getGraph().getConfig().setUserAdOptOut(advertInfo.isLimitAdTrackingEnabled());
                } else {
                    isOptOut = true;
                    HoundApplication.getGraph().getConfig().setUserAdOptOut(true);
                }
                HoundApplication.getGraph().getConfig().setUserAdId(AdverstisementIdHolder.advertId);

                // Captured as a final local so the main-thread runnable uses this fetch's
                // decision; the id goes into logger meta only when info arrived and tracking is
                // not limited.
                final boolean shouldLog = advertInfo != null && !advertInfo.isLimitAdTrackingEnabled();
                // Logger meta changes run on the main looper through the static handler, not on
                // the fetch thread.
                handler.post(() -> {
                    if (HoundApplication.getGraph().getConfig().isDebugMode()) {
                        Log.d(LOG_TAG, "advertid = " + AdverstisementIdHolder.advertId + ", should log = " + shouldLog);
                    }
                    if (shouldLog) {
                        HoundLoggerManager.Companion.getInstance().addMetaParam("advertId", AdverstisementIdHolder.advertId);
                    } else {
                        HoundLoggerManager.Companion.getInstance().clearMetaParam("advertId");
                    }
                });
            } catch (Exception e) {
                LogUtil.logErr(LOG_TAG, e, "Error getting advertId");
            }
        };
        (new Thread(fetchIdRunnable)).start();
    }

    public static String get(final Context context) {
        if (advertId == null || System.currentTimeMillis() - lastFetchComplete > CHECK_INTERVAL) {
            fetch(context);
        }
        return advertId;
    }

    public static boolean isOptOut(final Context context) {
        if (isOptOut == null || System.currentTimeMillis() - lastFetchComplete > CHECK_INTERVAL) {
            fetch(context);
        }
        return isOptOut != null ? isOptOut : false;
    }
}
