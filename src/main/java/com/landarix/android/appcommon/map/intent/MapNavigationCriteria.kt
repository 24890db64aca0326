package com.landarix.android.appcommon.map.intent

/**
 * A simple data structure to encapsulate the criteria to use when performing map directions.
 */
data class MapNavigationCriteria(
        val allowedQualifiers: MutableSet<MapNavigationQualifier> = mutableSetOf(),
        val avoidedQualifiers: MutableSet<MapNavigationQualifier> = mutableSetOf()
)
