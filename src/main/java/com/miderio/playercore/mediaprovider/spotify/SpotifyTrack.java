/*
 * An MTrack whose music source id is fixed to "spotify" by its no-argument constructor.
 */
package com.miderio.playercore.mediaprovider.spotify;

import com.miderio.playercore.model.MTrack;

/**
 * A track played by the Spotify media provider (its Spotify URI is its "spotify" source id).
 */
public class SpotifyTrack extends MTrack {
    public SpotifyTrack() {
        super("spotify");
    }
}
