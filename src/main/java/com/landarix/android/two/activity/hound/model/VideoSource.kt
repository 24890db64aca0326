/*
 * Holds one video reference that Jackson reads from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and the nested Creator must use the same field order,
 * so change them together. CREATOR exposes that Creator under the static name the platform looks
 * for.
 */
package com.landarix.android.two.activity.hound.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class VideoSource(
    @JsonProperty("videoId") val videoId: String,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("houndSpotting") val houndSpotting: String = HOUND_SPOTTING_DEFAULT,
    @JsonProperty("showInFullPlayer") val isShowInFullPlayer: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoId)
        dest.writeString(title)
        dest.writeString(houndSpotting)
        dest.writeInt(if (isShowInFullPlayer) 1 else 0)
    }

    class Creator : Parcelable.Creator<VideoSource> {
        override fun createFromParcel(parcel: Parcel): VideoSource {
            // Reads the fields in the order they were written: videoId, title, houndSpotting, then
            // the flag stored as an int, where any non-zero value means true.
            return VideoSource(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VideoSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoSource> = Creator()

        const val HOUND_SPOTTING_DEFAULT = "1"
    }
}
