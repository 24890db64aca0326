/*
 * Describes one carousel slide: an image URL marked @MustExist, an optional description, an
 * optional crop flag, and action data. Through the Actionable interface it exposes a raw JsonNode
 * intent and a list of action URIs, both taken from JSON by Jackson under the keys shown on each
 * field.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class ImageCarouselSlide implements Actionable {

    @JsonProperty("ImageURL")
    @MustExist
    String imageUrl;

    @JsonProperty("Description")
    String description;

    /**
     * A boxed Boolean, so null (key absent) stays distinct from an explicit false, and the parcel
     * wrapper keeps that distinction.
     */
    @JsonProperty("CenterCrop")
    Boolean centerCrop;

    /**
     * Kept as an untyped JsonNode, so whatever JSON structure arrives under this key is held
     * unchanged.
     */
    @JsonProperty("ActionAndroidIntent")
    JsonNode actionAndroidIntent;

    /**
     * The list is returned and stored as is by its getter and setter, so callers share the same
     * list instance.
     */
    @JsonProperty("ActionURIs")
    List<String> actionUris;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getCenterCrop() {
        return centerCrop;
    }

    public void setCenterCrop(Boolean centerCrop) {
        this.centerCrop = centerCrop;
    }

    @Override
    public JsonNode getActionAndroidIntent() {
        return actionAndroidIntent;
    }

    public void setActionAndroidIntent(JsonNode actionAndroidIntent) {
        this.actionAndroidIntent = actionAndroidIntent;
    }

    @Override
    public List<String> getActionUris() {
        return actionUris;
    }

    public void setActionUris(List<String> actionUris) {
        this.actionUris = actionUris;
    }
}
