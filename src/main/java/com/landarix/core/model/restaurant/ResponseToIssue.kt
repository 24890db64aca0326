/*
 * Holds one response to an ordering issue, bound from JSON by the Jackson property names, and
 * moves it through an Android Parcel. writeToParcel writes each list as a presence flag, a count
 * and then each element's own parcel form. It writes each single nested object as a flag followed
 * by its body, and writes the two kind strings last. CREATOR reads the same fields in the same
 * order, so any change to one method's order must be made in the other.
 */
package com.landarix.core.model.restaurant

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All seven fields are nullable, so a JSON body that omits any key still binds, and callers must
 * null-check every field.
 */
data class ResponseToIssue(
    @JsonProperty("DisambiguationOptions")
    val disambiguationOptions: List<ReferencedEntityOption>?,

    @JsonProperty("ItemsToModify")
    val itemsToModify: List<ItemToModify>?,

    @JsonProperty("ModificationToApplyOptions")
    val modificationToApplyOptions: List<ReferencedEntityOption>?,

    @JsonProperty("ModifierGroupToSatisfy")
    val modifierGroupToSatisfy: ModifierGroupToSatisfy?,

    @JsonProperty("PendingActionToConfirm")
    val pendingActionToConfirm: PendingActionToConfirm?,

    @JsonProperty("PromptKind")
    val promptKind: String?,

    @JsonProperty("ResponseKind")
    val responseKind: String?

) : Parcelable {
    /**
     * For a list the flag is 1 when present and 0 when null, so an empty list writes 1 then 0 and
     * comes back empty rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (disambiguationOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(disambiguationOptions.size)
            // Elements write themselves inline with the same flags, so each element type's
            // createFromParcel must consume exactly what it wrote or every later field is read out
            // of step.
            disambiguationOptions.forEach { it.writeToParcel(parcel, flags) }
        }

        if (itemsToModify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemsToModify.size)
            itemsToModify.forEach { it.writeToParcel(parcel, flags) }
        }

        if (modificationToApplyOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modificationToApplyOptions.size)
            modificationToApplyOptions.forEach { it.writeToParcel(parcel, flags) }
        }

        // Single objects get a presence flag but no count.
        if (modifierGroupToSatisfy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            modifierGroupToSatisfy.writeToParcel(parcel, flags)
        }

        if (pendingActionToConfirm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pendingActionToConfirm.writeToParcel(parcel, flags)
        }

        // writeString records null on its own, so the strings need no flag; they must stay last to
        // match the final two reads in createFromParcel.
        parcel.writeString(promptKind)
        parcel.writeString(responseKind)
    }

    /**
     * Returns 0 because no field written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseToIssue> {
        override fun createFromParcel(parcel: Parcel): ResponseToIssue {
            // A flag of 0 yields null; any other value makes the next int the count, so 1, 2, then
            // two option bodies rebuilds a two-element list.
            val disambiguationOptions: ArrayList<ReferencedEntityOption>? =
                if (parcel.readInt() == 0) null
                else {
                    val nOptions = parcel.readInt()
                    // Capacity is presized to the count read just before, so the list does not
                    // grow while filling.
                    ArrayList<ReferencedEntityOption>(nOptions).apply {
                        repeat(nOptions) {
                            add(ReferencedEntityOption.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            val itemsToModify: ArrayList<ItemToModify>? =
                if (parcel.readInt() == 0) null
                else {
                    val nItems = parcel.readInt()
                    ArrayList<ItemToModify>(nItems).apply {
                        repeat(nItems) {
                            add(ItemToModify.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            val modificationToApplyOptions: ArrayList<ReferencedEntityOption>? =
                if (parcel.readInt() == 0) null
                else {
                    val nOptions = parcel.readInt()
                    ArrayList<ReferencedEntityOption>(nOptions).apply {
                        repeat(nOptions) {
                            add(ReferencedEntityOption.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            // No count is read here, matching the flag-then-body form used for single objects.
            val modifierGroupToSatisfy: ModifierGroupToSatisfy? =
                if (parcel.readInt() == 0) null
                else ModifierGroupToSatisfy.CREATOR.createFromParcel(parcel)

            val pendingActionToConfirm: PendingActionToConfirm? =
                if (parcel.readInt() == 0) null
                else PendingActionToConfirm.CREATOR.createFromParcel(parcel)

            val promptKind: String? = parcel.readString()
            val responseKind: String? = parcel.readString()

            return ResponseToIssue(
                disambiguationOptions,
                itemsToModify,
                modificationToApplyOptions,
                modifierGroupToSatisfy,
                pendingActionToConfirm,
                promptKind,
                responseKind
            )
        }

        /**
         * Required by Parcelable.Creator; it returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<ResponseToIssue?> {
            return arrayOfNulls(size)
        }
    }
}
