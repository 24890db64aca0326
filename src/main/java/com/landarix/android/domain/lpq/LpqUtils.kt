/*
 * Builds the LocalSearchModel shown by the places view holders from a cached
 * GeneralizedThingInformationNugget. convertToLocalSearchModel looks up the nugget for the
 * identity and turns a single LocalPlace, or each place of a LocalPlacesList, into a LocalResult.
 * convertToLocalResult fills the fields shared by all places and adds provider-specific ones for
 * YelpPlace and MeituanPlace through the helper converters below. Hours are converted before
 * openNow and hoursToday are set, because both read the result's converted hours.
 */
package com.landarix.android.domain.lpq

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.generalized.GeneralizedThingInformationNugget
import com.landarix.core.model.generalized.time.AlwaysSetOfTime
import com.landarix.core.model.local.LocalResult
import com.landarix.core.model.local.LocalResultAttributes
import com.landarix.core.model.local.LocalResultCategory
import com.landarix.core.model.local.LocalResultDisplayAttribute
import com.landarix.core.model.local.LocalResultDistance
import com.landarix.core.model.local.LocalResultPhoto
import com.landarix.core.model.lpq.LocalPlace
import com.landarix.core.model.lpq.LocalPlacesList
import com.landarix.core.model.lpq.LocalPlacesTag
import com.landarix.core.model.lpq.places.MeituanPlace
import com.landarix.core.model.lpq.places.YelpPlace
import com.landarix.core.model.lpq.places.category.YelpPlacesCategory
import com.landarix.core.two.local.LocalSearchModel

fun convertToLocalSearchModel(identity: NuggetIdentity?, houndCommandResult: HoundCommandResult?): LocalSearchModel? {
    // Only a null identity gives null; a missing nugget or another thing type yields an empty
    // model.
    if (identity == null) return null

    val gtw = NuggetUtil.getCachedModel(houndCommandResult, identity, GeneralizedThingInformationNugget::class.java)
    val searchModel = LocalSearchModel()

    when (val gtDataType = gtw?.generalizedThing) {
        is LocalPlace -> searchModel.localResults.add(gtDataType.convertToLocalResult())
        is LocalPlacesList -> gtDataType.places.forEach{
            // Places are added in list order.
            searchModel.localResults.add(it.convertToLocalResult())
        }
    }

    return searchModel
}

fun LocalPlace.convertToLocalResult(): LocalResult {
    val localResult = LocalResult()

    localResult.name = name
    localResult.location = location

    // These three steps must keep this order: isOpen reads hours and isOpen24hours from the
    // result.
    localResult.hours = convertHours(hours)
    localResult.isOpen24hours = hours is AlwaysSetOfTime
    // A source-provided openNow wins; only when it is null is it computed from the converted
    // hours.
    localResult.openNow = openNow ?: localResult.isOpen()
    // Keeps the quantity and the unit's symbol; stays null when the place has no distance.
    localResult.distanceFromUser = distanceFromUser?.let { LocalResultDistance(it.quantity, it.unit?.symbol) }
    localResult.categories = convertCategories(categories)

    // Picks the day in the result's own time zone.
    localResult.hoursToday = getHoursForToday(localResult)

    if (this is YelpPlace) {
        localResult.minutesToClose = minutesToClose
        localResult.minutesToOpen = minutesToOpen
        localResult.photos = convertYelpPhotos(photos)
        // A missing rating becomes 0.
        localResult.rating = rating?.toFloat() ?: 0.0f
        localResult.reviewCount = reviewCount
        localResult.price = price
        localResult.yelpUrl = findYelpUrl(links)

        localResult.attributesForDisplay = convertAttributesForDisplay(attributesForDisplay)
        localResult.attributes = convertAttributes(attributes)
    } else if (this is MeituanPlace) {
        localResult.photos = convertMeituanPhotos(photos)
    }

    return localResult
}

/**
 * Null input gives an empty list; otherwise each label and value pair is kept in order.
 */
fun convertAttributesForDisplay(attributesForDisplay: List<YelpPlace.AttributesForDisplayItem>?): ArrayList<LocalResultDisplayAttribute> {
    val arrayList = arrayListOf<LocalResultDisplayAttribute>()

    attributesForDisplay?.forEach {
        arrayList.add(LocalResultDisplayAttribute(it.label, it.value))
    }

    return arrayList
}

fun convertAttributes(attributes: YelpPlace.AttributesItem?): LocalResultAttributes {
    val resultAttributes = LocalResultAttributes()

    // Null attributes leave the LocalResultAttributes defaults, parking included.
    attributes?.let {
        resultAttributes.delivers = attributes.delivers
        resultAttributes.takesReservations = attributes.takesReservations
        resultAttributes.goodForKids = attributes.goodForKids
        resultAttributes.outdoorSeating = attributes.outdoorSeating
        resultAttributes.wifi = attributes.wifi

        // Only flags that are explicitly true are added, in fixed order: lot and valet true with
        // the rest null gives ["lot", "valet"].
        val parking = mutableListOf<String>()
        attributes.parking?.let {
            if (it.lot == true) {
                parking.add("lot")
            }

            if (it.street == true) {
                parking.add("street")
            }

            if (it.garage == true) {
                parking.add("garage")
            }

            if (it.valet == true) {
                parking.add("valet")
            }

            if (it.validated == true) {
                parking.add("validated")
            }
        }

        resultAttributes.parking = parking
    }

    return resultAttributes
}

private fun findYelpUrl(links: List<YelpPlace.LinksItem>?): String? {
    links?.forEach {
        // Returns the first link whose label contains YELP ignoring case, for example "Yelp page";
        // null if none matches.
        if (it.label.contains("YELP", true)) {
            return it.url
        }
    }

    return null
}

private fun convertYelpPhotos(photos: List<YelpPlace.PhotosItem>?): List<LocalResultPhoto> {
    val list = mutableListOf<LocalResultPhoto>()

    photos?.forEach {
        list.add(LocalResultPhoto(it.url, it.thumbURL))
    }

    return list
}

private fun convertMeituanPhotos(photos: List<MeituanPlace.PhotosItem>?): List<LocalResultPhoto> {
    val list = mutableListOf<LocalResultPhoto>()

    photos?.forEach {
        // These photos carry a single url, so it serves as both full image and thumbnail.
        list.add(LocalResultPhoto(it.url, it.url))
    }

    return list
}

private fun convertCategories(categories: List<LocalPlacesTag>?): List<LocalResultCategory> {
    val list = mutableListOf<LocalResultCategory>()

    categories?.forEach {
        // Flattens all tags' mappings, keeping only YelpPlacesCategory entries; other mappings and
        // tags without mappings add nothing.
        it.tagMappings?.forEach {
            if (it is YelpPlacesCategory) {
                list.add(LocalResultCategory(it.yelpTitle, it.yelpAlias))
            }
        }
    }

    return list
}
