/*
 * Groups a MusicThirdParty with two string lists read from the Ids and DeepLinks keys; the lists
 * have no default, so a missing key leaves them null.
 */
package com.landarix.core.model.sdk.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The ids a third-party music service knows a track by, and deep links into its app.
 */
public class MusicThirdPartyId {

    @JsonProperty("MusicThirdParty")
    MusicThirdParty musicThirdParty;

    @JsonProperty("Ids")
    List<String> ids;

    @JsonProperty("DeepLinks")
    List<String> deepLinks;

    public MusicThirdParty getMusicThirdParty() {
        return musicThirdParty;
    }

    public void setMusicThirdParty(MusicThirdParty musicThirdParty) {
        this.musicThirdParty = musicThirdParty;
    }

    /**
     * Returns the stored list itself, not a copy, and it can be null when the key was absent.
     */
    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getDeepLinks() {
        return deepLinks;
    }

    public void setDeepLinks(List<String> deepLinks) {
        this.deepLinks = deepLinks;
    }
}
