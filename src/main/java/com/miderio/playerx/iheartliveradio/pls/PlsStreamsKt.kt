/*
 * Returns the text after the first '=' of a PLS "File" line, else null.
 */
@file:JvmName("PlsStreamsKt")

package com.miderio.playerx.iheartliveradio.pls

internal fun String.toKey(): String? {
    if (startsWith("File")) {
        return substring(indexOf('=') + 1, length)
    }

    return null
}
