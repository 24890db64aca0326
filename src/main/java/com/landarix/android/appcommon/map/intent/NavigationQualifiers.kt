package com.landarix.android.appcommon.map.intent

import com.landarix.core.two.navigation.SimpleRouteCriteria

/**
 * Road lane kinds of the route criteria that have a qualifier; other kinds are ignored.
 */
private val avoidableRoadLaneKinds: Map<String, NavigationQualifier> = mapOf(
        "HOVLane" to NavigationQualifier.AvoidHOVLanes,
        "CarpoolLane" to NavigationQualifier.AvoidCarpool,
        "DiamondLane" to NavigationQualifier.AvoidDiamondLanes,
        "ExpressLane" to NavigationQualifier.AvoidExpressLanes
)

/**
 * What the route criteria ask to avoid: each avoid flag that is true, and each avoided lane kind
 * that has a qualifier.
 */
fun getNavigationQualifiers(criteria: SimpleRouteCriteria): Set<NavigationQualifier> {
    val qualifiers = mutableSetOf<NavigationQualifier>()
    if (criteria.ferries == true) qualifiers.add(NavigationQualifier.AvoidFerries)
    if (criteria.freeways == true) qualifiers.add(NavigationQualifier.AvoidFreeways)
    if (criteria.highways == true) qualifiers.add(NavigationQualifier.AvoidHighways)
    if (criteria.hovLanes == true) qualifiers.add(NavigationQualifier.AvoidHOVLanes)
    if (criteria.tollRoads == true) qualifiers.add(NavigationQualifier.AvoidTollRoads)
    criteria.avoidLaneTypes?.forEach { laneType ->
        avoidableRoadLaneKinds[laneType.roadLaneKind]?.let { qualifiers.add(it) }
    }
    return qualifiers
}
