/*
 * Maps locations, user memory entries, error data and navigate routes to the saved home or work
 * place, all through placeOf. placeOf trims and lowercases a label and accepts only the two saved
 * labels. The file also tells an unknown-address error from other errors by its error kind and
 * expected command kind, and geocodes a location's address on the device.
 */
package com.landarix.android.two.place.extension

import android.location.Address
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.location.PlaceUtil
import com.landarix.android.domain.error.kind.ErrorKind
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateRoute
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.model.usermemory.UserMemory
import com.landarix.core.two.error.ErrorDataModel
import com.landarix.core.two.error.ErrorModel

/**
 * Labels of the places the user can save in user memory.
 */
private val userMemoryLabels = setOf(HoundifyPlace.LABEL_HOME, HoundifyPlace.LABEL_WORK)

/**
 * The saved place a label names, or null when the label is not one of them.
 */
private fun placeOf(label: String?): HoundifyPlace? =
    label?.trim()?.lowercase()
        ?.takeIf { it in userMemoryLabels }
        ?.let { HoundifyPlace.create(it) }

/**
 * Compared ignoring case, so a place built directly with "Home" still counts, although placeOf
 * itself always yields lowercase labels.
 */
fun HoundifyPlace.isHome(): Boolean = HoundifyPlace.LABEL_HOME.equals(userMemoryLabel, ignoreCase = true)

fun HoundifyPlace.isWork(): Boolean = HoundifyPlace.LABEL_WORK.equals(userMemoryLabel, ignoreCase = true)

/**
 * The saved place this location is, by its type and then its label; null for any other location.
 */
fun MapLocationSpec.toHoundifyPlace(): HoundifyPlace? = placeOf(type) ?: placeOf(label)

/**
 * An entry named " Work " gives the work place because placeOf trims and lowercases the name; any
 * other name gives null.
 */
fun UserMemory.toHoundifyPlace(): HoundifyPlace? = placeOf(name)

/**
 * The place named by the error's user memory label (an error about a place that is not saved).
 */
fun ErrorDataModel.toHoundifyPlace(): HoundifyPlace? =
    placeOf(getExtra(ErrorDataModel.EXTRA_FIELD_KEY_USER_MEMORY_LABEL, String::class.java))

/**
 * The saved place a navigate route goes to, by its label.
 */
fun toHoundifyPlace(route: NavigateRoute?): HoundifyPlace? = placeOf(route?.label)

/**
 * True when the back end did not know the address asked for: no data (or no saved place) where a
 * map answer was expected.
 */
fun ErrorModel.isUnknownAddress(): Boolean =
    when (ErrorKind.parse(this)) {
        // Either kind counts only when the error expected a map command; the same kinds with any
        // other expected command kind give false.
        ErrorKind.NoData, ErrorKind.UserMemoryNotSet ->
            CommandKind.parse(errorData?.expectedCommandKind) == CommandKind.MapCommand
        else -> false
    }

/**
 * Geocodes the location's address on the device; null when it has no address or nothing is found.
 * Blocks, so call it off the main thread.
 */
fun MapLocationSpec.fetchGeocodedAddress(): Address? =
    address
        ?.takeIf { it.isNotBlank() }
        ?.let { PlaceUtil.performGeocoding(HoundApplication.getInstance(), it, 1) }
        ?.firstOrNull()
