/*
 * Routes experience deeplinks to an Experience intent: the shortcuts host opens the shortcuts
 * experience and the car host opens the in-car one. The host is lowercased before matching, and
 * the optional action query value becomes the experience action. For the car host a
 * triggerBtAddress value is forwarded as well. Any other host produces no intent, so nothing is
 * started.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.experience.ExperienceType
import com.miderio.android.components.extensions.getQueryParamMap
import java.util.Locale

class ExperiencesHandler : DeeplinkHandler {
    override fun invoke(context: Context, uri: Uri) {
        val intent: Intent? = when (uri.host?.lowercase(Locale.US)) {
            URI_HOST_SHORTCUTS -> {
                val queryParamMap: Map<String, String> = uri.getQueryParamMap()
                // Null when the action parameter is absent.
                val action: String? = queryParamMap[URI_PARAM_ACTION]
                val hasAction: Boolean = queryParamMap.containsKey(URI_PARAM_ACTION)
                HoundDeeplink.Experience(
                    experienceType = ExperienceType.SHORTCUTS,
                    experienceAction = action
                ).getIntent(context)
            }

            URI_HOST_CAR -> {
                val queryParamMap: Map<String, String> = uri.getQueryParamMap()
                val action: String? = queryParamMap[URI_PARAM_ACTION]
                val hasAction: Boolean = queryParamMap.containsKey(URI_PARAM_ACTION)
                val hasTriggerBtAddressKey = queryParamMap.containsKey(URI_PARAM_TRIGGER_BT_ADDRESS)
                // A trigger address is passed only when its key is present; otherwise Experience
                // is built without that argument and uses its own default.
                if (hasTriggerBtAddressKey) {
                    val triggerAddressString =
                        queryParamMap[URI_PARAM_TRIGGER_BT_ADDRESS]
                    HoundDeeplink.Experience(
                        experienceType = ExperienceType.IN_CAR,
                        experienceAction = action,
                        triggerBtDeviceAddress = triggerAddressString
                    ).getIntent(context)
                } else {
                    HoundDeeplink.Experience(
                        experienceType = ExperienceType.IN_CAR,
                        experienceAction = action
                    ).getIntent(context)
                }
            }

            else -> null
        }
        // startActivity runs only for a non-null intent, which means only for the two known hosts.
        intent?.run(context::startActivity)
    }

    companion object {
        const val URI_PARAM_ACTION = "action"
        const val URI_PARAM_TRIGGER_BT_ADDRESS = "triggerBtAddress"
        private const val URI_HOST_SHORTCUTS = "shortcuts"
        private const val URI_HOST_CAR = "car"
    }
}
