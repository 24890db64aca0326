/*
 * Holds one named image value from JSON and parcels it as two strings, name then value.
 * createFromParcel reads them back in that same order, and either string may be null.
 */
package com.landarix.core.model.podcast

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ImagesItem(

	@JsonProperty("Name")
	val name: String? = null,

	@JsonProperty("Value")
	val value: String? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
		writeString(name)
		writeString(value)
	}

	companion object CREATOR : Parcelable.Creator<ImagesItem> {
		override fun createFromParcel(parcel: Parcel)= with(parcel) {
			ImagesItem(
					readString(),
					readString())
		}

		override fun newArray(size: Int): Array<ImagesItem?> {
			return arrayOfNulls(size)
		}
	}
}
