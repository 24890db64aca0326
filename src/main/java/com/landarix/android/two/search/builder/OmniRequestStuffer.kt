/*
 * Fills a HoundRequestInfo before a search request is sent. fill creates a random request id.
 * fillCommon then sets the session id, wake-up pattern, self names and client state from
 * ConfigInterProc, and lets RequestInfoExtras add its own fields. Last, the conversation snapshot,
 * if there is one, updates the request info. In debug mode, JSON text stored in ConfigInterProc is
 * parsed and merged in as extra fields; a parse failure is logged and skipped. get returns the
 * instance held by the application graph.
 */
package com.landarix.android.two.search.builder

import android.text.TextUtils
import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.core.model.sdk.HoundRequestInfo
import java.util.UUID

class OmniRequestStuffer {

    companion object {

        private val LOG_TAG = OmniRequestStuffer::class.java.simpleName
        private const val REGULAR_WAKEUP_PATTERN = "[[\"Hey\"|\"OK\"|\"Okay\"] . (\"Sound\"|\"Sound Hound\"|\"Hound\"|\"MideRio\") . ([\"Chat\"] . [\"AI\"|\"A I\"])]"

        fun get(): OmniRequestStuffer {
            return HoundApplication.getGraph2().mpRequestStuffer
        }
    }

    /**
     * Returns the new request id so the caller can match the response. The snapshot runs after
     * fillCommon, so its writes come last.
     */
    fun fill(requestInfo: HoundRequestInfo, conversationSnapshot: ConversationSnapshot?, extras: RequestInfoExtras): String {
        val requestId = UUID.randomUUID().toString()

        fillCommon(
                requestInfo,
                requestId,
                extras,
        )

        if (conversationSnapshot != null) {
            conversationSnapshot.updateRequestInfo(requestInfo)
        }
        return requestId
    }


    private fun fillCommon(
            requestInfo: HoundRequestInfo,
            requestId: String,
            extras: RequestInfoExtras?
    ) {
        requestInfo.requestId = requestId
        requestInfo.sessionId = ConfigInterProc.get().getSearchSessionId()
        requestInfo.wakeUpPattern = REGULAR_WAKEUP_PATTERN
        requestInfo.firstPersonSelf = "MideRio Chat AI"
        requestInfo.firstPersonSelfSpoken = "MideRio Chat AI"
        val list: MutableList<String> =
                ArrayList()
        // The same one-element list object is assigned to both the written and the spoken
        // second-person field, so changing the list later changes both.
        list.add("([\"the\"].(((\"Hound\"|\"MideRio\") . ([\"Chat\"] . [\"AI\"|\"A I\"]))|\"Chat AI\").[\"client\" | \"program\" | \"software\"])")
        requestInfo.secondPersonSelf = list
        requestInfo.secondPersonSelfSpoken = list
        requestInfo.clientState = ConfigInterProc.get().getClientState()
        if (extras != null) {
            extras.enrichRequestInfo(requestInfo, JsonNodeFactory.instance)
        }
        if (
                HoundApplication.getGraph().config.isDebugMode &&
                !TextUtils.isEmpty(ConfigInterProc.get().getRequestInfoExtraParamsJson())) {

            val om = ObjectMapper()
            try {

                val infoNode = om.readTree(ConfigInterProc.get().getRequestInfoExtraParamsJson())
                // Each top-level field of the parsed JSON object becomes its own extra field; if
                // the text is not a JSON object, fields() yields nothing.
                for (field in infoNode.fields()) {
                    requestInfo.setExtraField(field.key, field.value)
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Bad extra param JSON: " + e.message)
            }
        }
        if (
                HoundApplication.getGraph().config.isDebugMode &&
                !TextUtils.isEmpty(ConfigInterProc.get().getTestRadioStationData())) {

            val om = ObjectMapper()
            try {

                // Unlike the loop above, the whole parsed tree is stored under a single
                // extra-field key.
                val infoNode = om.readTree(ConfigInterProc.get().getTestRadioStationData())
                requestInfo.setExtraField(
                        "RadioControlTunableStations",
                        infoNode
                )
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Bad Radio Station Data JSON: " + e.message)
            }
        }
    }
}
