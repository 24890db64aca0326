/*
 * Jackson fills name and the nested Link from the Name and Link keys, and each stays null when its
 * key is absent.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A link into the site of a web page result, shown under it.
 */
public class DeepLink {

    @JsonProperty("Name")
    String name;

    @JsonProperty("Link")
    Link link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Link getLink() {
        return link;
    }

    public void setLink(Link link) {
        this.link = link;
    }
}
