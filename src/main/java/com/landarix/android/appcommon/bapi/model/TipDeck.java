/*
 * Holds a deck tip read by Jackson from capitalised keys: the image fields and an ordered list of
 * slides. Unknown keys are ignored. The image fields are kept as the strings received.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * Data of a slide deck tip: an image (type, URL and background colour) and the slides, shown one
 * after the other.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TipDeck {
    @JsonProperty("ImageType")
    String imageType;
    @JsonProperty("ImageURL")
    String imageURL;
    @JsonProperty("ImageBackgroundColor")
    String imageBackgroundColor;
    /**
     * Starts empty, so a tip without "Slides" has no slides rather than a null list.
     */
    @JsonProperty("Slides")
    List<Slide> slides = new ArrayList<>();

    /**
     * One slide: a title and a body.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Slide {
        @JsonProperty("Title")
        String title;
        @JsonProperty("Body")
        String body;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public String getImageType() {
        return imageType;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public List<Slide> getSlides() {
        return slides;
    }
}
