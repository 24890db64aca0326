/*
 * Extends AbsSearchImage with a host page link, read from JSON key HostPageLink and returned by
 * its getter.
 */
package com.landarix.core.model.nugget.image;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.nugget.web.Link;

public class SearchBingImage extends AbsSearchImage {
    @JsonProperty("HostPageLink") Link hostPageLink;

    public Link getHostPageLink() {
        return hostPageLink;
    }
}
