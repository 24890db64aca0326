/*
 * Jackson fills text from the "Text" key, matched exactly through @JsonProperty, into a mutable
 * field that starts as null.
 */
package com.landarix.android.domain.clientmatch.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.two.ConvoResponseModel

/**
 * A message whose web addresses are shown as links the user can tap; null when the JSON omits it.
 */
class ShowClickableLinksModel : ConvoResponseModel {
    @JsonProperty("Text")
    var text: String? = null
}
