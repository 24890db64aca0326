package com.miderio.api.spotify;

import com.miderio.api.spotify.model.Pager;
import com.miderio.api.spotify.model.Playlist;
import com.miderio.api.spotify.model.PlaylistSimple;
import com.miderio.api.spotify.model.PlaylistTrack;
import com.miderio.api.spotify.model.UserPrivate;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The Spotify Web API calls the media provider makes; options such as offset, limit and market go
 * in the query map.
 */
public interface SpotifyService {

    /** The signed-in user's profile. */
    @GET("me")
    Call<UserPrivate> getCurrentUserProfile();

    /** A page of the signed-in user's playlists. */
    @GET("me/playlists")
    Call<Pager<PlaylistSimple>> getCurrentUserPlaylists(@QueryMap Map<String, Object> options);

    /** A playlist of the user with its first page of tracks. */
    @GET("users/{user_id}/playlists/{playlist_id}")
    Call<Playlist> getUserPlaylist(@Path("user_id") String userId, @Path("playlist_id") String playlistId);

    /** A page of a user's playlist's tracks. */
    @GET("users/{user_id}/playlists/{playlist_id}/tracks")
    Call<Pager<PlaylistTrack>> getUserPlaylistTracks(@Path("user_id") String userId,
                                                    @Path("playlist_id") String playlistId,
                                                    @QueryMap Map<String, Object> options);
}
