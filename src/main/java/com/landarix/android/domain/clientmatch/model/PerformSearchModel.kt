/*
 * Jackson-mapped conversation response that carries the next query, a comma-joined page list, a
 * history-removal flag and an alert model. It also exposes the page list as a set.
 */
package com.landarix.android.domain.clientmatch.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.two.ConvoResponseModel

class PerformSearchModel : ConvoResponseModel {

    @JsonProperty("NextQueryToExec")
    var nextQueryToExec: String? = null

    @JsonProperty("NextPagesToMatch")
    var nextPagesToMatch: String? = null

    @JsonProperty("RemoveFromHistory")
    var removeFromHistory: Boolean? = null

    @JsonProperty("AlertResponse")
    var alertResponseModel: AlertResponseModel? = null

    val nextPagesToMatchSet: Set<String>
        get() {
            val pagesToMatch = nextPagesToMatch

            var result = emptySet<String>()

            if (pagesToMatch != null) {
                // For example "a,b,a" becomes {a, b}, since duplicates collapse; a null field
                // yields an empty set.
                result = pagesToMatch.split(NEXT_PAGES_TO_MATCH_DELIMITER).toSet()
            }

            return result
        }

    companion object {
        const val NEXT_PAGES_TO_MATCH_DELIMITER = ","
    }

}
