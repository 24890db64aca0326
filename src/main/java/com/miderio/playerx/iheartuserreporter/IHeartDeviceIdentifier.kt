/*
 * Serializes a device identity to JSON under the keys DeviceID, DeviceName and OAuthUUID. With
 * generateAdapter = false, the companion's Moshi resolves the adapter through the reflective
 * Kotlin factory. That adapter is built once and shared by every instance.
 */
package com.miderio.playerx.iheartuserreporter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = false)
internal data class IHeartDeviceIdentifier(
	@Json(name = "DeviceID")
	val deviceId: String,
	@Json(name = "DeviceName")
	val deviceName: String,
	@Json(name = "OAuthUUID")
	val oAuthUuid: String
) {

	fun toJsonString(): String = moshiAdapter.toJson(this)

	companion object {
		// The reified adapter() extension is experimental, which is why the opt-in is needed.
		@OptIn(ExperimentalStdlibApi::class)
		val moshiAdapter: JsonAdapter<IHeartDeviceIdentifier> = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter()
	}
}
