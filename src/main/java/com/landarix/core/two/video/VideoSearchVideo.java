/*
 * Adds a Title to the shared video fields and is the element type of the Videos list in
 * VideoSearchResultsSet.
 */
package com.landarix.core.two.video;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VideoSearchVideo extends AbsSearchVideo {

    @JsonProperty("Title")
    String title;

    public VideoSearchVideo() {
        super();
    }

    public String getTitle() {
        return title;
    }
}
