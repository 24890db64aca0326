/*
 * Wraps one optional label string from the JSON key Label so it can travel as a Parcelable. The
 * parcel holds only that string, written by writeToParcel and read back by CREATOR.
 */
package com.landarix.core.model.restaurant

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ModifierGroupToSatisfy(@JsonProperty("Label")
                                  val label: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModifierGroupToSatisfy> = object : Parcelable.Creator<ModifierGroupToSatisfy> {
            override fun createFromParcel(parcel: Parcel): ModifierGroupToSatisfy {
                return ModifierGroupToSatisfy(
                        label = parcel.readString())
            }
            // Returns a null-filled array of the requested size, as Parcelable.Creator requires
            // for typed arrays.
            override fun newArray(size: Int): Array<ModifierGroupToSatisfy?> {
                return arrayOfNulls(size)
            }
        }
    }

}
