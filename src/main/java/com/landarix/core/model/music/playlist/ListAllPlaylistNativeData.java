/*
 * Carries a list of playlists from a JSON response, together with the music service and operation
 * keys, on top of the single-playlist fields inherited from PlaylistNativeData. The list starts
 * empty, so getHoundPlaylists returns an empty list rather than null when the response omits
 * Playlists. setHoundPlaylists can replace it with any list.
 */
package com.landarix.core.model.music.playlist;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.music.MusicThirdParty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ListAllPlaylistNativeData extends PlaylistNativeData implements ConvoResponseModel {

    @JsonProperty("Playlists")
    @MustExist
    List<HoundPlaylist> houndPlaylists;

    @JsonProperty("MusicService")
    MusicThirdParty musicService;

    @JsonProperty("Operation")
    String operation;

    public ListAllPlaylistNativeData() {
        houndPlaylists = new ArrayList<>();
    }

    // <editor-fold desc=" Getters and Setters">

    public List<HoundPlaylist> getHoundPlaylists() {
        return houndPlaylists;
    }

    public MusicThirdParty getMusicService() {
        return musicService;
    }

    public void setHoundPlaylists(List<HoundPlaylist> houndPlaylists) {
        this.houndPlaylists = houndPlaylists;
    }

    // </editor-fold>
}
