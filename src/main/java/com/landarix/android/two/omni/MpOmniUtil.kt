/*
 * Companion helpers exposed to Java through @JvmStatic that inspect the running app: whether the
 * secure "assistant" setting names this package, whether the current process is the main one, and
 * the current process's name. Both process helpers work the same way: they fetch the
 * ActivityManager, list the running app processes and pick the entry whose pid equals
 * Process.myPid(). When the manager or the list is unavailable, the helpers fall back to false or
 * a fixed name rather than throwing.
 */
package com.landarix.android.two.omni

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication

class MpOmniUtil {
    companion object {
        private val LOG_TAG: String = MpOmniUtil::class.java.simpleName

        @JvmStatic
        fun isThisDefaultAssistant(): Boolean {
            val context = HoundApplication.getGraph().context

            // The setting holds a flattened component such as "pkg/cls"; only its package part is
            // compared, so any component of this app counts as the default assistant.
            val assistantSetting =
                Settings.Secure.getString(
                    context.contentResolver,
                    "assistant"
                )

            if (assistantSetting != null) {
                val assistantComponent =
                    ComponentName.unflattenFromString(assistantSetting)
                // A string that fails to unflatten gives a null component, so the comparison
                // yields false.
                return context.packageName == assistantComponent?.packageName
            }
            return false
        }

        @JvmStatic
        fun isThisMainProcess(context: Context): Boolean {
            val service: Any? = context.getSystemService("activity")
            val activityManager: ActivityManager? = if (service is ActivityManager) {
                service
            } else {
                null
            }
            val myPid: Int = android.os.Process.myPid()
            val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo>? =
                activityManager?.runningAppProcesses
            if (runningAppProcesses != null) {
                for (proc in runningAppProcesses) {
                    if (myPid == proc.pid) {
                        val procName = proc.processName
                        // A name with a colon marks a secondary process, e.g.
                        // "com.example:remote", so a matching pid there is not the main process
                        // and the loop ends in false.
                        if (procName.contains(":")) {
                            continue
                        } else {
                            return true
                        }
                    }
                }
            }
            // Also reached when the ActivityManager or process list is null.
            return false
        }

        @JvmStatic
        fun getThisProcessName(context: Context?): String {
            if (context == null) {
                Log.e(LOG_TAG, "Context is null; abort")
                return "unknown"
            }

            // get the process's unique name
            val service: Any? = context.getSystemService("activity")
            val activityManager: ActivityManager? = if (service is ActivityManager) {
                service
            } else {
                null
            }
            val myPid: Int = android.os.Process.myPid()
            var runningAppProcesses: List<ActivityManager.RunningAppProcessInfo>? = null
            if (activityManager != null) {
                runningAppProcesses = activityManager.getRunningAppProcesses()
            }
            var procName: String?
            if (runningAppProcesses != null) {
                for (proc in runningAppProcesses) {
                    if (myPid == proc.pid) {
                        procName = proc.processName
                        return procName
                    }
                }
            }
            procName = "not-found"
            return procName
        }
    }

}
