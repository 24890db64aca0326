/*
 * Percent-encodes a string as form data using UTF-8.
 */
package com.landarix.android.two.extensions

import java.net.URLEncoder

fun urlEncodeUtf8(value: String): String =

    URLEncoder.encode(value, "UTF-8")
