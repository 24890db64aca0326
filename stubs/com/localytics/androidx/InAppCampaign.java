// Stand-in for the Localytics androidx SDK's InAppCampaign, which no registry serves. Only the
// member the project calls is here.
package com.localytics.androidx;

import java.util.Collections;
import java.util.Map;

public class InAppCampaign {

    private final Map<String, String> attributes;

    InAppCampaign(Map<String, String> attributes) {
        this.attributes = Collections.unmodifiableMap(attributes);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
