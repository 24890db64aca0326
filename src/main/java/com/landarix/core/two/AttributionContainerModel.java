/*
 * Conversation response model that holds one attribution, bound from the JSON key "Attribution"
 * and reachable by getter and setter.
 */
package com.landarix.core.two;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;

public class AttributionContainerModel implements ConvoResponseModel {

    /**
     * The field is package-private so AttributionContainerModel$$Parcelable can assign it
     * directly.
     */
    @JsonProperty("Attribution")
    Attribution attribution;

    public Attribution getAttribution() {
        return attribution;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

}
