/*
 * Holds one autocomplete query: key and input are required, the nullable fields are left out of
 * the request when null, and country components are capped at five locales.
 */
package com.landarix.android.appcommon.address.autocomplete.request

import android.location.Location
import java.util.Locale

class AutoCompleteRequest(val key: String,
                          val input: String) {
    var sessionToken: String? = null
    var types: Types? = null
    var location: Location? = null
    var radiusInMeters: Int? = null
    var strictbounds: Boolean? = null
    private val innerComponents : HashSet<Locale> = HashSet()
    val components: Collection<Locale> = innerComponents

    companion object {
        private val GOOGLE_MAX_COMPONENTS : Int = 5
    }

    /**
     * Returns true for a locale already present, even though the set does not grow.
     */
    fun tryAddingComponent(locale: Locale): Boolean = when {
        innerComponents.size >= GOOGLE_MAX_COMPONENTS -> false
        else -> {
            innerComponents.add(locale)
            true
        }
    }
}
