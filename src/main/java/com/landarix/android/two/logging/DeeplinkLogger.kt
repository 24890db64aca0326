/*
 * Logs which source a deep link came from. The source query parameter is taken out of the URI and
 * reported together with the page name and the remaining URI.
 */
package com.landarix.android.two.logging

import android.net.Uri
import com.landarix.android.logger.Logger
import com.landarix.android.logger.LoggerManager

private const val SOURCE_PARAM_NAME: String = "source"
private const val UNSPECIFIED_SOURCE: String = "unspecified"

fun logDeepLinkSource(uri: Uri, pageName: Logger.HoundEventGroup.PageName) {
    // A link without a source parameter is logged with "unspecified".
    val source: String = uri.getQueryParameter(SOURCE_PARAM_NAME) ?: UNSPECIFIED_SOURCE
    val uriWithoutSource: Uri = removeQueryParam(uri, SOURCE_PARAM_NAME)
    LoggerManager.getDefaultLogger().HoundEvent.deepLinkSource(
            pageName, source, uriWithoutSource.toString())
}

private fun removeQueryParam(uri: Uri, paramToRemove: String) : Uri {
    try {
        val uriBuilder: Uri.Builder =  Uri.Builder()
        val uriString = uri.toString()
        val basePart = uriString.substring(0, uriString.indexOf('?'))
        uriBuilder.encodedPath(basePart)

        val query: String? = uri.query
        if (query != null) {
            for (queryParam in query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                // Each pair is split at '='; only the first two pieces are used, so "a=b=c" keeps
                // key a and value b.
                val key = queryParam.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                val value = queryParam.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                if (key != paramToRemove) {
                    uriBuilder.appendQueryParameter(key, value)
                }
            }
        }

        return uriBuilder.build()
    } catch (ignored: Exception) {
    } // fail quietly

    return uri
}
