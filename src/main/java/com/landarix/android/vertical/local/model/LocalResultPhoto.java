/*
 * Holds one photo URL that Jackson fills from the JSON key URL.
 */
package com.landarix.android.vertical.local.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@SanityCheck
public class LocalResultPhoto {
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Package-private so the Parcelable wrapper can access it directly.
     */
    @JsonProperty("URL")
    @MustExist
    String url;

}
