/*
 * Holds a podcast host parsed from JSON and parcels it in field order. It writes three strings,
 * then the urls list as a 0/1 presence flag, a size and each UrlsItem.
 */
package com.landarix.core.model.podcast

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Host(

	@JsonProperty("Name")
	val name: String? = null,

	@JsonProperty("Description")
	val description: String? = null,

	@JsonProperty("Id")
	val id: String? = null,

	@JsonProperty("Urls")
	val urls: List<UrlsItem>? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(name)
		writeString(description)
		writeString(id)
		if (urls == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(urls.size)
			urls.forEach {
				it.writeToParcel(this, flags)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<Host> {
		override fun createFromParcel(parcel: Parcel) = with(parcel) {
			Host(
					readString(),
					readString(),
					readString(),
					if (readInt() == 0) null else {
						val urls = mutableListOf<UrlsItem>()
						val size = readInt()
						(0 until size).forEach { _ ->
							urls.add(UrlsItem.CREATOR.createFromParcel(this))
						}
						urls
					})
		}

		override fun newArray(size: Int): Array<Host?> {
			return arrayOfNulls(size)
		}
	}
}
