package com.miderio.dogpark.treats.extensions

import android.net.Uri
import android.util.Log
import android.util.Patterns

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

/**
 * Returns a copy of this String with first char converted to upper case.
 */
fun String?.capitalizeFirstChar(): String? {
    return this?.replaceFirstChar {
        if (it.isLowerCase()) {
            it.titlecase(Locale.getDefault())
        } else it.toString()
    }
}

/**
 * Only the URL constructor is checked, so any string with a known protocol passes; null is false.
 */
val String?.isValidUrl: Boolean
    get() = try {
        this?.let { URL(it); true }
    } catch (e: MalformedURLException) {
        false
    } ?: false

val String?.isNotValidUrl: Boolean
    get() = !isValidUrl

val String?.isNotNullOrEmpty: Boolean
    get() = this != null && this.isNotEmpty()

/**
 * Entries are not trimmed, so "a, b" gives "a" and " b"; an empty string gives a set holding one
 * empty string.
 */
fun String.csvToSet(delimiter: String = ","): Set<String> {
    return split(delimiter).toSet()
}

/**
 * Attempts to parse the current string into a Uri, returning null if unsuccessful.
 */
fun String.toUri(): Uri? {
    return try {
        Uri.parse(this)
    } catch (e: RuntimeException) {
        Log.w("StringExtensions", "getUri: failed to parse deeplink $this")
        null
    }
}

/**
 * Null and empty are rejected before the matcher runs.
 */
fun CharSequence?.isValidEmail() =
    !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
