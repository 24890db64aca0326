package com.landarix.android.appcommon.map.intent

import com.landarix.android.R

/**
 * Qualifiers that can be applied to map directions. Each instance includes a localized
 * [literal] property.
 */
enum class MapNavigationQualifier(val literal: String) {

    // Pathways
    Ferries(getString(R.string.navigation_qualifier_ferries)),
    /**
     * Literals are resolved once, when the enum class is first loaded, so they stay in the
     * language active at that moment.
     */
    Freeways(getString(R.string.navigation_qualifier_freeways)),
    Highways(getString(R.string.navigation_qualifier_highways)),
    TollRoads(getString(R.string.navigation_qualifier_toll_roads)),

    // Lanes
    HOVLanes(getString(R.string.navigation_qualifier_hov_lanes)),
    CarpoolLane(getString(R.string.navigation_qualifier_carpool_lanes)),
    DiamondLane(getString(R.string.navigation_qualifier_diamond_lanes)),
    ExpressLane(getString(R.string.navigation_qualifier_express_lanes)),
}
