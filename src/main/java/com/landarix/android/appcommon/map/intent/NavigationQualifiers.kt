package com.landarix.android.appcommon.map.intent

import com.landarix.core.two.navigation.SimpleRouteCriteria

/**
 * What the route criteria ask to avoid: each avoid flag that is true, and each avoided lane kind
 * that has a qualifier. These are the avoided qualifiers of [toMapNavigationCriteria], in the
 * same type the map intent builders report as supported, so the two sets can be compared.
 */
fun getNavigationQualifiers(criteria: SimpleRouteCriteria): Set<MapNavigationQualifier> =
        criteria.toMapNavigationCriteria().avoidedQualifiers
