/*
 * Title-cases each space-separated word's first letter in the default locale.
 */
package com.landarix.android.two.extensions

import java.util.Locale

fun CharSequence.capitalizeWords() =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } }
