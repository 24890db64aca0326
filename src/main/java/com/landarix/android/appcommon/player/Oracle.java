/*
 * Converts song metadata, plain URL strings, local file URLs and YouTube title, URL and thumbnail
 * strings into the player library's Track or YoutubeTrack objects, each plain Track tagged with a
 * source string given to its constructor. URL parsing runs through private helpers that log or
 * swallow malformed input, so a bad URL leaves a field unset instead of stopping the Track from
 * being built. As an enum singleton it also carries one mutable flag, onAdventure, which it stores
 * but never reads itself.
 */
package com.landarix.android.appcommon.player;

import android.util.Log;

import com.landarix.core.model.music.HoundTrack;
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeTrack;
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeVideo;
import com.miderio.serviceapi.model.Thumbnail;
import com.miderio.serviceapi.model.Track;
import com.miderio.serviceapi.model.Video;

import java.net.MalformedURLException;
import java.net.URL;

public enum Oracle {

    /**
     * The only constant, so all callers share one instance and one onAdventure flag.
     */
    SINGLETON;

    private static final String LOG_TAG = "Oracle";

    private boolean onAdventure;

    // Builds a player Track from the HoundTrack's id, name, artist, preview Url and album art.
    public Track createShPlayerTrack(HoundTrack houndTrack) {

        Track shTrack = new Track("preview");

        shTrack.setTrackId(houndTrack.getTrackID());

        shTrack.setTrackName(houndTrack.getTrackName());
        shTrack.setArtistDisplayName(houndTrack.getArtistName());

        String trackPreviewUrlString = houndTrack.getAudioPreviewURL();

        // a malformed preview Url is logged and left unset
        setTrackPreviewUrl(shTrack, trackPreviewUrlString);

        setTrackAlbumImage(shTrack, houndTrack.getAlbumImageURL());

        shTrack.setGetTrackInfoCompleted(false);
        return shTrack;
    }

    public Track createShPlayerTrackForNpr(String nprUrl) {
        Track shTrack = new Track("npr");

        setTrackPreviewUrl(shTrack, nprUrl);

        return shTrack;
    }

    public Track createShPlayerTrack(String url) {
        Track shTrack = new Track("template");

        setTrackPreviewUrl(shTrack, url);

        return shTrack;
    }

    public YoutubeTrack createShYoutubeTrack(String videoTitle, String videoUrlString, String thumbnailUrlString) {
        Video video = new Video();
        video.setTitle(videoTitle);

        // One try covers both URLs: a malformed video URL skips the thumbnail too, while a
        // malformed thumbnail URL keeps the video URL but adds no thumbnail.
        try {
            URL videoUrl = new URL(videoUrlString);
            video.setVideoUrl(videoUrl);

            Thumbnail thumbnail = new Thumbnail();
            videoUrl = new URL(thumbnailUrlString);
            thumbnail.setUrl(videoUrl);

            video.addThumbnail(thumbnail);
        } catch (MalformedURLException exception) {
            //nothing we can do here...
        }

        YoutubeVideo shVideo = new YoutubeVideo(video);
        // The raw video URL string doubles as the track id, and the preview URL is parsed again
        // below, where a malformed one is logged.
        shVideo.setTrackId(videoUrlString);

        setTrackPreviewUrl(shVideo, videoUrlString);

        return shVideo;
    }

    public Track createShPlayerTrackForLocalFile(String localFileUrl) {

        Track shTrack = new Track("android");

        setTrackPreviewUrl(shTrack, localFileUrl);

        return shTrack;
    }

    public boolean isOnAdventure() {
        return onAdventure;
    }

    public void setOnAdventure(boolean onAdventure) {
        this.onAdventure = onAdventure;
    }

    /**
     * On a malformed URL the track's preview URL is left untouched and only an error is logged.
     */
    private void setTrackPreviewUrl(Track track, String urlString) {
        try {
            URL previewUrl = new URL(urlString);
            track.setAudioPreviewUrl(previewUrl);
        } catch (MalformedURLException exception) {
            Log.e(LOG_TAG, "malformed hound preview Url: " + urlString);
        }
    }

    /**
     * Catches any exception, not only MalformedURLException, and then clears the album image
     * explicitly.
     */
    private void setTrackAlbumImage(Track track, String albumUrlString) {
        try {
            URL albumPrimaryImageUrl = new URL(albumUrlString);
            track.setAlbumPrimaryImage(albumPrimaryImageUrl);
        } catch (Exception ex) {
            //just set it to null if there's a problem
            track.setAlbumPrimaryImage(null);
        }
    }
}
