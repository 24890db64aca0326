package com.landarix.android.two.extensions

import com.landarix.android.two.place.extension.isHome
import com.landarix.android.two.place.extension.isWork
import com.landarix.android.two.place.extension.toHoundifyPlace
import com.landarix.core.model.common.MapLocationSpec

/**
 * Editable only when the converted place has a non-empty setQuery; a failed conversion counts as
 * not editable.
 */
fun MapLocationSpec.isEditable() = toHoundifyPlace()?.setQuery?.isNotEmpty() ?: false

/**
 * Returns true if coordinates are precise; since we don't need to know whether they were
 * adjusted or not, adjusted coordinates are treated the same and considered precise
 * ([coordinatesAreAdjusted] == true), else they are 'approximate' coordinates and it will be false.
 */
fun MapLocationSpec.areCoordinatesPrecise() = !coordinatesAreApproximate || coordinatesAreAdjusted

/**
 * True when this location is the user's saved home (by its type, then its label).
 */
val MapLocationSpec.isHomeSpec: Boolean get() = toHoundifyPlace()?.isHome() ?: false

/**
 * True when this location is the user's saved work place (by its type, then its label).
 */
val MapLocationSpec.isWorkSpec: Boolean get() = toHoundifyPlace()?.isWork() ?: false
