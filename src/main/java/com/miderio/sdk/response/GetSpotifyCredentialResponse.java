/*
 * Wraps the spotify_user child of a melodis root as read by XStream; getSpotifyUser returns null
 * if the reply had none.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.SpotifyUser;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Data object for get_spotify_credential response from MideRio API.
 */
@XStreamAlias(value = "melodis")
public class GetSpotifyCredentialResponse {

    @XStreamAlias(value = "spotify_user")
    protected SpotifyUser spotifyUser;

    public SpotifyUser getSpotifyUser() {
        return spotifyUser;
    }
}
