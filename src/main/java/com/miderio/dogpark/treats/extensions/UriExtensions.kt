/*
 * Decodes an Android Uri's query into an ordered name-to-value map, or rebuilds the query with one
 * parameter's value swapped.
 */
package com.miderio.dogpark.treats.extensions

import android.net.Uri

import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import java.util.LinkedHashMap

@Throws(UnsupportedEncodingException::class)
fun Uri.getQueryParamMap(): Map<String, String> {
    return try {
        val url = URL(toString())
        val params: MutableMap<String, String> = LinkedHashMap()
        // A missing query makes !! throw; that, and any URL or decode failure, ends in the empty
        // map below.
        for (param in url.query!!.split("&").toTypedArray()) {
            // Split on the first '=' only, so values may contain '='
            val name = URLDecoder.decode(param.substringBefore("="), "UTF-8")
            val value = URLDecoder.decode(param.substringAfter("=", ""), "UTF-8")
            // A repeated name keeps its last value: a=1&a=2 gives a=2.
            params[name] = value
        }
        params
    } catch (e: Exception) {
        mapOf()
    }
}

fun Uri.replaceUriParameter(key: String, newValue: String): Uri {
    val params = buildUpon().clearQuery()
    // A key that is not already in the query is not added.
    queryParameterNames?.forEach { paramName ->
        val value = if (paramName == key) newValue else getQueryParameter(paramName)
        params.appendQueryParameter(paramName, value)
    }
    return params.build()
}
