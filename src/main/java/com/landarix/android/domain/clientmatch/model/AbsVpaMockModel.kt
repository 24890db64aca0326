/*
 * Jackson-mapped base model that adds optional next-query, screen and pages-to-match strings to
 * AbsVpaModel; VpaMockModel and VpaMockListModel extend it.
 */
package com.landarix.android.domain.clientmatch.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.android.two.vpa.AbsVpaModel

open class AbsVpaMockModel : AbsVpaModel() {

    @JsonProperty("NextQueryToExec")
    var nextQueryToExec: String? = null
    @JsonProperty("VpaScreen")
    var vpaScreen: String? = null
    @JsonProperty("NextPagesToMatch")
    var nextPagesToMatch: String? = null

}
