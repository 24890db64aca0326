/*
 * Binds one playlist under the JSON key Playlist and a flag saying whether that entity was
 * inferred from context, adding both to the fields of HoundMusicBase. ListAllPlaylistNativeData
 * builds on it with a whole list of playlists.
 */
package com.landarix.core.model.music.playlist;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.music.HoundMusicBase;

public class PlaylistNativeData extends HoundMusicBase implements ConvoResponseModel {

    @JsonProperty("Playlist")
    HoundPlaylist houndPlaylist;

    @JsonProperty("EntityInferredFromContext")
    boolean entityInferredFromContext;

    // <editor-fold desc=" Getters and Setters">

    public HoundPlaylist getHoundPlaylist() {
        return houndPlaylist;
    }

    public void setHoundPlaylist(HoundPlaylist houndPlaylist) {
        this.houndPlaylist = houndPlaylist;
    }

    // </editor-fold>
}
