/*
 * Extends AbsVpaMockModel with an optional list of image strings read from VpaImageList.
 */
package com.landarix.android.domain.clientmatch.model

import com.fasterxml.jackson.annotation.JsonProperty

class VpaMockListModel : AbsVpaMockModel() {

    @JsonProperty("VpaImageList")
    var vpaImageList: ArrayList<String>? = null

}
