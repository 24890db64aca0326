/*
 * Describes Spotify Web API endpoints as relative paths resolved against the base URL in
 * SpotifyApi, which also supplies the instance and the auth header. Many endpoints come in pairs:
 * a suspend form that returns the decoded body and raises an HttpException on a non-2xx status,
 * and a Call form that the caller executes or enqueues itself. The methods that return Response do
 * not throw on HTTP errors, so their callers check the status and can hand the response to
 * SpotifyApi.parseError. Query maps default to empty, which adds no parameters.
 */
package com.miderio.playerx.spotify.api

import com.miderio.playerx.spotify.api.model.CreatePlaylistInfo
import com.miderio.playerx.spotify.api.model.Pager
import com.miderio.playerx.spotify.api.model.Playlist
import com.miderio.playerx.spotify.api.model.PlaylistDetails
import com.miderio.playerx.spotify.api.model.PlaylistRemoveTracksInfo
import com.miderio.playerx.spotify.api.model.PlaylistSimple
import com.miderio.playerx.spotify.api.model.PlaylistTrack
import com.miderio.playerx.spotify.api.model.SearchResult
import com.miderio.playerx.spotify.api.model.Track
import com.miderio.playerx.spotify.api.model.TrackUris
import com.miderio.playerx.spotify.api.model.UserPrivate
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Retrofit needs Map<String, Object> rather than Map<String, ? extends Object> for @QueryMap
@JvmSuppressWildcards
interface SpotifyService {
    /**
     * Moshi decodes the body into UserPrivate; on a non-success status this throws instead of
     * returning.
     */
    @GET("me")
    suspend fun getCurrentUser() : UserPrivate

    /**
     * This is the same endpoint as a Call, so it can be run synchronously or with a callback.
     */
    @GET("me")
    fun getCurrentUserProfileCall() : Call<UserPrivate>

    /**
     * Each map entry becomes a query parameter through toString, so mapOf("limit" to 20, "offset"
     * to 40) gives ?limit=20&offset=40. The result is one page of results.
     */
    @GET("me/playlists")
    suspend fun getCurrentUserPlaylists(
            @QueryMap options: Map<String, Any> = mapOf()
    ) : Pager<PlaylistSimple>

    @GET("me/playlists")
    fun getCurrentUserPlaylistsCall(
            @QueryMap options: Map<String, Any> = mapOf()
    ) : Call<Pager<PlaylistSimple>>

    /**
     * Retrofit URL-encodes playlistId before putting it into the path.
     */
    @GET("playlists/{playlist_id}")
    suspend fun getPlaylistEntity(
            @Path("playlist_id") playlistId: String,
            @QueryMap options: Map<String, Any> = mapOf()
    ) : Playlist

    @GET("playlists/{playlist_id}")
    fun getPlaylistEntityCall(
            @Path("playlist_id") playlistId: String,
            @QueryMap options: Map<String, Any> = mapOf()
    ) : Call<Playlist>

    @GET("playlists/{playlist_id}/tracks")
    suspend fun getPlaylistItems(
            @Path("playlist_id") playlistId: String,
            @QueryMap options: Map<String, Any> = mapOf()
    ) : Pager<PlaylistTrack>

    @GET("playlists/{playlist_id}/tracks")
    fun getPlaylistItemsCall(
            @Path("playlist_id") playlistId: String,
            @QueryMap options: Map<String, Any> = mapOf()
    ) : Call<Pager<PlaylistTrack>>

    /**
     * This is the user-scoped path, which takes both the owner id and the playlist id.
     */
    @GET("users/{user_id}/playlists/{playlist_id}")
    suspend fun getUserPlaylist(
            @Path("user_id") userId: String,
            @Path("playlist_id") playlistId: String
    ) : Playlist

    @GET("users/{user_id}/playlists/{playlist_id}")
    fun getUserPlaylistCall(
            @Path("user_id") userId: String,
            @Path("playlist_id") playlistId: String
    ) : Call<Playlist>

