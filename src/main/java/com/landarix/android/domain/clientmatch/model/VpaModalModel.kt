/*
 * Modal description that Jackson reads from JSON and that can also be passed through Android
 * Parcels. writeToParcel writes the six string fields, and the Parcel constructor reads them back
 * in the same order. CREATOR lets Android rebuild instances and arrays from a Parcel.
 */
package com.landarix.android.domain.clientmatch.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.two.ConvoResponseModel

class VpaModalModel() : ConvoResponseModel, Parcelable {

    @JsonProperty("ModalText")
    var modalText: String? = null

    @JsonProperty("ModalType")
    var modalType: String? = null

    @JsonProperty("ModalImage")
    var modalImage: String? = null

    @JsonProperty("VpaScreen")
    var vpaScreen: String? = null

    @JsonProperty("VpaImage")
    var vpaImage: String? = null

    /**
     * The timeout is held as text, not a number, so any numeric use requires parsing.
     */
    @JsonProperty("TimeoutMilliseconds")
    var timeoutMilliseconds: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        modalText = parcel.readString()
        modalType = parcel.readString()
        modalImage = parcel.readString()
        vpaScreen = parcel.readString()
        vpaImage = parcel.readString()
        timeoutMilliseconds = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modalText)
        parcel.writeString(modalType)
        parcel.writeString(modalImage)
        parcel.writeString(vpaScreen)
        parcel.writeString(vpaImage)
        parcel.writeString(timeoutMilliseconds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VpaModalModel> {
        override fun createFromParcel(parcel: Parcel): VpaModalModel {
            return VpaModalModel(parcel)
        }

        override fun newArray(size: Int): Array<VpaModalModel?> {
            return arrayOfNulls(size)
        }
    }

}
