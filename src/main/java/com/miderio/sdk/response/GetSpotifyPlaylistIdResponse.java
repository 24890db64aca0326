/*
 * Reads a spotify_playlist element's error and playlist_id attributes from a melodis root via
 * XStream and reports either the playlist id or an error state.
 */
package com.miderio.sdk.response;

import android.text.TextUtils;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias(value = "melodis")
public class GetSpotifyPlaylistIdResponse {
    static class ConnectedPlaylist {
        @XStreamAlias(value = "error")
        @XStreamAsAttribute
        protected String error;

        @XStreamAlias(value = "playlist_id")
        @XStreamAsAttribute
        protected String playlistId;

        public String getError() {
            return error;
        }

        public String getPlaylistId() {
            return playlistId;
        }
    }

    @XStreamAlias(value = "spotify_playlist")
    protected ConnectedPlaylist connectedPlaylist;

    public String getPlaylistId() {
        String playlistId = null;
        if (connectedPlaylist != null) {
            playlistId = connectedPlaylist.getPlaylistId();
        }
        return playlistId;
    }

    public boolean isError() {
        // Counts as an error whenever no id came back, whether null or empty, even if the error
        // attribute is absent; the outer class never reads the error attribute.
        return (connectedPlaylist == null) || TextUtils.isEmpty(connectedPlaylist.playlistId);
    }
}
