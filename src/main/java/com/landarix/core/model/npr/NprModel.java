/*
 * Holds the fields Jackson reads for an NPR program reply and hands them to callers through plain
 * getters and setters; it carries no logic of its own.
 */
package com.landarix.core.model.npr;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * Native data of an NPR command: the program to play, its stream (also as MP3), title,
 * subtitle and image, with the same keys as the NPR information nugget.
 */
@SanityCheck
public class NprModel implements ConvoResponseModel {

    @JsonProperty("Title")
    @MustExist
    String title;

    @JsonProperty("Subtitle")
    String subtitle;

    @JsonProperty("ImageURL")
    String imageUrl;

    @JsonProperty("AudioStreamURL")
    @MustExist
    String audioStreamUrl;

    /**
     * Kept beside audioStreamUrl, not in place of it: no getter here falls back from one stream to
     * the other when either is null.
     */
    @JsonProperty("AudioStreamURLMP3")
    String audioStreamUrlMp3;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAudioStreamUrl() {
        return audioStreamUrl;
    }

    public void setAudioStreamUrl(String audioStreamUrl) {
        this.audioStreamUrl = audioStreamUrl;
    }

    public String getAudioStreamUrlMp3() {
        return audioStreamUrlMp3;
    }

    public void setAudioStreamUrlMp3(String audioStreamUrlMp3) {
        this.audioStreamUrlMp3 = audioStreamUrlMp3;
    }
}
