/*
 * Holds a creator's name, set by Jackson from the Name key or directly by
 * VideoCreator$$Parcelable.
 */
package com.landarix.core.two.video;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VideoCreator {

    @JsonProperty("Name")
    String name;

    public VideoCreator() {
    }

    public String getName() {
        return name;
    }
}
