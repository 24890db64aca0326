/*
 * Maps each route-avoidance option to the literal text used to name it.
 */
package com.landarix.android.appcommon.map.intent

enum class NavigationQualifier(val literal: String) {
    /**
     * Literals are plain phrases, some with spaces or capitals, such as "HOV lanes".
     */
    AvoidCarpool("carpool"),
    AvoidDiamondLanes("diamond lanes"),
    AvoidExpressLanes("express lanes"),
    AvoidFerries("ferries"),
    AvoidFreeways("freeways"),
    AvoidHighways("highways"),
    AvoidHOVLanes("HOV lanes"),
    AvoidTollRoads("toll roads")
}
