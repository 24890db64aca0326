/*
 * Forwards each call to the treats extension of the same name, so changing what a helper returns
 * means changing that extension; the two negated checks only invert their treats or
 * standard-library counterpart.
 */
package com.miderio.android.components.extensions

import android.net.Uri
import com.miderio.dogpark.treats.extensions.csvToSet as treatsCsvToSet
import com.miderio.dogpark.treats.extensions.isValidUrl
import com.miderio.dogpark.treats.extensions.toUri as treatsToUri

// The components library's string helpers; the behaviour lives in dogpark.treats.extensions.

/** Parses the string into a Uri; null when it cannot be parsed. */
fun String.toUri(): Uri? = treatsToUri()

/** Splits on [delimiter] into a set; entries are not trimmed. */
fun String.csvToSet(delimiter: String = ","): Set<String> = treatsCsvToSet(delimiter)

/** True for null and for strings the URL constructor rejects. */
fun String?.isNotValidUrl(): Boolean = !isValidUrl

/**
 * True for any sequence of one or more characters, including one made only of spaces, since only
 * the length is checked.
 */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
