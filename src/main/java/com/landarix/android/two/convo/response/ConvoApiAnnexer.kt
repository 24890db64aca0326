/*
 * Annexer contract for API results: isApiRequestCode tests a request code, and updateModelResponse
 * accepts a result of type AR.
 */
package com.landarix.android.two.convo.response

import com.landarix.android.two.convo.AnnexResult
import com.landarix.android.two.resolver.BaseResolver

interface ConvoApiAnnexer<in T : BaseResolver.Spec, AR : AnnexResult<*>> : ConvoAnnexer<T> {
    fun isApiRequestCode(code: AnnexRequestCode): Boolean
    fun updateModelResponse(response:AR)
}
