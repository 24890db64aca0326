/*
 * Image search result that adds the host page URL and a nullable rank to the AbsSearchImage
 * fields; Jackson binds both and callers read them through getters.
 */
package com.landarix.core.model.nugget.image;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ImageSearchImage extends AbsSearchImage {

    @JsonProperty("HostPageURL")
    String hostPageUrl;

    @JsonProperty("Rank")
    Integer rank;

    public String getHostPageUrl() {
        return hostPageUrl;
    }

    public Integer getRank() {
        return rank;
    }
}
