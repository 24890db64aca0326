/*
 * Debug helpers. createTestNotification builds a sample push payload with deep-link action URLs,
 * content text and image URLs, then hands it to PushNotificationUtil with the app's channel, icon
 * and color so it shows as a local notification. startTestLocalyticsPlacesLogging starts a logcat
 * process that writes time-stamped output to console.log in external storage.
 */
package com.landarix.android.two.dev

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.deeplink.DeeplinkRoute
import com.miderio.android.components.notification.PushNotificationUtil
import com.miderio.android.components.util.ExtStorageUtil

import java.io.IOException

object DevNotifier {

    fun createTestNotification() {
        // Action keys come in numbered pairs, actionTitleN with actionUrlN, while the unnumbered
        // actionUrl is a separate settings link built without parameters.
        val payload = HashMap<String, String>().apply {

            // test sending action url
            set("actionTitle1", "SearchButtonTip")
            set(
                "actionUrl1", DeeplinkRoute.SEARCH_BUTTON_TIP.getLinkUrl(params = mapOf("text" to "blahh")))

            set("actionTitle2", "TextSearch")
            set(
                "actionUrl2", DeeplinkRoute.TEXT_SEARCH.getLinkUrl(params = mapOf("q" to "play the latest news", "slt" to "false")))

            // make a action that opens a setting url
            set("actionUrl", DeeplinkRoute.SETTINGS_GENERAL.getLinkUrl())

            // testing content
            set("contentTitle", "Content Title")
            set("summaryText", "Summary Text")

            // testing images
            set("largeImageUrl", "https://s-media-cache-ak0.pinimg.com/originals/1e/4b/68/1e4b687b949ee35cd084d71342c38d1a.jpg")
            set("smallImageUrl", "https://cdn4.iconfinder.com/data/icons/Starbucks_coffee/PNG/512x512/starbucks_coffee_1.png")
        }

        // The application context comes from the app graph, so no Activity has to be running to
        // post the notification.
        val context = HoundApplication.graph.context

        // send off to ll to handle
        PushNotificationUtil.handleLocalyticsPushNotification(
            context,
            payload,
            context.getString(R.string.ll_push_notification_channel),
            R.drawable.ic_notifications_logo_24dp,
            com.miderio.android.utils.R.color.blue_4)
    }

    fun startTestLocalyticsPlacesLogging() {
        // write logcat output to file
        val command =
                arrayOf("logcat", "-f", (ExtStorageUtil.getExternalStorage()?.absolutePath + "/console.log"), "-v", "time")

        try {
            // exec returns once the process has started and its Process handle is dropped here, so
            // this method neither waits for logcat nor stops it later. Only an IOException from
            // starting the process is caught, and it is printed.
            Runtime.getRuntime().exec(command)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
