package com.miderio.sdk;

import com.miderio.sdk.response.CheckForUpdateResponse;
import com.miderio.sdk.response.GetAlbumInformationResponse;
import com.miderio.sdk.response.GetArtistInformationResponse;
import com.miderio.sdk.response.GetTrackResponse;
import com.miderio.sdk.response.GetTracksResponse;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Miderio HTTP methods that map to the Retrofit annotations.
 * 
 */
public interface MideRio {
    /**
     * Retrieve info about an album
     * 
     * @param albumId
     *            unique identifier of an album
     * @return getAlbumInformationResponse
     * 
     */
    @GET("/v2/?method=getAlbumInformation")
    public GetAlbumInformationResponse getAlbumInformation(@Query("album_id") String albumId);

    /**
     * Retrieve info about an artist
     * 
     * @param artistId
     *            unique identifier of an artist
     */
    @GET("/v2/?method=getArtistInformation")
    public GetArtistInformationResponse getArtistInformation(@Query("artist_id") String artistId);

    /**
     * Retrieve info about a track
     */
    @GET("/v2/?method=getTrack")
    public GetTrackResponse getTrack(@Query("track_id") String track_id);

    /**
     * Retrieve info about multiple tracks
     */
    @GET("/v2/?method=getTracks")
    public GetTracksResponse getTracks(@Query("track_id") String track_ids);

    /**
     * Check if an update is available
     */
    @GET("/v2/?method=checkForUpdate")
    public CheckForUpdateResponse checkForUpdate();

}
