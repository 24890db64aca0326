/*
 * Assesses dynamic responses for home automation commands and, as a side effect, forwards each
 * command to a handler chosen by its home automation command kind. The response comes from the
 * required-features check when that yields one, and otherwise from the success response for the
 * identity. The handler dispatch runs after either choice and does not change what is returned. A
 * separate method sends one background request to a fixed endpoint and logs only I/O failures.
 */
package com.landarix.android.domain.homeautomation.command.dynamicresponse

import android.util.Log
import com.landarix.android.domain.calendar.util.Logging
import com.landarix.android.domain.homeautomation.HomeAutomationBasicControlHandler
import com.landarix.android.domain.homeautomation.HomeAutomationCommandKind
import com.landarix.android.domain.homeautomation.HomeAutomationSetBrightnessDeltaHandler
import com.landarix.android.domain.homeautomation.HomeAutomationSetBrightnessHandler
import com.landarix.android.domain.homeautomation.HomeAutomationSetColorHandler
import com.landarix.android.domain.homeautomation.HomeAutomationUtil
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.requiredFeaturesSupported
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse
import java.io.IOException
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

class HomeAutomationResponseAssessor : DynamicResponseAssessor<CommandIdentity> {
    private val LOG_TAG = Logging.makeLogTag(HomeAutomationResponseAssessor::class.java)

    /**
     * Returns true for every search kind, identity and result.
     */
    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, result: HoundCommandResult): Boolean {
        return true
    }

    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        // A null result yields null before the command kind is read or any handler runs.
        if (result == null) {
            return null
        }

        val haCommandKind = HomeAutomationUtil.getHomeAutomationCommandKind(result)

        // A non-null value here wins, and success(identity) is consulted only when this check
        // returns null.
        var assessedResponse: HoundDynResponse? = result.requiredFeaturesSupported(identity)
        if (null == assessedResponse) {
            assessedResponse = result.success(identity)
        }

        /* hand the command to the handler for its kind */
        when (haCommandKind) {
            // Only these four kinds reach a handler; any other kind dispatches nothing, and the
            // response is returned the same either way.
            HomeAutomationCommandKind.HomeAutomationBasicControlCommand -> HomeAutomationBasicControlHandler.processCommand(result)
            HomeAutomationCommandKind.HomeAutomationSetColorCommand -> HomeAutomationSetColorHandler.processCommand(result)
            HomeAutomationCommandKind.HomeAutomationSetBrightnessCommand -> HomeAutomationSetBrightnessHandler.processCommand(result)
            HomeAutomationCommandKind.HomeAutomationSetBrightnessDeltaCommand -> HomeAutomationSetBrightnessDeltaHandler.processCommand(result)
            else -> {
                //do nothing
            }
        }

        return assessedResponse
    }

    /**
     * Creates a new single-thread executor, submits one GET request to the fixed endpoint and
     * returns without waiting, so the caller receives no result.
     */
    fun getPhilipsHueInfo() {
        // ping the discovery endpoint on a background thread
        val URL = "http://discovery.meethue.com/"

        val backgroundExecutor = Executors.newSingleThreadExecutor()
        backgroundExecutor.submit {
            try {
                val client = OkHttpClient()

                val request = Request.Builder().url(URL).build()
                val response = client.newCall(request).execute()
                val responseCode = response.code
            } catch (e: IOException) {
                // Only IOException is caught here, and the warning names the endpoint that was
                // requested.
                Log.w(LOG_TAG, "Error pinging: " + URL)
            }
        }
    }

}
