/*
 * As a data class it gets equals, hashCode and copy over the type, parameters and body; only
 * requestType has no default.
 */
package com.miderio.serviceapi

/**
 * A call to the service's data API: its query parameters (each sent as its toString(), so a null
 * value is sent as "null") and, for POST, an XML body.
 */
data class HoundRequest(
    val requestType: Type,
    val queryParams: Map<String, Any?> = emptyMap(),
    val body: String? = null
) {
    enum class Type {
        GET,
        POST
    }
}
