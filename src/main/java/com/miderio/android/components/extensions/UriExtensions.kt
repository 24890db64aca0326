package com.miderio.android.components.extensions

import android.net.Uri
import com.miderio.dogpark.treats.extensions.getQueryParamMap as treatsGetQueryParamMap

/**
 * The decoded query parameters by name (a repeated name keeps its last value); empty when the uri
 * has no query or it cannot be read.
 */
fun Uri.getQueryParamMap(): Map<String, String> = treatsGetQueryParamMap()
