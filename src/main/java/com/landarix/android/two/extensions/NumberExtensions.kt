/*
 * Formats numbers for display, with K, M or B suffixes or ordinal endings.
 */
package com.landarix.android.two.extensions

/**
 * Both branches truncate to Long, so 1500.7 formats as "1.50K".
 */
fun Number.toReadableString() =
    when(this) {
        is Long -> formatUnits(toLong())
        else -> formatUnits(toLong())
    }

/**
 * Formats a long into a readable version.
 */
private fun formatUnits(value: Long): String {
    val isNegative = value < 0
    var floatVal = value.toFloat()
    if (isNegative) floatVal = -floatVal
    var newValue = 1L
    var units = ""

    // A step applies only above 999, so 999 stays "999" and 1000 becomes "1.00K", while 2e12 stops
    // at "2000B".
    if (floatVal > 999F) {
        units = "K"
        newValue = 1000L
        floatVal /= 1000F
    }

    if (floatVal > 999F) {
        units = "M"
        newValue *= 1000L
        floatVal /= 1000F
    }

    if (floatVal > 999F) {
        units = "B"
        newValue *= 1000L
        floatVal /= 1000F
    }

    // Two decimals only for scaled values below 100
    val formatted = if (newValue != 1L && floatVal < 100) {
        "%.2f".format(if (isNegative) -floatVal else floatVal)
    } else {
        "%.0f".format(if (isNegative) -floatVal else floatVal)
    }

    return "$formatted$units"
}

/**
 * Endings 11 to 13 take "th", so 112 gives "112th" and 21 gives "21st".
 */
fun Number.toOrdinalString() =
    "${toInt()}${if (toInt() % 100 in 11..13) "th" else when (toInt() % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }}"
