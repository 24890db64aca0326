/*
 * Converts the user-music album, artist and track models into Jackson JsonNode trees by passing
 * each to the mapper from HoundMapper.get(). The class keeps no state, and its three static
 * methods differ only in parameter type.
 */
package com.miderio.android.usermusic.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.usermusic.UserMusicAlbum;
import com.landarix.core.model.usermusic.UserMusicArtist;
import com.landarix.core.model.usermusic.UserMusicTrack;

public class UserMusicJsonFactory {

	public UserMusicJsonFactory() {
	}

	public static JsonNode fromAlbumModel(UserMusicAlbum album) {
		return HoundMapper.get().writeValueAsNode(album);
    }

	public static JsonNode fromArtistModel(UserMusicArtist artist) {
        return HoundMapper.get().writeValueAsNode(artist);
    }

    public static JsonNode fromTrackModel(UserMusicTrack track) {
        return HoundMapper.get().writeValueAsNode(track);
    }
}