    @GET("users/{user_id}/playlists/{playlist_id}/tracks")
    suspend fun getUserPlaylistTracks(
            @Path("user_id") userId: String,
            @Path("playlist_id") playlistId: String,
            @QueryMap options: Map<String, Any> = mapOf()
    ) : Pager<PlaylistTrack>

    @GET("users/{user_id}/playlists/{playlist_id}/tracks")
    fun getUserPlaylistTracksCall(
            @Path("user_id") userId: String,
            @Path("playlist_id") playlistId: String,
            @QueryMap options: Map<String, Any> = mapOf()
    ) : Call<Pager<PlaylistTrack>>

    /**
     * It exists only as a Call, and Moshi serialises playlistInfo into the JSON request body.
     */
    @POST("users/{user_id}/playlists")
    fun createPlaylistCall(
            @Path("user_id") userId: String,
            @Body playlistInfo: CreatePlaylistInfo
    ) : Call<Playlist>

    /**
     * The raw Response is returned undecoded so the caller can read isSuccessful or code rather
     * than catch an exception.
     */
    @PUT("playlists/{playlist_id}")
    suspend fun changePlaylistDetails(
            @Path("playlist_id") playlistId: String,
            @Body playlistDetails: PlaylistDetails
    ) : Response<ResponseBody>

    /**
     * This also returns the raw Response; the caller judges success from the status code.
     */
    @DELETE("playlists/{playlist_id}/followers")
    suspend fun unfollowPlaylist(@Path("playlist_id") playlistId: String) : Response<ResponseBody>

    @GET("tracks/{id}")
    suspend fun getTrack(@Path("id") trackId: String) : Track

    @GET("tracks/{id}")
    fun getTrackCall(@Path("id") trackId: String) : Call<Track>

    /**
     * type=playlist is fixed in the path. Because encoded = true, query is inserted as given, so
     * the caller must percent-encode it, for example "rock%20hits".
     */
    @GET("search?type=playlist")
    fun searchPlaylistCall(
            @Query("q", encoded = true) query: String,
            @QueryMap options: Map<String, Any> = mapOf()
    ) : Call<SearchResult>

    /**
     * The URIs travel as one query value, and a null position leaves that parameter out of the
     * URL.
     */
    @POST("playlists/{playlist_id}/tracks")
    suspend fun addTracksToPlaylist(
            @Path("playlist_id") playlistId: String,
            @Query("uris") uris: String,
            @Query("position") position: Int?
    ) : PlaylistSimple

    @POST("playlists/{playlist_id}/tracks")
    fun addTracksToPlaylistCall(
            @Path("playlist_id") playlistId: String,
            @Query("uris") uris: String,
            @Query("position") position: Int?
    ) : Call<PlaylistSimple>

    /**
     * This shares its name with the Call form above and is told apart by its parameters. It sends
     * the URIs in a JSON body instead of the query string and returns the Response for status
     * checks.
     */
    @POST("playlists/{playlist_id}/tracks")
    suspend fun addTracksToPlaylistCall(
            @Path("playlist_id") playlistId: String,
            @Body trackUris: TrackUris
    ) : Response<PlaylistSimple>

    @HTTP(method = "DELETE", path = "playlists/{playlist_id}/tracks", hasBody = true)
    suspend fun removeTracksFromPlaylist(
            @Path("playlist_id") playlistId: String,
            @Body tracks: PlaylistRemoveTracksInfo
    ) : Response<PlaylistSimple>

    companion object {
        // Spotify accepts at most 100 items per add request, so 250 URIs would go in three calls
        // of 100, 100 and 50.
        const val MAX_ADD_TRACKS_LIMIT = 100

        // This is the matching per-request cap for the removal body.
        const val MAX_REMOVE_TRACKS_LIMIT = 100
    }
}
