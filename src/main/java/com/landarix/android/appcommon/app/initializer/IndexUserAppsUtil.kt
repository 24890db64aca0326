/*
 * Builds a list of the user's apps as JSON and sends it as client state with a ghost query, on a
 * low-priority background thread. indexUserApps starts that thread, which creates a default
 * request info. createIndexUserAppsJson fills that request info before the searcher is built from
 * it. The list holds every installed app that has a launch intent, plus bundled UserAppsToIndex
 * entries whose names are not already present, each shaped by createUserAppNode.
 */
package com.landarix.android.appcommon.app.initializer

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.search.AppDefaultRequestInfoFactory
import com.landarix.android.domain.calendar.util.Logging
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.core.model.sdk.ClientState
import com.landarix.core.model.sdk.HoundRequestInfo

object IndexUserAppsUtil {
    private val LOG_TAG = Logging.makeLogTag(IndexUserAppsUtil::class.java)

    /**
     * Fires a Ghost query with Extra Field Client State Data containing User Apps Data.
     *
     * @param context the activity context
     */
    @JvmStatic
    fun indexUserApps(context: Context) {
        val thread = Thread(Runnable {
            // The request info uses the application graph's context rather than the passed
            // context. If it is null, the `!!` throws on this background thread, so the query is
            // never built.
            val requestInfo = AppDefaultRequestInfoFactory.create(HoundApplication.getGraph().context)
            createIndexUserAppsJson(requestInfo!!, context)
            GhostSearcher.Framework(requestInfo)
                    .setQuery("index_user_apps_from_request_info")
                    .setListener(object : AsyncTextSearch.RawResponseListener {
                        // All three callbacks are empty, so responses, errors and aborts are
                        // dropped without notice.
                        override fun onResponse(rawResponse: String?, voiceSearchInfo: VoiceSearchInfo?) {}
                        override fun onError(e: Exception?, voiceSearchInfo: VoiceSearchInfo?) {}
                        override fun onAbort(voiceSearchInfo: VoiceSearchInfo?) {}
                    })
                    .build()
                    .start()
        }, "bgThreadIndexUserApps")
        // Minimum priority keeps the scan of installed packages behind foreground threads.
        thread.setPriority(Thread.MIN_PRIORITY)
        thread.start()
    }

    /**
     * Build Client State Data object with User Apps Data
     *
     * @param requestInfo the request info
     * @param context     the activity
     */
    private fun createIndexUserAppsJson(requestInfo: HoundRequestInfo, context: Context) {
        val userApps = JsonNodeFactory.instance.arrayNode()
        // check if user apps exist in bundled UserAppsToIndex list
        val userAppsList = HashSet<String>()
        val pm = context.packageManager
        val apps = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        for (packageInfo in apps) {
            val appName = packageInfo.loadLabel(pm).toString()
            // Packages with no launcher entry, such as system services, are skipped.
            if (pm.getLaunchIntentForPackage(packageInfo.packageName) == null) {
                // don't index apps with no launch intent
                continue
            }
            try {
                // Android apps, launch scheme is simply the package name
                val appNode = createUserAppNode("Android", packageInfo.packageName, packageInfo.packageName, appName, appName)
                // Inserting at index 0 reverses scan order: scanning A then B gives [B, A].
                userApps.insert(0, appNode)
                // Display labels are recorded so bundled entries are matched by name, not by
                // package.
                userAppsList.add(appName)
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error indexing app: " + e.message)
            }

        }
        // Bundled entries are also inserted at the front, so they come before the installed apps
        // in the final array.
        for (indexedApp in UserAppsToIndex.values()) {
            try {
                if (!userAppsList.contains(indexedApp.appName)) {
                    val appNode = createUserAppNode(indexedApp.platform, indexedApp.appId, indexedApp.launchUrlScheme, indexedApp.appName, indexedApp.appSpokenName)
                    userApps.insert(0, appNode)
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error indexing app: " + e.message)
            }

        }

        // construct new client state holding the user apps data
        val clientState = ClientState()
        // A fresh ClientState is built here, so IndexUserAppsData is the only field this code sets
        // on it.
        clientState.setExtraField("IndexUserAppsData", userApps)
        requestInfo.setClientState(clientState)
    }

    /**
     * All five keys are always written. For installed apps, AppID and LaunchURLScheme are both the
     * package name, and AppName and AppSpokenName are both the label.
     */
    private fun createUserAppNode(platform: String, appId: String, launchUrlScheme: String, appName: String, appSpokenName: String): ObjectNode {
        val userApp = JsonNodeFactory.instance.objectNode()
        userApp.put("Platform", platform)
        userApp.put("AppID", appId)
        userApp.put("LaunchURLScheme", launchUrlScheme)
        userApp.put("AppName", appName)
        userApp.put("AppSpokenName", appSpokenName)
        return userApp
    }
}
