/*
 * Queries the Places Autocomplete web service through Retrofit, decoding responses with the shared
 * Jackson mapper. getAutoComplete() flattens a request into query parameters, leaving out every
 * null or empty value, and returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.landarix.android.appcommon.address

import com.landarix.android.appcommon.address.autocomplete.request.AutoCompleteRequest
import com.landarix.android.appcommon.address.autocomplete.response.AutoCompleteResponse
import com.landarix.android.vertical.common.util.JsonUtils
import java.util.LinkedHashMap
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

class GooglePlaceApi {
    private val service: Service = Retrofit.Builder()
            .baseUrl("https://maps.googleapis.com")
            .addConverterFactory(JacksonConverterFactory.create(JsonUtils.getObjectMapper()))
            .build()
            .create(Service::class.java)


    fun getAutoComplete(request: AutoCompleteRequest): Call<AutoCompleteResponse> {
        val map = LinkedHashMap<String, String>()
        map.insertIfNotNull("key", request.key)
        map.insertIfNotNull("sessiontoken", request.sessionToken)
        map.insertIfNotNull("input", request.input)
        map.insertIfNotNull("types", request.types?.paramValue)
        // A location becomes "lat,lng", for example "48.85,2.35".
        map.insertIfNotNull("location", request.location?.let { location -> "${location.latitude},${location.longitude}" })
        map.insertIfNotNull("radius", request.radiusInMeters)
        map.insertIfNotNull("strictbounds", request.strictbounds)
        // Each locale's country becomes "country:XX", joined by "|", so US and FR give
        // "country:US|country:FR"; with no components the string is empty and is skipped.
        map.insertIfNotNull("components", request.components
                .map { it.country }
                .joinToString(separator = "|") { country -> "country:$country" })
        return service.getAutoComplete("json", map)
    }

    /**
     * Returns true only when the value was stored; Booleans are stored as "true" or "false", so
     * strictbounds=false is still sent.
     */
    private fun <T> MutableMap<String, String>.insertIfNotNull(fieldName: String, value: T?) : Boolean =
            value?.toString()?.isNotEmpty()?.also { if (it) this[fieldName] = value.toString() } ?: false


    private interface Service {


        @GET("/maps/api/place/autocomplete/{output}")
        fun getAutoComplete(@Path("output") output: String,
                            @QueryMap options: MutableMap<String, String>): Call<AutoCompleteResponse>
    }
}
