package com.landarix.android.two.convo.response.annex

import com.landarix.android.two.resolver.BaseResolver

/**
 * View update controls after receiving data from API.
 */
interface ConvoApiAnnexer<T: BaseResolver.Spec, AR : AnnexResult<*>> : ConvoAnnexer<T> {

    /**
     *
     * Annexation requires AppKeys provided by Resolver data class.
     *
     *
     * Is this a configured condition which initiates Annexation followup,
     * for the destination app which has a Programmatic API.
     * Use case, for example, in the case of returning a Map Feature for a place basket,
     * query api for destination map annotations,
     *
     * @param code
     */
    fun isApiRequestCode(code: AnnexRequestCode): Boolean

    /**
     * Hands the API's response to the annexer that claimed its request code.
     */
    fun updateModelResponse(response: AR)
}
