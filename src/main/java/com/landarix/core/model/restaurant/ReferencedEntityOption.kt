/*
 * Holds one option that points at another catalog or restaurant entity. Jackson reads it from JSON
 * through the capitalized keys, and it is passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must stay in step: five nullable strings go out and
 * come back in constructor order.
 */
package com.landarix.core.model.restaurant

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class ReferencedEntityOption(
    @JsonProperty("CatalogKind" ) val catalogKind           : String?,
    @JsonProperty("ID"          ) val iD                    : String?,
    @JsonProperty("Label"       ) val label                 : String?,
    @JsonProperty("ReferenceKind") val referenceKind        : String?,
    @JsonProperty("RestaurantEntityKind") val restaurantEntityKind: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order fixes the parcel layout. Reordering or adding a field without matching
     * createFromParcel shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(catalogKind)
        dest.writeString(iD)
        dest.writeString(label)
        dest.writeString(referenceKind)
        dest.writeString(restaurantEntityKind)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferencedEntityOption> = object :
            Parcelable.Creator<ReferencedEntityOption> {
            override fun createFromParcel(parcel: Parcel): ReferencedEntityOption {
                // Arguments are positional, so each readString fills the property written at the
                // same position.
                return ReferencedEntityOption(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ReferencedEntityOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
