package com.landarix.android.two.util

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication.Companion.graph
import com.landarix.android.two.install.startInstallReferrer
import com.landarix.android.two.notification.FirebasePushUtil
import com.landarix.android.two.preferences.ConfigInterProc
import com.miderio.android.components.extensions.getColorCompat

private const val LOG_TAG = "AppUpgradeUtil"
private const val REQUEST_CODE = 7560
private const val SHOW_APP_UPDATE_AVAIL_INTERVAL = 1000 * 60 * 60 * 24 * 7 // 7 days

/**
 * Simple string comparison for Houndify app version codes.
 * The version codes are of the form xx.yy.zz (ex. 2.5.0)
 * @param version1 version code 1
 * @param version2 version code 2
 * @return > 0 if version1 > version2
 *         = 0 if version1 == version2
 *         < 0 if version1 < version2
 */
fun compareVersions(version1: String, version2: String): Int {
  var versionCode1 = version1
  var versionCode2 = version2

  // Missing values are assumed to be 0
  // ex. "" = 0
  if (versionCode1.isBlank()) {
    // Blank is treated as "0", so every real version compares as newer than an empty stored
    // version.
    versionCode1 = "0"
  }
  if (versionCode2.isBlank()) {
    versionCode2 = "0"
  }

  val vals1 = versionCode1.split(".")
  val vals2 = versionCode2.split(".")

  val max = Math.max(vals1.size, vals2.size)

  // Components missing from the shorter version count as 0, so "2.5" equals "2.5.0" and "2.5.1" is
  // greater than "2.5".
  for (i in 0 until max) {
    var v1Val = 0
    var v2Val = 0
    if (i < vals1.size) {
      // Throws NumberFormatException on a non-numeric component such as "2.5.0-beta"; nothing here
      // catches it.
      v1Val = Integer.parseInt(vals1[i])
    }
    if (i < vals2.size) {
      v2Val = Integer.parseInt(vals2[i])
    }

    val comparison = v1Val.compareTo(v2Val)
    if (comparison != 0) {
      // The first differing component decides the answer
      return comparison
    }
  }

  // Must have been the same
  return 0
}


/**
 * Tell whether the current app was installed on the device for the first time,
 * checking the difference between the installed and updated times.
 * @return true if is the first instance
 */
fun isFirstTimeInstall(): Boolean {
  var isFirstTimeInstall = false
  try {
    val context = graph.context
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // Equal times are taken to mean no update has happened since install; if the package lookup
    // fails this returns false.
    isFirstTimeInstall = packageInfo.firstInstallTime == packageInfo.lastUpdateTime
  } catch (e: PackageManager.NameNotFoundException) {
    Log.e(LOG_TAG, "Error trying to get package details", e)
  }

  return isFirstTimeInstall
}

/**
 * This method should be called whenever the version code could have changed. Note that
 * there could have been multiple upgrades (changing version codes) before the app was
 * launched, so this should be tolerant to multiple calls.
 */
fun updateAppVersion() {
  val packageInfo: PackageInfo = try {
    val context = graph.context
    context.packageManager.getPackageInfo(context.packageName, 0)
  } catch (e: PackageManager.NameNotFoundException) {
    Log.e(LOG_TAG, "Error trying to get package details", e)
    return
  }

  // An equal version only retries a pending install-referrer log, so the upgrade hooks never run
  // twice for the same version.
  if (compareVersions(packageInfo.versionName.orEmpty(), graph.config.currentAppVersion) == 0) {
    // no changes
    if (graph.config.installReferrerLogPending) {
      startInstallReferrer(graph.context)
    }
    return
  }

  // the first time that updateAppVersion is run will cause the current version code to be the empty string
  if (!graph.config.currentAppVersion.isNullOrEmpty()) {
    // there has been a change
    // determine the type of change and perform any necessary upgrade operations
    performAppUpgrade()
  }

  // do this every time the current version changes (for upgrade hooks and for tracking)
  startInstallReferrer(graph.context)

  // The version must be stored last: performAppUpgrade reads currentAppVersion as the previous
  // version before it is replaced.
  graph.config.prevAppVersion = graph.config.currentAppVersion
  graph.config.currentAppVersion = packageInfo.versionName
}

/**
 * This method should be called (at most) once on any change to the current version code.
 * It should use compareVersions to apply upgrades in order.
 */
private fun performAppUpgrade() {
  Log.i(LOG_TAG, "performAppUpgrade()")
  graph.config.firePostUpdateTrigger = true

  // Still holds the old version here because updateAppVersion overwrites it only after this
  // returns.
  val prevVersion = graph.config.currentAppVersion

  // A blank previous version compares as "0", so it counts as older than 2.5.0.
  if (compareVersions(prevVersion, "2.5.0") < 0 ) {
    // turn off cloud tts when upgrading from versions earlier than 2.5
    ConfigInterProc.get().isUseCloudTts = false
  }

  // Ensure that Firebase Cloud Messaging is on if we have been upgraded
  FirebasePushUtil.updateFirebasePushService()
}

