package com.landarix.android.appcommon.omnihound;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.landarix.android.two.preferences.ConfigInterProc;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class AudioUsageDetector {

  private static String[] ignoredApps = { //
      "com.google.android.googlequicksearchbox", //
      "com.teslacoilsw.launcher", //
      "com.microsoft.launcher", //
      "com.whatsapp", //
      "com.skype", //
      "com.google.android.talk", //
      "com.facebook.orca", //
      "com.facebook.katana", //
  };

  // One flag per entry of ignoredApps; a non-zero value marks the app at the same index as ignored.
  private static byte[] appIgnoredValues = {1, 1, 1, 0, 0, 0, 0, 0};

  /**
   * Must be called to initialize this class.
   */
  public static void init() {
    String appList = ConfigInterProc.get().getIgnoredAppList();
    byte[] prefs = ConfigInterProc.get().getIgnoredAppPrefs();

    // Any empty list or empty flag array keeps the built-in defaults, so both arrays are replaced
    // together or not at all.
    if (TextUtils.isEmpty(appList) || prefs.length == 0) {
      return;
    }

    // The split entries must line up with prefs by position; if fewer flags than entries are
    // stored, isAppIgnored can index past the flag array.
    ignoredApps = appList.split(",");
    appIgnoredValues = new byte[prefs.length];
    System.arraycopy(prefs, 0, appIgnoredValues, 0, prefs.length);
  }

  /**
   * Checks if this app was granted PACKAGE_USAGE_STATS permission.
   *
   * @param ctx context
   * @return true if this app has been granted PACKAGE_USAGE_STATS permission, false otherwise.
   */
  public static boolean hasAppOpsPermission(Context ctx) {
    AppOpsManager appOpsManager = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
    // app ops manager might be unavailable
    if (appOpsManager == null) return false;
    int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
        android.os.Process.myUid(),
        ctx.getPackageName());
    return mode == AppOpsManager.MODE_ALLOWED;
  }

  /**
   * Returns the intent that triggers a new activity in the Settings app to ask the user
   * PACKAGE_USAGE_STATS permission.
   *
   * @return the intent that launches the UX for the PACKAGE_USAGE_STATS permission.
   */
  public static Intent getAppOpsPermissionIntent() {
    return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
  }

  /**
   * @param ctx context
   * @return true if there is an app using the mic and making a trigger is available, false
   * otherwise.
   */
  public static boolean appInUseWithAudioPermissions(Context ctx) {
    UsageStatsManager statsUsageManager =
        (UsageStatsManager) ctx.getSystemService(Context.USAGE_STATS_SERVICE);
    // system service might not be available
    if (statsUsageManager == null) return false;

    long endTime = System.currentTimeMillis();
    // Only events and stats from the last 3,600,000 ms are considered.
    long beginTime = endTime - 1000 * 60 * 60; // one hour ago

    // When no foreground event is found, fall back to the most recently used app from the
    // usage statistics.
    Pair<String, Boolean> currentAppAndIsTriggerAvailablePair =
        getCurrentForegroundedApp(statsUsageManager, beginTime, endTime);
    String currentApp = currentAppAndIsTriggerAvailablePair.first;
    boolean isTriggerAvailable = currentAppAndIsTriggerAvailablePair.second;
    // The trigger flag stays true from the event scan even when the app comes from the usage
    // statistics fallback.
    if (currentApp == null) {
      currentApp = getCurrentRecentlyUsedApp(statsUsageManager, beginTime, endTime);
    }

    // if current app is this app, we do not trigger.
    String appPackage = ctx.getApplicationContext().getPackageName();
    if (appPackage.equals(currentApp)) return false;

    // The ignore list is consulted only when a trigger is available; a null or empty currentApp
    // counts as ignored here.
    if (isTriggerAvailable && isAppIgnored(currentApp)) {
      return false;
    }

    // mic is being used by current App if RECORD_AUDIO permission was granted.
    int hasPermission = ctx.getPackageManager().checkPermission(Manifest.permission.RECORD_AUDIO, currentApp);

    return hasPermission == PackageManager.PERMISSION_GRANTED;
  }

  private static Pair<String, Boolean> getCurrentForegroundedApp(
      final UsageStatsManager statsUsageManager, final long beginTime, final long endTime) {
    // find the last app moved to the foreground
    UsageEvents events = statsUsageManager.queryEvents(beginTime, endTime);
    String lastTopPackage = null;
    String lastTopClass = null;
    boolean isTriggerAvailable = true;

    UsageEvents.Event evt = new UsageEvents.Event();
    while (events.hasNextEvent()) {
      events.getNextEvent(evt);
      // Events come in time order, so the last match is the most recent foreground app in the
      // window.
      if (evt.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
        lastTopPackage = evt.getPackageName();
        lastTopClass = evt.getClassName();
      }
    }

    // These two activities in this package turn the trigger off, which also skips the ignore-list
    // check in the caller.
    if ("com.google.android.googlequicksearchbox".equalsIgnoreCase(lastTopPackage)) {
      if (lastTopClass != null && (lastTopClass.contains("OpaActivity") || lastTopClass.contains("SearchNowActivity"))) {
        isTriggerAvailable = false;
      }
    }

    return Pair.create(lastTopPackage, isTriggerAvailable);
  }

  private static String getCurrentRecentlyUsedApp(final UsageStatsManager statsUsageManager, final long beginTime, final long endTime) {
    // pick the app with the latest last-used time from the usage statistics
    List<UsageStats> appList =
        statsUsageManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, beginTime, endTime);

    if (appList == null || appList.size() == 0) {
      return null;
    }

    SortedMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
    for (UsageStats usageStats : appList) {
      // Entries with equal last-used times overwrite each other; the later one in the list wins.
      mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
    }
    if (mySortedMap.isEmpty()) {
      return null;
    }
    return mySortedMap.get(mySortedMap.lastKey()).getPackageName();
  }

  private static boolean isAppIgnored(final String appPackage) {
    if (TextUtils.isEmpty(appPackage)) {
      return true;
    }

    for (int index = 0; index < ignoredApps.length; index++) {
      String ignoredAppId = ignoredApps[index];
      // A zero flag means the entry is inactive; only a matching package with a non-zero flag
      // returns true.
      boolean isIgnored = appIgnoredValues[index] == 0;
      if (appPackage.equals(ignoredAppId) && !isIgnored) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the live arrays; changes by callers affect later checks.
   */
  public static String[] getIgnoredApps() {
    return ignoredApps;
  }

  public static byte[] getAppIgnoredValues() {
    return appIgnoredValues;
  }
}
