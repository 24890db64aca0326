/*
 * Response model carrying one deeplink string, filled by Jackson from the "Deeplink" JSON key.
 */
package com.landarix.android.domain.clientmatch.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

public class DeeplinkModel implements ConvoResponseModel {

    @JsonProperty("Deeplink")
    String deeplink;

    public String getDeeplink() {
        return deeplink;
    }
}
