/*
 * Carries one AutoPlay flag from JSON, false when the key is missing; the recently-played view
 * holder reads it in preBind.
 */
package com.landarix.android.domain.clientmatch.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

public class RecentlyPlayedModel implements ConvoResponseModel {

    @JsonProperty("AutoPlay")
    boolean autoPlay;

    public boolean isAutoPlay() {
        return autoPlay;
    }
}
