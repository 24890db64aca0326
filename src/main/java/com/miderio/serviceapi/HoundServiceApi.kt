/*
 * Defines one synchronous operation that turns a HoundRequest into a HoundResponse.
 */
package com.miderio.serviceapi

interface HoundServiceApi {
    fun execute(request: HoundRequest): HoundResponse
}
