package com.miderio.playerx.iheartuserreporter.liveradio.model

import com.squareup.moshi.JsonClass

/**
 * The iHeartRadio service sends back a response with shape like this, see below.
 * {
 * "success": "true",
 * "errors": [
 * {
 * "description": "string",
 * "httpCode": 5000,
 * "code": 0
 * }
 * ]
 * }
 *
 *
 * This holds the parsed object.
 */
@JsonClass(generateAdapter = false)
data class StreamStartedResponse(
    var success: String = "false",
    var errors: List<ReportError>? = null,
    var firstError: ReportError? = null
) {

    /**
     * Logs only the first error; the full errors list is left out of the text.
     */
    override fun toString(): String {
        return "Success=$success, FirstError=$firstError"
    }
}
