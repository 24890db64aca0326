/*
 * Holds the text and source of a search-button tip plus a UUID. The two-argument constructor
 * assigns a random UUID, so tips with equal text stay distinct, while the no-arg constructor
 * leaves the UUID for the parcel reader to fill.
 */
package com.landarix.android.two.activity.hound.model;

import java.util.UUID;

public class SearchButtonTipInfo {

    String text;
    String source;
    UUID uuid;

    @SuppressWarnings("unused")
    public SearchButtonTipInfo() {
        // Used for deserialization
    }

    public SearchButtonTipInfo(String text, String source) {
        this.uuid = UUID.randomUUID();
        this.text = text;
        this.source = source;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getText() {
        return text;
    }

    public String getSource() {
        return source;
    }
}
