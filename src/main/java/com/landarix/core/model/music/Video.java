/*
 * Holds a video entry with an AutoPlayPreview flag and an id string read from the VideoID key.
 * Fields are package-private so Video$$Parcelable can read and assign them directly.
 */
package com.landarix.core.model.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class Video {
    @JsonProperty("AutoPlayPreview")
    boolean autoPlayPreview;

    @JsonProperty("VideoID")
    String youtubeId;

    public String getYoutubeId() {
        return this.youtubeId;
    }

    public boolean isAutoPlayPreview() {
        return this.autoPlayPreview;
    }

    public void setAutoPlayPreview(boolean autoPlayPreview) {
        this.autoPlayPreview = autoPlayPreview;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }
}
