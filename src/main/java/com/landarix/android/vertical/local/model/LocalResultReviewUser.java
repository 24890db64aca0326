/*
 * Holds the author of a local-business review as an id, a display name and a photo URL, all kept
 * as the JSON strings.
 */
package com.landarix.android.vertical.local.model;

// The vertical copy of com.landarix.core.model.local.LocalResultReviewUser: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The author of a review of a local business.
 */
public class LocalResultReviewUser {

    @JsonProperty("ID")
    String id;

    @JsonProperty("Name")
    String name;

    @JsonProperty("PhotoURL")
    String photoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
