/*
 * Adds two audio stream URLs, an image URL, a title and a subtitle to InformationNugget, each
 * bound to a capitalized JSON key for Jackson and marked MustExist, and offers fromJson to build
 * an instance by hand from a parsed JsonNode.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;

public class NprNugget extends InformationNugget {

    /**
     * The fields are package-private, so the Parcelable wrapper in this package reads and writes
     * them directly.
     */
    @JsonProperty("AudioStreamURL")
    @MustExist
    String audioStreamUrl;

    @JsonProperty("AudioStreamURLMP3")
    @MustExist
    String audioStreamUrlMp3;

    @JsonProperty("ImageURL")
    @MustExist
    String imageUrl;

    @JsonProperty("Title")
    @MustExist
    String title;

    @JsonProperty("Subtitle")
    @MustExist
    String subtitle;

    /**
     * Reads each key with path(), which never returns null, so an absent key yields the text of a
     * missing node instead of throwing. After its own five fields are set, the same json and
     * nugget are passed to fillFromJson.
     */
    public static NprNugget fromJson(JsonNode json) {
        NprNugget nugget = new NprNugget();
        String streamUrl = json.path("AudioStreamURL").asText();
        nugget.setAudioStreamUrl(streamUrl);
        String streamUrlMp3 = json.path("AudioStreamURLMP3").asText();
        nugget.setAudioStreamUrlMp3(streamUrlMp3);
        String imageUrl = json.path("ImageURL").asText();
        nugget.setImageUrl(imageUrl);
        String title = json.path("Title").asText();
        nugget.setTitle(title);
        String subtitle = json.path("Subtitle").asText();
        nugget.setSubtitle(subtitle);
        fillFromJson(json, nugget);
        return nugget;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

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
}