/**
 * This should be called in any Activity `onResume` methods,
 * and continues to check for an available app update. If an update
 * is already in progress, it ensures that the update is resumed.
 */
fun checkIfNewVersionAvailable(activity: Activity, rootView: View) {
  // A new manager is created on every call; the listener below is registered on this same
  // instance, so unregistering must use it too.
  val appUpdateManager = AppUpdateManagerFactory.create(graph.context)
  val appUpdateInfoTask = appUpdateManager.appUpdateInfo

  appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
    // keep track of the listener to unregister it
    val lr = object: InstallStateUpdatedListener {
      override fun onStateUpdate(state: InstallState) {

        Log.i(LOG_TAG, "InstallStateUpdatedListener: state: ${state.installStatus()}")
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
          popupSnackbarForCompleteUpdate(rootView, appUpdateManager)
          appUpdateManager.unregisterListener(this)
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
          popupSnackbarForCompleteUpdate(rootView, appUpdateManager)
          appUpdateManager.unregisterListener(this)
        } else if (state.installStatus() == InstallStatus.FAILED) {
          appUpdateManager.unregisterListener(this)
        }
      }

    }
    appUpdateManager.registerListener(lr)

    // When no flow starts, the listener is dropped right away so it does not outlive this call.
    if (!startUpdateFlowIfNeeded(appUpdateManager, appUpdateInfo, activity)) {
      appUpdateManager.unregisterListener(lr)
    }
  }

  appUpdateInfoTask.addOnFailureListener {
    Log.e(LOG_TAG, "Error: " + it.message)
  }
}

private fun startUpdateFlowIfNeeded(
  appUpdateManager: AppUpdateManager,
  appUpdateInfo: AppUpdateInfo,
  activity: Activity
): Boolean {
  val updateType = appUpdateInfo.updateAvailability()
  val currentTimeMillis = System.currentTimeMillis()
  // Because && binds tighter than ||, the 7-day throttle applies only to UPDATE_AVAILABLE; an
  // update already in progress always resumes.
  if (updateType == UpdateAvailability.UPDATE_AVAILABLE
      && currentTimeMillis - graph.config.lastUpdateAvailableShown > SHOW_APP_UPDATE_AVAIL_INTERVAL
      || updateType == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
    Log.i(LOG_TAG, "App update availableVersionCode = ${appUpdateInfo.availableVersionCode()}")
    // A resumed in-progress update is always IMMEDIATE; FLEXIBLE is used only for a new update
    // that allows it.
    val isFlexible = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        && updateType == UpdateAvailability.UPDATE_AVAILABLE
    val appUpdateType = if (isFlexible) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE
    // Recorded before the flow starts, so a cancelled prompt still waits the full 7 days before it
    // shows again.
    graph.config.lastUpdateAvailableShown = System.currentTimeMillis()
    appUpdateManager.startUpdateFlowForResult(
        appUpdateInfo,
        appUpdateType,
        activity,
        REQUEST_CODE)
    return true
  } else {
    Log.i(LOG_TAG, "No app update available")
    return false
  }
}

/**
 * Displays the snackbar notification and call to action.
 * Needed only for Flexible app update
 */
internal fun popupSnackbarForCompleteUpdate(rootView: View, appUpdateManager: AppUpdateManager) {
  val sb = Snackbar.make(
    rootView,
    graph.context.getString(R.string.two_app_update_downloaded_complete),
    Snackbar.LENGTH_LONG
  )
      .setActionTextColor(graph.context.getColorCompat(R.color.action_text_color))
      .setAction(R.string.all_ok) { appUpdateManager.completeUpdate() }
  // Posted to the view's queue so the snackbar is shown on the UI thread, even when the install
  // listener runs elsewhere.
  rootView.post {
    sb.show()
  }
}

/**
 * Handle the activity result from where the app update was launched
 * @param resultCode OK, CANCELED, or FAILED
 */
fun handleActivityResult(resultCode: Int) {
  when (resultCode) {
    Activity.RESULT_OK -> Log.i(LOG_TAG, "App updated successfully")
    else -> Log.i(LOG_TAG, "App cancelled or failed")
  }
}

/**
 * Test for any current version strings
 */
fun isAnyCurrentVersion(versions: Array<String>): Boolean {
  // True if any entry equals the installed versionName under compareVersions, so "2.5" matches
  // "2.5.0".
  return versions.any { isThisCurrentVersion(it) }
}

/**
 * Test for a match on the current version string only
 */
fun isThisCurrentVersion(version: String): Boolean {
  return try {
    val context = graph.context
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // A blank versionName compares as "0".
    compareVersions(version, packageInfo.versionName.orEmpty()) == 0

  } catch (e: PackageManager.NameNotFoundException) {
    Log.e(LOG_TAG, "Error trying to get package details", e)
    false
  }
}

/**
 * Simple helper to match the request code
 */
fun isAppUpdateActivityResult(requestCode: Int): Boolean {
  return requestCode == REQUEST_CODE
}
