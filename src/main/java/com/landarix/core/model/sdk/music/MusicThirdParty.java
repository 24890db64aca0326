/*
 * Carries one service name, read from the Name key; @MustExist marks it as required, but the
 * setter itself accepts any value, null included.
 */
package com.landarix.core.model.sdk.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * A third-party music service, by name (such as "Spotify").
 */
@SanityCheck
public class MusicThirdParty {

    @JsonProperty("Name")
    @MustExist
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
