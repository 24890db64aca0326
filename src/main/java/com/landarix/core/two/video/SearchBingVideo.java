/*
 * Extends the shared video fields with a creator, a host page link, a name, a publisher list and a
 * play link. Jackson sets each of these from the matching JSON key.
 */
package com.landarix.core.two.video;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.nugget.web.Link;

import java.util.List;

public class SearchBingVideo extends AbsSearchVideo {

    @JsonProperty("Creator")
    VideoCreator creator;

    @JsonProperty("HostPageLink")
    Link hostPageLink;

    @JsonProperty("Name")
    String name;

    /**
     * Null when the JSON has no Publishers key; each entry carries only a name.
     */
    @JsonProperty("Publishers")
    List<VideoPublisher> publishers;

    @JsonProperty("VideoPlayLink")
    Link videoPlayLink;

    public SearchBingVideo() {
    }

    public VideoCreator getCreator() {
        return creator;
    }

    public Link getHostPageLink() {
        return hostPageLink;
    }

    public String getName() {
        return name;
    }

    public List<VideoPublisher> getPublishers() {
        return publishers;
    }

    public Link getVideoPlayLink() {
        return videoPlayLink;
    }
}
