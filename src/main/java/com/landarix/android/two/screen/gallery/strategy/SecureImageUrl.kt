package com.landarix.android.two.screen.gallery.strategy

/**
 * The secure form of an image URL: a plain "http://" scheme becomes "https://", any other URL is
 * kept as it is, and null stays null.
 */
fun String?.getSecureImageUrl(): String? =
    this?.let {
        if (it.startsWith(HTTP_SCHEME, ignoreCase = true)) HTTPS_SCHEME + it.substring(HTTP_SCHEME.length) else it
    }

private const val HTTP_SCHEME = "http://"
private const val HTTPS_SCHEME = "https://"
