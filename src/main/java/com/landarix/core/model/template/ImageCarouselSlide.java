/*
 * One carousel slide bound from JSON: an image URL marked @MustExist, an optional description and
 * center-crop flag, and two action fields that the Actionable interface exposes. The fields are
 * package-visible so that ImageCarouselSlide$$Parcelable can fill them directly.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class ImageCarouselSlide implements Actionable {
    /**
     * Held as a raw JsonNode tree rather than a typed object; in a Parcel it travels through
     * JsonNodeParcelConverter.
     */
    @JsonProperty("ActionAndroidIntent")
    JsonNode actionAndroidIntent;
    @JsonProperty("ActionURIs")
    List<String> actionUris;
    /**
     * Boxed, so an absent CenterCrop key stays null rather than false; the parcel form keeps that
     * difference with a -1 marker.
     */
    @JsonProperty("CenterCrop")
    Boolean centerCrop;
    @JsonProperty("Description")
    String description;
    @JsonProperty("ImageURL")
    @MustExist
    String imageUrl;

    @Override
    public JsonNode getActionAndroidIntent() {
        return this.actionAndroidIntent;
    }

    @Override
    public List<String> getActionUris() {
        return this.actionUris;
    }

    public Boolean getCenterCrop() {
        return this.centerCrop;
    }

    public String getDescription() {
        return this.description;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setActionAndroidIntent(JsonNode actionAndroidIntent) {
        this.actionAndroidIntent = actionAndroidIntent;
    }

    public void setActionUris(List<String> actionUris) {
        this.actionUris = actionUris;
    }

    public void setCenterCrop(Boolean centerCrop) {
        this.centerCrop = centerCrop;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
