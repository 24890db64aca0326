/*
 * Converts a command or nugget resolver spec's sub-kind string into a MapKind, with Unknown as the
 * fallback.
 */
package com.landarix.android.domain.map

import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.NuggetResolver

enum class MapKind {
    ShowMap,
    ShowDirections,
    Unknown
}

fun BaseResolver.Spec.toMapKind(): MapKind {
    return try {
        val kind = when (this) {
            is CommandResolver.Spec -> subCommandKind
            is NuggetResolver.Spec -> subNuggetKind
            else -> null
        }
        // valueOf matches case-sensitively, so a null sub-kind or any string that is not an exact
        // constant name yields Unknown.
        kind?.let { MapKind.valueOf(it) } ?: MapKind.Unknown
    } catch (e: IllegalArgumentException) {
        MapKind.Unknown
    }
}
