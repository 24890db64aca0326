/*
 * Holds three optional strings (label, reference kind and UID) mapped from JSON keys, and parcels
 * them in the fixed order label, referenceKind, uID. CREATOR must read them in that same order or
 * values land in the wrong fields.
 */
package com.landarix.core.model.restaurant

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ItemToModify(@JsonProperty("Label")
                        val label: String?,

                        @JsonProperty("ReferenceKind")
                        val referenceKind: String?,

                        @JsonProperty("UID")
                        val uID: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any of the three may be null; writeString records the null, so readString returns null in
     * the same slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(referenceKind)
        dest.writeString(uID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemToModify> = object : Parcelable.Creator<ItemToModify> {
            override fun createFromParcel(parcel: Parcel): ItemToModify {
                return ItemToModify(
                        label = parcel.readString(),
                        referenceKind = parcel.readString(),
                        uID = parcel.readString())
            }
            override fun newArray(size: Int): Array<ItemToModify?> {
                return arrayOfNulls(size)
            }
        }
    }

}
