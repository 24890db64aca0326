/*
 * Carries one chosen modifier option, read from JSON under "Reference", and moves it across
 * Android parcels by handing both writing and reading to the wrapped ReferencedEntityOption.
 */
package com.landarix.core.model.restaurant

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SelectedModifierOptionEntity(

        @JsonProperty("Reference")
        val reference: ReferencedEntityOption) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        reference.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SelectedModifierOptionEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SelectedModifierOptionEntity> {

        override fun createFromParcel(parcel : Parcel): SelectedModifierOptionEntity {
            // Reads back exactly what writeToParcel wrote, since the wrapper adds no bytes of its
            // own; both sides must stay in step.
            return SelectedModifierOptionEntity(ReferencedEntityOption.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SelectedModifierOptionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
