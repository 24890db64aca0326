/*
 * Holds the video fields shared by the two video result types in this package. Jackson fills them
 * from the JSON keys named in the JsonProperty annotations, and plain getters read them back.
 * Subclasses in the same package add their own fields on top of these.
 */
package com.landarix.core.two.video;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.nugget.image.Thumbnail;

public abstract class AbsSearchVideo {

    @JsonProperty("DatePublished")
    DateAndTime datePublished;

    @JsonProperty("Description")
    String description;

    @JsonProperty("Duration")
    String duration;

    @JsonProperty("EncodingFormat")
    String encodingFormat;

    @JsonProperty("MotionThumbnail")
    Thumbnail motionThumbnail;

    @JsonProperty("Thumbnail")
    Thumbnail thumbnail;

    @JsonProperty("VideoURL")
    String videoUrl;

    /**
     * Boxed, so a response without a ViewCount key leaves this null rather than zero.
     */
    @JsonProperty("ViewCount")
    Long viewCount;

    public AbsSearchVideo() {
    }

    public DateAndTime getDatePublished() {
        return datePublished;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getEncodingFormat() {
        return encodingFormat;
    }

    public Thumbnail getMotionThumbnail() {
        return motionThumbnail;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Long getViewCount() {
        return viewCount;
    }

}
