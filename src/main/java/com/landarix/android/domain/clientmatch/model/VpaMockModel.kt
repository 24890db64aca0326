/*
 * Extends AbsVpaMockModel with optional image, dismiss-search, pause-music and custom page-name
 * fields, all kept as raw strings from JSON.
 */
package com.landarix.android.domain.clientmatch.model

import com.fasterxml.jackson.annotation.JsonProperty

class VpaMockModel : AbsVpaMockModel() {

    @JsonProperty("VpaImage")
    var vpaImage: String? = null

    @JsonProperty("SearchOnDismiss")
    var searchOnDismiss: String? = null

    @JsonProperty("PauseMusic")
    var pauseMusic: String? = null

    @JsonProperty("CustomCommandPageNames")
    var customCommandPageNames: String? = null

}
