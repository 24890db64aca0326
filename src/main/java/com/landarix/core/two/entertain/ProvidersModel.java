/*
 * Conversation response listing TV providers under the JSON key Providers. The field has no
 * initializer, so it stays null until set, and the Parcel wrapper encodes that null as length -1.
 */
package com.landarix.core.two.entertain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public class ProvidersModel implements ConvoResponseModel {

    @JsonProperty("Providers")
    List<TvProviderModel> providers;

    public List<TvProviderModel> getProviders() {
        return providers;
    }

    public void setProviders(List<TvProviderModel> providers) {
        this.providers = providers;
    }

}
