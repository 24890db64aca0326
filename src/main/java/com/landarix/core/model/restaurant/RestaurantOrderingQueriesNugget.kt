/*
 * Holds restaurant ordering data bound from JSON: complete items, referenced entities and issue
 * responses, typed both as an information nugget and as a conversation response. At construction
 * it also derives promptEntities, which resolves the option IDs of the first prompt response
 * against the referenced entities. Parceling writes each list as a presence flag, a count and its
 * elements, and CREATOR reads them back in that order. promptEntities is not written; it is
 * recomputed because createFromParcel goes through the constructor.
 */
package com.landarix.core.model.restaurant

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.model.nugget.InformationNugget
import com.landarix.core.two.ConvoResponseModel

/**
 * Only the three constructor fields take part in equals, hashCode and copy; promptEntities is
 * derived from them once per instance.
 */
data class RestaurantOrderingQueriesNugget(
    @JsonProperty("CompleteItems")
    val completeItems: List<CompleteItem>?,

    @JsonProperty("ReferencedRestaurantEntities")
    val referencedRestaurantEntities: List<ReferencedRestaurantEntity>?,

    @JsonProperty("ResponsesToIssue")
    val responsesToIssue: List<ResponseToIssue>?
) : InformationNugget(), ConvoResponseModel, Parcelable {
    // Entities named by the options of the first prompt response, in option order
    val promptEntities: List<ReferencedRestaurantEntity>? =
        responsesToIssue?.firstOrNull { it.responseKind == "Prompt" }?.let { issue ->
            val options = if (issue.itemsToModify.isNullOrEmpty()) {
                // When the response has no items to modify, whether null or empty, the
                // disambiguation options are used; with at least one item, the modification
                // options are used instead.
                issue.disambiguationOptions
            } else {
                issue.modificationToApplyOptions
            }
            // The result is null when no response has responseKind exactly "Prompt" or the chosen
            // options list is null, and empty when that list is empty.
            options?.let { referencedOptions ->
                val entitiesById = referencedRestaurantEntities?.associateBy { it.iD } ?: emptyMap()
                // Options with a null ID or an ID matching no entity are dropped, and associateBy
                // keeps the last entity for a repeated ID, so option IDs a, b, c against entities
                // a and c give [a, c].
                referencedOptions.mapNotNullTo(ArrayList()) { option ->
                    option.iD?.let { entitiesById[it] }
                }
            }
        }

    /**
     * An empty list writes flag 1 and size 0, keeping it distinct from null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (completeItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(completeItems.size)
            completeItems.forEach { it.writeToParcel(parcel, flags) }
        }

        if (referencedRestaurantEntities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(referencedRestaurantEntities.size)
            referencedRestaurantEntities.forEach { it.writeToParcel(parcel, flags) }
        }

        if (responsesToIssue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(responsesToIssue.size)
            responsesToIssue.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RestaurantOrderingQueriesNugget> {
        /**
         * Reads run in write order; a 0 flag gives null, otherwise a count and that many elements
         * follow.
         */
        override fun createFromParcel(parcel: Parcel): RestaurantOrderingQueriesNugget {
            val completeItems: ArrayList<CompleteItem>? =
                if (parcel.readInt() == 0) null
                else {
                    val nItems = parcel.readInt()
                    ArrayList<CompleteItem>(nItems).apply {
                        repeat(nItems) {
                            add(CompleteItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            val referencedRestaurantEntities: ArrayList<ReferencedRestaurantEntity>? =
                if (parcel.readInt() == 0) null
                else {
                    val nEntities = parcel.readInt()
                    ArrayList<ReferencedRestaurantEntity>(nEntities).apply {
                        repeat(nEntities) {
                            add(ReferencedRestaurantEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            val responsesToIssue: ArrayList<ResponseToIssue>? =
                if (parcel.readInt() == 0) null
                else {
                    val nResponses = parcel.readInt()
                    ArrayList<ResponseToIssue>(nResponses).apply {
                        repeat(nResponses) {
                            add(ResponseToIssue.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            // Building through the constructor recomputes promptEntities from the restored lists.
            return RestaurantOrderingQueriesNugget(
                completeItems,
                referencedRestaurantEntities,
                responsesToIssue
            )
        }

        override fun newArray(size: Int): Array<RestaurantOrderingQueriesNugget?> {
            return arrayOfNulls(size)
        }
    }
}
