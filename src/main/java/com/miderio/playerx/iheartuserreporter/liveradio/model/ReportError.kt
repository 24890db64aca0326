package com.miderio.playerx.iheartuserreporter.liveradio.model

import com.squareup.moshi.JsonClass

/**
 * Both codes default to -1, which marks a value the JSON did not supply.
 */
@JsonClass(generateAdapter = false)
data class ReportError
    (

    var description: String? = null,
    var code: Int = -1,
    var httpCode: Int = -1
) {

    /** True when the report was refused because the user's iHeart session is no longer valid (HTTP 401). */
    val isUserLoggedOut: Boolean
        get() = httpCode == 401

    // Gives a compact "code, httpCode, description" form for logging.
    override fun toString(): String {
        return "$code, $httpCode, $description"
    }

}
