/*
 * Podcast query result, selected when PodcastNuggetKind equals its class name, holding lists of
 * episodes, hosts, collections and podcasts that stay null if absent.
 */
package com.landarix.core.model.podcast;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.radio.IHeartUserData;

import java.util.List;

public class PodcastQueryInformationNugget extends PodcastInformationNugget {

    @JsonProperty("Episodes")
    public List<Episode> episodes;
    @JsonProperty("Hosts")
    public List<Host> hosts;
    @JsonProperty("PodcastCollections")
    public List<PodcastCollection> podcastCollections;
    @JsonProperty("Podcasts")
    public List<Podcast> podcasts;
    /**
     * Defaults to a new IHeartUserData so it is non-null when the key is missing.
     */
    @JsonProperty("IHeartMediaUserIdentificationData")
    public IHeartUserData iHeartUserData = new IHeartUserData();
}
