package com.landarix.android.two.map

import com.landarix.android.two.place.model.Place

/**
 * True when the place has a pin of its own rather than the default one.
 */
fun Place.hasUniquePinRes(): Boolean = com.landarix.android.two.map.hasUniquePinRes(this)
