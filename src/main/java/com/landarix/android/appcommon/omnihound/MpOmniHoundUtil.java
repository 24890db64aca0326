/*
 * Works out which of the app's processes the calling code runs in, by finding Process.myPid() in
 * ActivityManager's list of running app processes. The main process is recognised by a name
 * without a colon. The OkHound and Omni checks instead compare the running process name with the
 * process that the manifest assigns to OkHoundService or OmniService. Each check returns false
 * rather than throwing when a lookup fails.
 */
package com.landarix.android.appcommon.omnihound;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Process;
import android.util.Log;

import com.landarix.android.two.omni.OmniService;

import java.util.List;

public class MpOmniHoundUtil {

  /**
   * Returns false when the activity manager or the process list is unavailable, or when this pid
   * is not listed. For example, a process named "pkg:omni" contains a colon and counts as a
   * subprocess, while "pkg" returns true.
   */
  public static boolean isThisMainProcess(Context context) {
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // activity manager might be unavailable
    if (manager == null) return false;
    int myPid = Process.myPid();
    List<ActivityManager.RunningAppProcessInfo> procList = manager.getRunningAppProcesses();
    if (procList != null) {
      for (ActivityManager.RunningAppProcessInfo currentProc : procList) {
        if (myPid == currentProc.pid) {
          // if we have :$process then this is a subprocess of the main process
          if (!currentProc.processName.contains(":")) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static boolean isThisOkHoundProcess(Context context) {
    if (context == null) {
      Log.e("MpOmniHoundUtil", "Context is null; abort");
      return false;
    }

    // step 1: find the desired process name from the manifest.
    PackageManager pkgManager = context.getPackageManager();
    // getServiceInfo with flags 0 gives the processName declared for the service; a service with
    // no process attribute runs under the application's default process name.
    ComponentName myService = new ComponentName(context, OkHoundService.class);
    ServiceInfo serviceInfo;
    try {
      serviceInfo = pkgManager.getServiceInfo(myService, 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("MpOmniHoundUtil", String.format("Could not get service info due to %s", e.getMessage()));
      return false;
    }
    String desiredProcessName = serviceInfo.processName;

    // step 2: do this process and the process with the given name match?
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // activity manager might be unavailable
    if (manager == null) return false;
    int myPid = Process.myPid();
    ActivityManager.RunningAppProcessInfo myProcessInfo = null;
    List<ActivityManager.RunningAppProcessInfo> procList = manager.getRunningAppProcesses();
    if (procList != null) {
      // The loop does not break, so if several entries carry this pid, the last one wins.
      for (ActivityManager.RunningAppProcessInfo currentProc : procList) {
        if (myPid == currentProc.pid) {
          myProcessInfo = currentProc;
        }
      }
    }
    // Without an entry for this pid there is nothing to compare, so the answer is false.
    if (myProcessInfo == null) {
      Log.w("MpOmniHoundUtil", String.format("Could not find a running process for %d", myPid));
      return false;
    }
    return myProcessInfo.processName.equals(desiredProcessName);
  }

  /**
   * Same two-step check as isThisOkHoundProcess, but against the process declared for OmniService;
   * keep the two in step when changing either.
   */
  public static boolean isThisOmniProcess(Context context) {
    if (context == null) {
      Log.e("MpOmniHoundUtil", "Context is null; abort");
      return false;
    }

    // step 1: find the desired process name from the manifest.
    PackageManager pkgManager = context.getPackageManager();
    ComponentName omniService = new ComponentName(context, OmniService.class);
    ServiceInfo serviceInfo;
    try {
      serviceInfo = pkgManager.getServiceInfo(omniService, 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("MpOmniHoundUtil", String.format("Could not get service info due to %s", e.getMessage()));
      return false;
    }
    String desiredProcessName = serviceInfo.processName;

    // step 2: do this process and the process with the given name match?
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // activity manager might be unavailable
    if (manager == null) return false;
    int myPid = Process.myPid();
    ActivityManager.RunningAppProcessInfo myProcessInfo = null;
    List<ActivityManager.RunningAppProcessInfo> procList = manager.getRunningAppProcesses();
    if (procList != null) {
      for (ActivityManager.RunningAppProcessInfo currentProc : procList) {
        if (myPid == currentProc.pid) {
          myProcessInfo = currentProc;
        }
      }
    }
    if (myProcessInfo == null) {
      Log.w("MpOmniHoundUtil", String.format("Could not find a running process for %d", myPid));
      return false;
    }
    return myProcessInfo.processName.equals(desiredProcessName);
  }

  /**
   * Fixed true; no device or configuration check is made here.
   */
  public static boolean omniHoundSupported() {
    return true;
  }
}
