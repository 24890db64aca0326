/*
 * Rewrites the four text fields of a HoundDynResponse in place, either to one string or through a
 * mapping function, and returns the same instance for chaining.
 */
package com.landarix.android.two.extensions

import com.landarix.core.two.command.HoundDynResponse

/**
 * @return [HoundDynResponse] with revisions
 */
fun HoundDynResponse.reviseResponses(response: String): HoundDynResponse {

    spokenResponse = response
    spokenResponseLong = response
    writtenResponse = response
    writtenResponseLong = response
    return this
}

/**
 * @return [HoundDynResponse] with desired revisions
 */
fun HoundDynResponse.reviseResponses(replaceFunction: (result: String) -> String): HoundDynResponse {

    spokenResponse = replaceFunction(spokenResponse)
    spokenResponseLong = replaceFunction(spokenResponseLong)
    writtenResponse = replaceFunction(writtenResponse)
    writtenResponseLong = replaceFunction(writtenResponseLong)
    return this
}
