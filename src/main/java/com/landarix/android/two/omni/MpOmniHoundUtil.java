/*
 * Answers per-process questions for an app that runs in several processes: whether the caller is
 * the main process, whether it is the process OmniService is declared to run in, and what the
 * current process is called. A separate check reports whether the platform API level is high
 * enough. Each process check finds the current pid in ActivityManager's running-process list and
 * reads that entry's processName. No state is kept between calls, so every call queries the system
 * again.
 */
package com.landarix.android.two.omni;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.util.Log;

import java.util.List;

/**
 * Public utility class for omni-houndify - Multi Process
 */
public class MpOmniHoundUtil {
    private static final String LOG_TAG = "MpOmniHoundUtil";

    /**
     * Treats a process whose name contains no ":" as the main one, since a process name with ":"
     * marks a named sub-process. For example, "com.example" gives true and "com.example:omni"
     * gives false. It returns false when ActivityManager is unavailable, the list is null or the
     * pid is not listed.
     */
    public static boolean isThisMainProcess(Context context){
        boolean res = false;
        final ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

        if (am!=null){
            final int pid = android.os.Process.myPid();


            final List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list!=null) {
                for (ActivityManager.RunningAppProcessInfo info : list){
                    if (pid==info.pid){
                        if (!info.processName.contains(":")){
                            res=true;
                        }
                        // The loop stops at the first pid match whether or not that entry is the
                        // main process.
                        break;
                    }
                }
            }
        }
        return res;

    }

    //This tests if this process is the one the OmniService runs in
    public static boolean isThisOkHoundProcess(Context context){
        // Returns false for a null context, for an OmniService that cannot be found, or when the
        // current pid is not in the running list.
        boolean res = false;

        if (context==null){
            Log.e(LOG_TAG, "Context is null; abort");
        } else {
            final PackageManager packageManager = context.getPackageManager();
            final ComponentName componentName = new ComponentName(context, OmniService.class);
            ServiceInfo info = null;
            try {
                // Flags 0 are enough because only the declared processName is read; when the
                // service sets no process of its own, this is the application's process name.
                info = packageManager.getServiceInfo(componentName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(LOG_TAG, String.format("Could not get service info due to %s", e.getMessage()));
                return res;
            }


            final ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

            if (am!=null){
                final int pid = android.os.Process.myPid();

                ActivityManager.RunningAppProcessInfo thisProcess = null;
                final List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
                if (list!=null) {
                    // This loop has no break, so if several entries share the pid, the last one
                    // wins.
                    for (ActivityManager.RunningAppProcessInfo pInfo : list) {
                        if (pid == pInfo.pid) {
                            thisProcess = pInfo;
                        }
                    }
                }

                if (thisProcess==null){
                    Log.w(LOG_TAG, String.format("Could not find a running process for %d", pid));
                } else {
                    // Uses exact string equality with the name declared for the service.
                    res = thisProcess.processName.equals(info.processName);
                }
            }
        }

        return res;
    }

    /**
     * LOLLIPOP is API level 21.
     */
    public static boolean omniHoundSupported(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    //gets the name of the current process, "not-found" or "unknown"
    public static String getThisProcessName(Context context){
        // "unknown" is kept when the context or ActivityManager is null. "not-found" replaces it
        // when the list is null or the pid is absent.
        String res = "unknown";

        if (context==null){
            Log.e(LOG_TAG, "Context is null; abort");
        } else {
            final ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

            if (am==null){
                Log.e(LOG_TAG, "ActivityManager is null; abort");
            } else {
                final int pid = android.os.Process.myPid();

                ActivityManager.RunningAppProcessInfo thisProcess = null;
                final List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
                if (list!=null) {
                    for (ActivityManager.RunningAppProcessInfo pInfo : list) {
                        if (pid == pInfo.pid) {
                            thisProcess = pInfo;
                            res = thisProcess.processName;
                            break;
                        }
                    }
                }

                if (thisProcess==null){
                    res = "not-found";
                }
            }
        }

        return res;
    }

}
