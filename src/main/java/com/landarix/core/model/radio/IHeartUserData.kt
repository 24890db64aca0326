/*
 * Holds a profile ID and a session ID taken from the JSON keys ProfileID and SessionID, and
 * parcels them as two strings, profileId then sessionId, which CREATOR reads back in the same
 * order.
 */
package com.landarix.core.model.radio

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class IHeartUserData(
        @JsonProperty("ProfileID")
        var profileId: String? = null,
        @JsonProperty("SessionID")
        var sessionId: String? = null) : Parcelable {

    companion object {

        /**
         * Being const, its value is inlined at each use site in compiled callers.
         */
        const val REGENERATE_EXTRA_FIELD_KEY = "IHeartMediaUserIdentificationData"

        @JvmField
        val CREATOR: Parcelable.Creator<IHeartUserData> = object : Parcelable.Creator<IHeartUserData> {
            override fun createFromParcel(parcel: Parcel): IHeartUserData {
                return IHeartUserData(
                        profileId = parcel.readString(),
                        sessionId = parcel.readString())
            }

            override fun newArray(size: Int): Array<IHeartUserData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both properties are var, so the parcel gets whatever they hold at the moment of writing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profileId)
        dest.writeString(sessionId)
    }

}
