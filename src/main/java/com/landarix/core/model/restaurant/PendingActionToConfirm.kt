/*
 * Holds an action kind and a pending action kind, both optional strings from JSON, and parcels
 * them as two strings in that order. Since both fields share a type, swapping the write or read
 * order would still compile but would silently exchange the values.
 */
package com.landarix.core.model.restaurant

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PendingActionToConfirm(@JsonProperty("ActionKind")
                                  val actionKind: String?,

                                  @JsonProperty("PendingActionKind")
                                  val pendingActionKind: String?) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionKind)
        dest.writeString(pendingActionKind)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingActionToConfirm> = object : Parcelable.Creator<PendingActionToConfirm> {
            override fun createFromParcel(parcel: Parcel): PendingActionToConfirm {
                return PendingActionToConfirm(
                        actionKind = parcel.readString(),
                        pendingActionKind = parcel.readString())
            }

            override fun newArray(size: Int): Array<PendingActionToConfirm?> {
                return arrayOfNulls(size)
            }
        }
    }

}
