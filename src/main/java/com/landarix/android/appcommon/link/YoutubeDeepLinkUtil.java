/*
 * Static helpers that check and read the app's native video links with Uri query parameters, and
 * build a one-track play list for them. isValid should be checked first: the getters parse any
 * string, and they return null for a parameter that is missing. The hound_spotting value is passed
 * as text and defaults to "1" both when read from a link and when building the track list.
 */
package com.landarix.android.appcommon.link;

import android.net.Uri;
import android.text.TextUtils;

import com.landarix.android.two.activity.hound.model.VideoSource;
import com.landarix.android.two.player.TrackInfoList;

/**
 * Reads the app's native YouTube playback links, {@code hound://nativeplayvideo?youtubeVideoID=..
 * &title=..&hound_spotting=..}. A hound_spotting of "0" asks for wake phrase spotting to pause
 * while the video plays; it is "1" (keep spotting) when absent.
 */
public final class YoutubeDeepLinkUtil {

    private static final String HOST = "nativeplayvideo";
    private static final String VIDEO_ID = "youtubeVideoID";
    private static final String TITLE = "title";
    private static final String HOUND_SPOTTING = "hound_spotting";
    private static final String HOUND_SPOTTING_DEFAULT = "1";
    private static final String HOUND_SPOTTING_PAUSED = "0";

    private YoutubeDeepLinkUtil() {
    }

    /**
     * True for a hound native video link that names a video.
     */
    public static boolean isValid(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // All three checks must pass: the scheme check through UriRouter, the exact host
        // "nativeplayvideo", and a non-empty youtubeVideoID.
        return UriRouter.isHoundUri(uri)
                && HOST.equals(uri.getHost())
                && !TextUtils.isEmpty(uri.getQueryParameter(VIDEO_ID));
    }

    /**
     * The YouTube video id of the link.
     */
    public static String getYoutubeLink(String url) {
        return Uri.parse(url).getQueryParameter(VIDEO_ID);
    }

    /**
     * The title of the video, or null when the link gives none.
     */
    public static String getYoutubeTitle(String url) {
        return Uri.parse(url).getQueryParameter(TITLE);
    }

    /**
     * Whether the link asks for phrase spotting to pause during playback.
     */
    public static boolean pauseSpottingDuringPlayback(String url) {
        String value = Uri.parse(url).getQueryParameter(HOUND_SPOTTING);
        // Only the exact value "0" pauses spotting. For example, "0" gives true, while a missing
        // value (read as "1"), "1" or "2" gives false.
        return shouldPauseSpottingDuringPlaybackByValue(value != null ? value : HOUND_SPOTTING_DEFAULT);
    }

    /**
     * Whether a hound_spotting value asks for phrase spotting to pause during playback.
     */
    public static boolean shouldPauseSpottingDuringPlaybackByValue(String houndSpotting) {
        return HOUND_SPOTTING_PAUSED.equals(houndSpotting);
    }

    /**
     * A one-track list that plays the video through the YouTube provider.
     */
    public static TrackInfoList getDeeplinkTrackList(String title, String videoId, String houndSpotting) {
        // A null houndSpotting becomes "1", so the VideoSource always carries a value, and the
        // track list holds just that single source.
        return TrackInfoList.Companion.from(new VideoSource(videoId, title,
                houndSpotting != null ? houndSpotting : HOUND_SPOTTING_DEFAULT, false));
    }
}
