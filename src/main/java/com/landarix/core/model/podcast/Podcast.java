/*
 * Podcast record that Jackson fills through public fields keyed by PascalCase JSON names; there
 * are no getters or defaults, so lists missing from the JSON stay null.
 */
package com.landarix.core.model.podcast;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Podcast {
    @JsonProperty("Description")
    public String description;
    @JsonProperty("Episodes")
    public List<Episode> episodes;
    @JsonProperty("Host")
    public Host host;
    @JsonProperty("Id")
    public String id;
    @JsonProperty("Images")
    public List<ImagesItem> images;
    @JsonProperty("Name")
    public String name;
    @JsonProperty("Urls")
    public List<UrlsItem> urls;
}
