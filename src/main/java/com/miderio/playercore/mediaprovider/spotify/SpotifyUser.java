/*
 * A plain mutable bean for the user's id and display name. Both start null and change only through
 * the setters.
 */
package com.miderio.playercore.mediaprovider.spotify;

/**
 * The signed-in Spotify user: id and display name, as saved in the platform settings.
 */
public class SpotifyUser {
    private String id;
    private String displayName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
