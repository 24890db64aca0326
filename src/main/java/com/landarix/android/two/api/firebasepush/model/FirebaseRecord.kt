/*
 * Holds one push registration; Jackson maps its five non-null string fields to capitalized JSON
 * keys.
 */
package com.landarix.android.two.api.firebasepush.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FirebaseRecord(@JsonProperty("ClientID") val clientId: String,
                          @JsonProperty("UserID") val userId: String,
                          @JsonProperty("DeviceID") val deviceId: String,
                          @JsonProperty("RecordID") val recordId: String,
                          @JsonProperty("Token") val token: String)
