/*
 * Turns a Track into display strings. Falls back to the platform's unknown-name resource when the
 * track or its text is missing or empty.
 */
package com.miderio.playercore.util;

import android.content.Context;
import android.text.TextUtils;

import com.miderio.serviceapi.model.Track;

/**
 * Text of tracks as the player shows it.
 */
public final class Util {

    private Util() {
    }

    /** The track's name, or the platform's "Unknown" when it has none. */
    public static String getTrackName(Track track, Context context) {
        // A null track and an empty name both lead to the fallback. The context is read only in
        // that case.
        String name = track != null ? track.getTrackName() : null;
        return TextUtils.isEmpty(name) ? context.getString(android.R.string.unknownName) : name;
    }

    /** The artist as shown (display name first), or the platform's "Unknown" when there is none. */
    public static String getArtistName(Track track, Context context) {
        if (track != null) {
            // TextUtils.isEmpty treats null and "" alike, so an empty display name falls through
            // to the plain artist name, and then to the fallback.
            if (!TextUtils.isEmpty(track.getArtistDisplayName())) {
                return track.getArtistDisplayName();
            }
            if (!TextUtils.isEmpty(track.getArtistName())) {
                return track.getArtistName();
            }
        }
        return context.getString(android.R.string.unknownName);
    }
}
