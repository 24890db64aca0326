/*
 * Immutable value pairing a required deeplink with optional display text and image.
 */
package com.landarix.android.two.experience.incar.widget.deeplink.model

data class DeeplinkCarModel (
    val deeplink: String,
    val displayText: String?,
    val imageUrl: String? = null
)
