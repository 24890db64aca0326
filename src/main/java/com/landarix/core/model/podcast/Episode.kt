/*
 * Holds one podcast episode parsed from JSON by Jackson and lets it be passed between Android
 * components as a Parcel. writeToParcel writes the fields in a fixed order. Each nullable list or
 * object is preceded by an int flag, 0 for absent and 1 for present, and each list is also
 * preceded by its size. CREATOR.createFromParcel reads the fields back in that same order, so the
 * two methods must always change together. Nested ImagesItem, Host, DateAndTime and UrlsItem
 * values are written and read by their own parcel code within this one stream.
 */
package com.landarix.core.model.podcast

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.model.common.DateAndTime

data class Episode(

	@JsonProperty("Id")
	val id: String,

	@JsonProperty("PodcastId")
	val podcastId: String,

	@JsonProperty("Name")
	val name: String,

	@JsonProperty("Duration")
	val duration: Int = 0,

	@JsonProperty("RemainingDuration")
	val remainingDuration: Int = -1,

	@JsonProperty("Images")
	val images: List<ImagesItem>? = null,

	@JsonProperty("Host")
	val host: Host? = null,

	@JsonProperty("ReleaseDate")
	val releaseDate: DateAndTime? = null,

	@JsonProperty("Description")
	val description: String? = null,

	@JsonProperty("Urls")
	val urls: List<UrlsItem>? = null,

	@JsonProperty("ReportPayload")
	val reportPayload: String? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(id)
		writeString(podcastId)
		writeString(name)
		writeInt(duration)
		writeInt(remainingDuration)
		// An images list is written as flag 1, then its size, then each item, so two images give
		// 1, 2, item, item. A null list gives only 0, which is why createFromParcel reads the flag
		// before any size.
		if (images == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(images.size)
			images.forEach {
				it.writeToParcel(this, flags)
			}
		}
		// host and releaseDate use the same 0/1 flag but have no size, since each is a single
		// object.
		if (host == null) {
			writeInt(0)
		} else {
			writeInt(1)
			host?.writeToParcel(this, flags)
		}
		if (releaseDate == null) {
			writeInt(0)
		} else {
			writeInt(1)
			releaseDate?.writeToParcel(this, flags)
		}

		// description is written without a flag because writeString and readString carry null
		// themselves.
		writeString(description)
		if (urls == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(urls.size)
			urls.forEach {
				it.writeToParcel(this, flags)
			}
		}
		writeString(reportPayload)
	}

	companion object CREATOR : Parcelable.Creator<Episode> {
		override fun createFromParcel(parcel: Parcel) = with(parcel) {

			// readString returns a nullable String; writeToParcel never writes null for the
			// non-null id, podcastId and name parameters, so they are asserted non-null.
			val id = readString()!!
			val podcastId = readString()!!
			val name = readString()!!
			// Every read mirrors the write order exactly; one read out of place would shift every
			// field after it.
			val duration = readInt()
			val remainingDuration = readInt()

			val hasImages = readInt() != 0
			val images = if (hasImages) {
				val listImages = mutableListOf<ImagesItem>()
				val imageSize = readInt()
				(0 until imageSize).forEach { _ ->
					listImages.add(ImagesItem.CREATOR.createFromParcel(this))
				}
				listImages
			} else {
				null
			}

			val hasHost = readInt() != 0
			val host = if (hasHost) Host.CREATOR.createFromParcel(this) else null

			val hasReleaseDate = readInt() != 0
			val releaseDate = if (hasReleaseDate) DateAndTime.CREATOR.createFromParcel(this) else null

			val description = readString()

			val hasUrls = readInt() != 0
			val urls = if (hasUrls) {
				val urls = mutableListOf<UrlsItem>()
				val urlsSize = readInt()
				(0 until urlsSize).forEach { _ ->
					urls.add(UrlsItem.CREATOR.createFromParcel(this))
				}
				urls
			} else {
				null
			}

			val reportPayload = readString()

			Episode(
					id,
					podcastId,
					name,
					duration,
					remainingDuration,
					images,
					host,
					releaseDate,
					description,
					urls,
					reportPayload)
		}

		override fun newArray(size: Int): Array<Episode?> {
			return arrayOfNulls(size)
		}
	}
}
