/*
 * Exposes the package-private fields of MusicSearchResponse to classes in other packages. Each
 * field has a static getter, marked FG, and a static setter, marked FS, both taking the target
 * object explicitly.
 */
package com.landarix.android.vertical.music.model;

import com.landarix.core.model.music.HoundTrack;

import java.util.List;

/**
 * Parceler's accessors (as Parceler generates them) for the package-private fields of
 * MusicSearchResponse, for the generated Parcelable classes of other packages.
 */
public final class MusicSearchResponse$$PackageHelper {

    /**
     * Only static accessors, so no instances.
     */
    private MusicSearchResponse$$PackageHelper() {
    }

    public static String accessMusicSearchResponse$FG$confidence(MusicSearchResponse target) {
        return target.confidence;
    }

    public static void accessMusicSearchResponse$FS$confidence(MusicSearchResponse target, String value) {
        target.confidence = value;
    }

    public static String accessMusicSearchResponse$FG$contentType(MusicSearchResponse target) {
        return target.contentType;
    }

    public static void accessMusicSearchResponse$FS$contentType(MusicSearchResponse target, String value) {
        target.contentType = value;
    }

    /**
     * Returns the response's own list, so changes through it show in the response.
     */
    public static List<HoundTrack> accessMusicSearchResponse$FG$tracks(MusicSearchResponse target) {
        return target.tracks;
    }

    /**
     * Replaces the list instance outright rather than copying into it.
     */
    public static void accessMusicSearchResponse$FS$tracks(MusicSearchResponse target, List<HoundTrack> value) {
        target.tracks = value;
    }
}
