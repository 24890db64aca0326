/*
 * Decides whether another app in the foreground holds the record-audio permission, using the
 * usage-stats service. The foreground package comes from the last activity-resume event in the
 * past hour, or failing that from the package with the latest last-used time. An ignore list can
 * suppress the result; init loads it once from inter-process config, or the built-in defaults
 * stay. Usage data needs the usage-access grant, which hasAppOpsPermission checks and
 * getAppOpsPermissionIntent lets the user give.
 */
package com.landarix.android.two.search;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.landarix.android.two.preferences.ConfigInterProc;

import java.util.List;
import java.util.TreeMap;

public class AudioUsageDetector {
    /**
     * Read in parallel with appIgnoredValues: the name at index i is paired with the value at the
     * same index.
     */
    private static String[] ignoredApps = new String[]{"com.google.android.googlequicksearchbox", "com.teslacoilsw.launcher", "com.microsoft.launcher"
            , "com.whatsapp", "com.skype","com.google.android.talk","com.facebook.orca","com.facebook.katana"};

    private static byte[] appIgnoredValues = new byte[]{1, 1, 1, 0, 0,0,0,0};

    public static void init() {
        String ignoredAppsFromConfig = ConfigInterProc.get().getIgnoredAppList();
        byte [] ignoredAppPrefsFromConfig = ConfigInterProc.get().getIgnoredAppPrefs();
        // Config replaces both arrays only when the list string and the byte array are both
        // non-empty. The list is split on commas as is, so any surrounding spaces stay part of
        // each name.
        if (! (TextUtils.isEmpty(ignoredAppsFromConfig) || ignoredAppPrefsFromConfig.length == 0)) {
            ignoredApps = ignoredAppsFromConfig.split(",");
            appIgnoredValues = new byte[ignoredAppPrefsFromConfig.length];
            System.arraycopy(ignoredAppPrefsFromConfig, 0, appIgnoredValues, 0, ignoredAppPrefsFromConfig.length);
        }
    }

    public static boolean hasAppOpsPermission(Context context) {
        final AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) {
            return false;
        }

        // Any mode other than MODE_ALLOWED, including MODE_DEFAULT, counts as no permission.
        final int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName());

        return mode == AppOpsManager.MODE_ALLOWED;

    }

    public static Intent getAppOpsPermissionIntent() {
        return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);

    }

    /**
     * Checks whether the app currently in use, other than this one, holds the record-audio permission.
     */
    public static boolean appInUseWithAudioPermissions(Context context) {
        final UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            return false;
        }

        final long end = System.currentTimeMillis();
        // Events and stats are queried over the last hour (3,600,000 ms) ending now.
        final long begin = end - (60 * 60 * 1000);

        Pair<String, Boolean> packageNameCheckForCondition = getCurrentForegroundedApp(usageStatsManager, begin, end);
        String packageName = packageNameCheckForCondition.first;
        boolean useConditionForActivityCheck = packageNameCheckForCondition.second;

        // With no resume event in the window, this falls back to the package with the latest
        // last-used time.
        if (packageName == null) {
            packageName = getCurrentRecentlyUsedApp(usageStatsManager, begin, end);
        }
        // This app in the foreground never counts as another app using audio.
        if (context.getApplicationContext().getPackageName().equals(packageName)) {
            return false;
        }

        // The ignore list is skipped when the foreground lookup returned false for its
        // special-cased package. A null package arrives with the flag true, and isAppIgnored
        // treats it as ignored, so it returns false before the permission check.
        if (useConditionForActivityCheck && (isAppIgnored(packageName))) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();

        return (packageManager.checkPermission(Manifest.permission.RECORD_AUDIO, packageName) == PackageManager.PERMISSION_GRANTED);
    }

    private static Pair<String, Boolean> getCurrentForegroundedApp(UsageStatsManager usageStatsManager, long begin, long end) {

        UsageEvents usageEvents = usageStatsManager.queryEvents(begin, end);
        UsageEvents.Event event = new UsageEvents.Event();

        // After the loop these hold the package and class of the last ACTIVITY_RESUMED event read;
        // other event types change nothing.
        String packageName = null, className = null;
        int eventType = -1;
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event);
            eventType = event.getEventType();

            if (eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                packageName = event.getPackageName();
                className = event.getClassName();
            }
        }
        // For this one package, the second value is false when the resumed class name contains
        // either marker, which makes the caller skip the ignore list; every other case, including
        // a null package, returns true.
        if("com.google.android.googlequicksearchbox".equalsIgnoreCase(packageName))
        {
            if(className != null && (className.contains("OpaActivity") || className.contains("SearchNowActivity"))) {
                return Pair.create(packageName,false);
            } else {
                return Pair.create(packageName,true);
            }
        } else {
            return Pair.create(packageName,true);
        }
    }

    private static String getCurrentRecentlyUsedApp(UsageStatsManager usageStatsManager, long begin, long end) {
        final List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, begin, end);
        if (queryUsageStats == null || queryUsageStats.size() == 0) {
            return null;
        }

        // Keyed by last-used time, so lastKey is the newest; stats with equal times overwrite each
        // other, and the later one in the list is kept.
        final TreeMap<Long, UsageStats> sortedMap = new TreeMap<>();
        for (UsageStats usageStats : queryUsageStats) {
            sortedMap.put(usageStats.getLastTimeUsed(), usageStats); //find the last used app
        }

        if (sortedMap.isEmpty()) {
            return null;
        }

        // there should only be one "current" package
        return sortedMap.get(sortedMap.lastKey()).getPackageName();
    }

    /**
     * Returns true for a null or empty name, and for a name equal to a list entry whose value at
     * the same index is nonzero; a matching entry with value 0 does not make it ignored.
     */
    private static boolean isAppIgnored(String currentApp) {
        if (TextUtils.isEmpty(currentApp)) {
            return true; //shutdown just in case
        }

        for (int i = 0; i < ignoredApps.length; i++) {
            String app = ignoredApps[i];
            byte appIgnoredValueFromConfig = appIgnoredValues[i];
            boolean ignore = appIgnoredValueFromConfig == 0;
            if (currentApp.equals(app) && !ignore ) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the live array rather than a copy, so caller changes affect later checks.
     */
    public static String[] getIgnoredApps() {
        return ignoredApps;
    }

    public static byte[] getAppIgnoredValues() {
        return appIgnoredValues;
    }
}
