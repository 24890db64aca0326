/*
 * Sends a HoundRequest through OkHttp and maps the reply into a HoundResponse. toOkHttpRequest
 * builds the call on the data base address plus the request's query parameters. It attaches a
 * text/xml body only for POST requests that carry one. execute runs the call synchronously,
 * converts it with toHoundResponse, then closes the response.
 */
package com.miderio.serviceapi.transport.http

import com.miderio.serviceapi.DATA_MIDOMI_API_URL
import com.miderio.serviceapi.HoundRequest
import com.miderio.serviceapi.HoundResponse
import com.miderio.serviceapi.HoundServiceApi
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class HoundHttpService constructor(
        private val okHttpClient: OkHttpClient
) : HoundServiceApi {

    override fun execute(request: HoundRequest): HoundResponse {

        // A null request arises only when the base address fails to parse; the fixed "Call Failed"
        // result returns without any network call.
        request.toOkHttpRequest()?.let {

            val response = okHttpClient.newCall(it).execute()
            // The body is read here, before close below releases its stream.
            val houndResponse = response.toHoundResponse()

            response.close()
            return houndResponse
        }
        return HoundResponse(false, null, "Call Failed")
    }
}

private fun HoundRequest.toOkHttpRequest(): Request? {

    val url = (DATA_MIDOMI_API_URL.toHttpUrlOrNull())
    var httpRequest: Request? = null
    url?.let {
        val urlBuilder = it.newBuilder()
        queryParams.forEach { (key, value) ->
            urlBuilder.addQueryParameter(key, value.toString())
        }

        val builder = Request.Builder()
                .url(urlBuilder.build())

        body?.let {
            // On a non-POST request the body is dropped and the builder stays a GET.
            if (requestType == HoundRequest.Type.POST) {
                builder.post(
                        it.toRequestBody(
                                ("text/xml".toMediaTypeOrNull())))
            }
        }
        httpRequest = builder.build()
    }
    return httpRequest
}

private fun Response.toHoundResponse(): HoundResponse {
    // OkHttp counts only statuses 200..299 as successful; any other status discards the body.
    return when (isSuccessful) {
        true -> HoundResponse(
                true,
                body?.string()
        )
        else -> HoundResponse(
                false,
                null,
                "failed"
        )
    }
}
