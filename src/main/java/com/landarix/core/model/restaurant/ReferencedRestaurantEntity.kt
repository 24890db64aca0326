/*
 * Carries one referenced restaurant entity, such as a menu item with its tags, images, modifier
 * group IDs and optional Price. Jackson fills it from capitalized JSON keys, and it is sent
 * between Android components as a Parcelable. writeToParcel emits the fields in constructor order,
 * and CREATOR.createFromParcel reads them back in that same order, with Price nested inline behind
 * an int flag. Both methods must change together.
 */
package com.landarix.core.model.restaurant

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class ReferencedRestaurantEntity(
    @JsonProperty("CoreTagKeys"     ) val coreTagKeys     : List<String>?,
    @JsonProperty("Description"     ) val description     : String?,
    @JsonProperty("DisplayName"     ) val displayName     : String?,
    @JsonProperty("EntityKind"      ) val entityKind      : String?,
    @JsonProperty("ID"              ) val iD              : String?,
    @JsonProperty("ImageURLs"       ) val imageURLs       : List<String>?,
    @JsonProperty("InternalName"    ) val internalName    : String?,
    @JsonProperty("ItemKind"        ) val itemKind        : String?,
    @JsonProperty("MenuItemKind"    ) val menuItemKind    : String?,
    @JsonProperty("ModifierGroupIDs") val modifierGroupIDs: List<String>?,
    @JsonProperty("Price"           ) val price           : Price?,
    @JsonProperty("SpokenName"      ) val spokenName      : String?,
    @JsonProperty("WrittenName"     ) val writtenName     : String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list comes back as null through createStringArrayList, and a non-null list comes
        // back as a new ArrayList.
        dest.writeStringList(coreTagKeys)
        dest.writeString(description)
        dest.writeString(displayName)
        dest.writeString(entityKind)
        dest.writeString(iD)
        dest.writeStringList(imageURLs)
        dest.writeString(internalName)
        dest.writeString(itemKind)
        dest.writeString(menuItemKind)
        dest.writeStringList(modifierGroupIDs)
        // A 0 means the price is absent and a 1 means Price fields follow. For example, a null
        // price writes only the int 0, and spokenName starts right after it.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Price writes its fields straight into this parcel, so Price.CREATOR must consume
            // exactly these before spokenName is read.
            price.writeToParcel(dest, flags)
        }
        dest.writeString(spokenName)
        dest.writeString(writtenName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferencedRestaurantEntity> = object :
            Parcelable.Creator<ReferencedRestaurantEntity> {
            override fun createFromParcel(parcel: Parcel): ReferencedRestaurantEntity {
                // A flag of 0 yields a null Price, and any other value reads Price fields.
                return ReferencedRestaurantEntity(
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ReferencedRestaurantEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
