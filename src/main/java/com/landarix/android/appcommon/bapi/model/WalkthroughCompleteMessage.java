/*
 * Holds the end-of-walkthrough message that Jackson reads from capitalized JSON keys. Getters are
 * the only public access, and the package-private fields are filled directly by Jackson and by the
 * Parcelable wrapper in this package. Unlike the other models here it carries no ignoreUnknown
 * annotation, so how unknown keys are treated depends on the mapper's own setting.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The message shown when a walkthrough ends (completed or not): an image with its size, a title
 * and subtitle, and up to two buttons with the links they open.
 */
public class WalkthroughCompleteMessage {
    @JsonProperty("Title")
    String title;
    @JsonProperty("Subtitle")
    String subtitle;
    @JsonProperty("ImageURL")
    String imageUrl;
    /**
     * Both image sizes stay 0 when their keys are absent.
     */
    @JsonProperty("ImageWidth")
    int imageWidth;
    @JsonProperty("ImageHeight")
    int imageHeight;
    @JsonProperty("ButtonLeftLabel")
    String buttonLeftLabel;
    @JsonProperty("ButtonLeftURL")
    String buttonLeftUrl;
    @JsonProperty("ButtonRightLabel")
    String buttonRightLabel;
    @JsonProperty("ButtonRightURL")
    String buttonRightUrl;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getButtonLeftLabel() {
        return buttonLeftLabel;
    }

    public String getButtonLeftUrl() {
        return buttonLeftUrl;
    }

    public String getButtonRightLabel() {
        return buttonRightLabel;
    }

    public String getButtonRightUrl() {
        return buttonRightUrl;
    }
}
