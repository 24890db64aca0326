/*
 * Builds lite-map markers from location specs. A location whose place has a non-default pin gets
 * that drawable rendered as its icon; any other location gets an indexed pin bitmap with a letter
 * label. Locations missing latitude or longitude produce no marker.
 */
package com.landarix.android.two.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.landarix.android.two.map.lite.LiteMapMarker
import com.landarix.android.two.place.extension.toHoundifyPlace
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.android.two.place.model.Place
import com.landarix.core.model.common.MapLocationSpec
import kotlin.math.min

fun getMapMarkers(
    context: Context,
    locations: List<MapLocationSpec>,
    maxCount: Int,
    firstLabel: Char
): List<LiteMapMarker> =
    mutableListOf<LiteMapMarker>().also { mapMarkers ->
        var label = firstLabel
        // Only the first maxCount locations are used, so a maxCount of zero or less gives an empty
        // list.
        val count = min(locations.size, maxCount)
        for (i in 0 until count) {
            val mapLocation = locations[i]
            createMapMarker(context, mapLocation, label.toString())?.let {
                mapMarkers.add(it)
            }
            // The label advances even when no marker was made. For example, firstLabel 'A' with
            // three locations, where the second lacks coordinates, yields markers labeled A and C.
            ++label
        }
    }

/**
 * With a start location, the start is labeled A and the end B; without one, the end alone is
 * labeled A.
 */
fun getMapMarkers(
    context: Context,
    start: MapLocationSpec?,
    end: MapLocationSpec
): List<LiteMapMarker> =
    mutableListOf<LiteMapMarker>().also { mapMarkers ->
        if (start != null) {
            createMapMarker(context, start, "A")?.let {
                mapMarkers.add(it)
            }
            createMapMarker(context, end, "B")?.let {
                mapMarkers.add(it)
            }
        } else {
            createMapMarker(context, end, "A")?.let {
                mapMarkers.add(it)
            }
        }
    }

fun hasUniquePinRes(mapLocationSpec: MapLocationSpec): Boolean =
    hasUniquePinRes(mapLocationSpec.toHoundifyPlace())

/**
 * True only when the place has a pin resource different from the default; a null place or null pin
 * resource gives false.
 */
fun hasUniquePinRes(place: Place?): Boolean =
    place?.pinRes?.let {
        it != HoundifyPlace.PIN_RES_DEFAULT
    } ?: false

/**
 * Falls back to a label marker when the place conversion returns null, the pin is the default, or
 * the icon marker cannot be built.
 */
fun createMapMarker(
    context: Context,
    mapLocationSpec: MapLocationSpec,
    label: String
): LiteMapMarker? =
    mapLocationSpec.toHoundifyPlace()?.let { place ->
        if (hasUniquePinRes(place)) {
            place.pinRes
        } else {
            null
        }?.let { pinRes ->
            createMapMarkerWithIcon(context, mapLocationSpec, pinRes)
        } ?: createMapMarkerWithLabel(context, mapLocationSpec, label)
    } ?: createMapMarkerWithLabel(context, mapLocationSpec, label)

/**
 * Yields null unless both latitude and longitude are present.
 */
fun createMapMarkerWithLabel(
    context: Context,
    mapLocationSpec: MapLocationSpec,
    label: String
): LiteMapMarker? =
    if (mapLocationSpec.latitude != null && mapLocationSpec.longitude != null) {
        createMapMarkerWithLabel(
            context,
            mapLocationSpec.latitude.toDouble(),
            mapLocationSpec.longitude.toDouble(),
            mapLocationSpec.zoomLevelForRadius,
            mapLocationSpec.isCurrentLocation,
            label
        )
    } else {
        null
    }

fun createMapMarkerWithLabel(
    context: Context,
    latitude: Double,
    longitude: Double,
    zoomLevelForRadius: Double,
    isCurrentLocation: Boolean,
    label: String
): LiteMapMarker =
    LiteMapMarker(
        latitude,
        longitude,
        zoomLevelForRadius.toFloat(),
        createMapMarkerIcon(context, label, isCurrentLocation)
    )

/**
 * Returns null without both coordinates; the icon itself is null when pinResId is null or the
 * resource resolves to no drawable.
 */
fun createMapMarkerWithIcon(
    context: Context,
    mapLocationSpec: MapLocationSpec,
    pinResId: Int?
): LiteMapMarker? = if ((mapLocationSpec.latitude != null) &&
    (mapLocationSpec.longitude != null)
) {
    LiteMapMarker(
        mapLocationSpec.latitude.toDouble(),
        mapLocationSpec.longitude.toDouble(),
        mapLocationSpec.zoomLevelForRadius.toFloat(),
        createMapMarkerIcon(context, pinResId)
    )
} else {
    null
}

fun createMapMarkerIcon(
    context: Context,
    label: String,
    isCurrentLocation: Boolean
): Bitmap =
    IndexedMapPin.getMapPinAsBitmap(context, label, isCurrentLocation)

fun createMapMarkerIcon(
    context: Context,
    @DrawableRes pinResId: Int?
): Bitmap? = pinResId?.let { resId ->
    ContextCompat.getDrawable(context, resId)?.let { drawable ->
        Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        ).apply {
            // The drawable is drawn at its intrinsic size into an ARGB_8888 bitmap; without
            // setBounds it would draw into an empty rectangle.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(Canvas(this))
        }
    }
}
