/*
 * Builds display text and player entries for music tracks. It joins album name and formatted album
 * date into one label, and checks a track list for an autoplay flag. It wraps HoundTrack data into
 * TrackDetails pairs whose playable Track comes from the oracle held by HoundPlayerMgrImpl. Each
 * factory picks the oracle method matching its source: a HoundTrack, a bare preview URL, an Npr
 * stream, a video URL or a local file. getPlayerMediaProvider maps search parameters to a provider
 * label.
 */
package com.landarix.android.vertical.music.util;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.landarix.android.appcommon.player.HoundPlayerMgrImpl;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.appcommon.player.TrackDetailsList;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.MusicSearchParameters;
import com.landarix.core.model.nugget.NprNugget;
import com.miderio.serviceapi.model.Track;

import java.util.List;

public class TrackUtil {

    /**
     * Returns 'Name - formatted date' when both are present, the name alone when there is no date,
     * the formatted date alone when there is no name, and null when neither is present; 'Live'
     * with '2004-08-06' gives 'Live - August 6, 2004'.
     */
    public static String generateAlbumNameDateString(HoundTrack track) {

        String albumDateString = MusicUtil.formatDateString(track.getAlbumDate());
        final boolean hasAlbumName = !TextUtils.isEmpty(track.getAlbumName());
        // Presence is judged on the raw date string, not on the formatted result.
        final boolean hasAlbumDate = !TextUtils.isEmpty(track.getAlbumDate());

        if (hasAlbumName && hasAlbumDate) {
            albumDateString = track.getAlbumName() + " - " + albumDateString;
        } else if (!hasAlbumDate) {
            if (hasAlbumName) {
                albumDateString = track.getAlbumName();
            } else {
                // Neither album name nor date is available
                albumDateString = null;
            }
        }

        return albumDateString;
    }

    /**
     * The list of tracks should auto play a music preview if one of the tracks is flagged to autoPlay.
     *
     * @param tracks
     * @return true if one of the tracks is flagged to autoPlay its preview.
     */
    public static boolean shouldAutoPlay(List<HoundTrack> tracks) {

        boolean shouldAutoPlay = false;

        // Stops at the first flagged track; an empty list gives false, and a null list is not
        // accepted.
        for (HoundTrack track : tracks) {
            if (track.isAutoPlayPreview()) {
                shouldAutoPlay = true;
                break;
            }
        }

        return shouldAutoPlay;
    }

    /**
     * A null list yields an empty TrackDetailsList rather than null, and track order is kept.
     */
    public static TrackDetailsList createCacheTrackList(List<HoundTrack> tracks) {
        TrackDetailsList result = new TrackDetailsList();

        if (tracks != null) {

            for (HoundTrack track : tracks) {
                result.add(createTrackDetails(track));
            }
        }

        return result;
    }

    public static TrackDetails createTrackDetails(HoundTrack track) {
        // Every factory here pairs a HoundTrack carrying the metadata with a player Track built by
        // HoundPlayerMgrImpl.getOracle().
        Track shTrack = HoundPlayerMgrImpl.getOracle().createShPlayerTrack(track);
        return new TrackDetails(track, shTrack);
    }

    public static TrackDetails createTrackDetails(String previewUrl) {
        // This HoundTrack carries only the preview URL, so all its other fields stay at their
        // defaults.
        HoundTrack track = new HoundTrack();
        track.setAudioPreviewURL(previewUrl);

        Track shTrack = HoundPlayerMgrImpl.getOracle().createShPlayerTrack(previewUrl);
        return new TrackDetails(track, shTrack);
    }

    public static TrackDetails createTrackDetailsForNpr(String previewUrl) {
        HoundTrack track = new HoundTrack();
        track.setAudioPreviewURL(previewUrl);

        Track shTrack = HoundPlayerMgrImpl.getOracle().createShPlayerTrackForNpr(previewUrl);
        return new TrackDetails(track, shTrack);
    }

    public static TrackDetails createYoutubeTrackDetails(String title, String url, String imageUrl, boolean canPausePhraseSpotting) {
        HoundTrack track = new HoundTrack();
        track.setAudioPreviewURL(url);
        // The URL is stored both as preview URL and as track id, and canPausePhraseSpotting is
        // passed on to TrackDetails.
        track.setTrackID(url);
        Track shTrack = HoundPlayerMgrImpl.getOracle().createShYoutubeTrack(title, url, imageUrl);
        return new TrackDetails(track, shTrack, canPausePhraseSpotting);
    }

    public static TrackDetails createNprTrackDetails(HoundTrack track, NprNugget nugget) {
        // Plays the nugget's audio stream URL while keeping the given HoundTrack's metadata.
        Track shTrack = HoundPlayerMgrImpl.getOracle().createShPlayerTrackForNpr(nugget.getAudioStreamUrl());
        return new TrackDetails(track, shTrack);
    }

    public static TrackDetails createLocalFileTrackDetails(HoundTrack track, String localFile) {
        Track shTrack = HoundPlayerMgrImpl.getOracle().createShPlayerTrackForLocalFile(localFile);
        return new TrackDetails(track, shTrack);
    }

    @Nullable
    public static String getPlayerMediaProvider(MusicSearchParameters params) {
        String mediaProvider = null;
        if(params != null) {
            // The video flag is checked first, so when both flags are set the video label wins; a
            // null params or neither flag gives null.
            if(params.isRequestedVideos()) {
                mediaProvider = "youtube";
            } else if (params.isRequestedPreview()) {
                mediaProvider = "preview";
            }
        }
        return mediaProvider;
    }
}
