/*
 * Holds a publisher's name, set by Jackson from the Name key or directly by
 * VideoPublisher$$Parcelable.
 */
package com.landarix.core.two.video;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VideoPublisher {

    @JsonProperty("Name")
    String name;

    public VideoPublisher() {
    }

    public String getName() {
        return name;
    }
}
