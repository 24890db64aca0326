/*
 * Converts a styled string to a HoundMode, reusing its uuid for all three ids.
 */
@file:JvmName("HoundModeKt")

package com.landarix.android.two.search.mode

import com.landarix.core.two.StyledStringModel
import java.util.Locale

fun StyledStringModel.toHoundMode(): HoundMode {
    // Case-insensitive match, so "Mode Ended" gives End; any other text gives Start.
    val markerType = if (text.lowercase(Locale.US).contains("ended")) ModeMarkerType.End else ModeMarkerType.Start
    val labelText = if (this.text.isNullOrEmpty()) "" else this.text
    return HoundMode(ModeMarker(this.uuid, markerType, "", labelText), this.uuid, this.uuid)
}
