@file:JvmName("MapNavigationCriteriaKt")

package com.landarix.android.appcommon.map.intent

import com.landarix.android.appcommon.map.intent.MapNavigationQualifier.CarpoolLane
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier.DiamondLane
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier.ExpressLane
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier.Ferries
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier.Freeways
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier.HOVLanes
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier.Highways
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier.TollRoads
import com.landarix.core.two.navigation.SimpleRouteCriteria

/**
 * Keys are the raw roadLaneKind strings; any kind not listed here is ignored rather than rejected.
 */
private val supportedRoadLaneKinds: Map<String, MapNavigationQualifier> = mapOf(
        "HOVLane" to HOVLanes,
        "CarpoolLane" to CarpoolLane,
        "DiamondLane" to DiamondLane,
        "ExpressLane" to ExpressLane
)

/**
 * Maps the values in the instance into a new instance that is suitable for use when building an
 * intent for the native maps integration.
 */
fun SimpleRouteCriteria.toMapNavigationCriteria(): MapNavigationCriteria {
    val navigationCriteria = MapNavigationCriteria()

    this.apply {
        // A qualifier set to true lands in the avoided set and false in the allowed set, so one
        // qualifier never appears in both from these five calls.
        applyRouteCriteria(navigationCriteria, ferries, Ferries)
        applyRouteCriteria(navigationCriteria, freeways, Freeways)
        applyRouteCriteria(navigationCriteria, highways, Highways)
        // The hovLanes flag and an "HOVLane" lane entry both map to HOVLanes; the sets absorb the
        // duplicate, but one source can avoid it while the other allows it.
        applyRouteCriteria(navigationCriteria, hovLanes, HOVLanes)
        applyRouteCriteria(navigationCriteria, tollRoads, TollRoads)

        // Avoided lanes. Only supported lane kinds are mapped.
        this.avoidLaneTypes?.forEach {
            // The containsKey check is what makes the non-null assertion on the next line hold.
            if (supportedRoadLaneKinds.containsKey(it.roadLaneKind)) {
                navigationCriteria.avoidedQualifiers.add(supportedRoadLaneKinds.get(it.roadLaneKind)!!)
            }
        }

        // Allowed Lanes. Same qualifier mapping logic as above.
        this.allowLaneTypes?.forEach {
            if (supportedRoadLaneKinds.containsKey(it.roadLaneKind)) {
                navigationCriteria.allowedQualifiers.add(supportedRoadLaneKinds.get(it.roadLaneKind)!!)
            }
        }
    }

    return navigationCriteria
}

/**
 * Helper for the nullable true | false properties in the SRC: true avoids the qualifier, false
 * allows it, null leaves the criteria untouched.
 * @return whether the qualifier was newly added, or null when the value is null.
 */
private fun applyRouteCriteria(criteria: MapNavigationCriteria, value: Boolean?, qualifier: MapNavigationQualifier): Boolean? {
    // The returned Boolean is unused by the caller; only the side effect on the criteria matters.
    return when (value) {
        true -> criteria.avoidedQualifiers.add(qualifier)
        false -> criteria.allowedQualifiers.add(qualifier)
        else -> null
    }
}
