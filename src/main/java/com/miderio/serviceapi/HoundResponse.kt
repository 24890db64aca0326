/*
 * Carries a call's outcome: success flag, optional response text, optional error message.
 */
package com.miderio.serviceapi

data class HoundResponse(val isSuccessful: Boolean, val data : String? = null, val error: String? = null)
