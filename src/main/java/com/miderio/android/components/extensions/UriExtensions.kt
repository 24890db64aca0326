/*
 * Builds a name-to-value map from a uri's query, using the platform Uri parser rather than parsing
 * the string by hand.
 */
package com.miderio.android.components.extensions

import android.net.Uri

/**
 * The decoded query parameters by name (a repeated name keeps its last value); empty when the uri
 * has no query or is opaque. Read through Uri itself, so any scheme (the app's own hound:// links
 * too) is understood.
 */
fun Uri.getQueryParamMap(): Map<String, String> {
    val params = LinkedHashMap<String, String>()
    // Uri.getQueryParameterNames throws for opaque uris such as mailto:x, so they get the empty
    // map here first.
    if (isOpaque) {
        return params
    }
    for (name in queryParameterNames) {
        // For ?a=1&a=2 the list is [1, 2] and a maps to 2; a name taken from queryParameterNames
        // always has at least one value, so last() has one to take.
        params[name] = getQueryParameters(name).last()
    }
    return params
}
