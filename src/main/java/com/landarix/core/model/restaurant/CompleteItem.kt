/*
 * Pairs a referenced entity with an optional list of selected modifier options, decoded from JSON
 * and sent as a Parcelable. writeToParcel and CREATOR share one layout: the reference's own
 * fields, then an int flag, then, if the list is present, a count and each element. Both sides
 * must change together.
 */
package com.landarix.core.model.restaurant

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CompleteItem(@JsonProperty("Reference")
                        val reference: ReferencedEntityOption,

                        @JsonProperty("SelectedModifierOptionEntities")
                        val selectedModifierOptionEntities: List<SelectedModifierOptionEntity>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No null marker precedes the reference, so CREATOR reads it unconditionally.
        reference.writeToParcel(dest, flags)
        // The 0/1 flag keeps null distinct from empty: null writes 0, an empty list writes 1 then
        // 0, and two entries write 1, 2, then both entries.
        if (selectedModifierOptionEntities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selectedModifierOptionEntities.size)
            for (element in selectedModifierOptionEntities) {
                element.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteItem> = object : Parcelable.Creator<CompleteItem> {
            override fun createFromParcel(parcel: Parcel): CompleteItem {
                val reference = ReferencedEntityOption.CREATOR.createFromParcel(parcel)

                var tmpSelectedModifierOptionEntities: ArrayList<SelectedModifierOptionEntity>? = null

                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val entities = ArrayList<SelectedModifierOptionEntity>(size)
                    (0..(size - 1)).forEach {
                        entities.add(SelectedModifierOptionEntity.CREATOR.createFromParcel(parcel))
                    }
                    tmpSelectedModifierOptionEntities = entities
                }

                return CompleteItem(
                        reference = reference,
                        selectedModifierOptionEntities = tmpSelectedModifierOptionEntities)
            }
            override fun newArray(size: Int): Array<CompleteItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
