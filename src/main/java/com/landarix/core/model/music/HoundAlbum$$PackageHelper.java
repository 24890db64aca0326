/*
 * Gives other code in this package static access to each HoundAlbum property. A method named with
 * $FG$ returns a property through the matching Kotlin getter, and one with $FS$ assigns it through
 * the setter, with no checks or conversion of their own. The list pairs cover tracks, artists and
 * buyLinks. The string pairs cover the album's id, name, date, review, image and share link, and
 * the artist's id, name and image. Renaming a HoundAlbum property breaks the matching pair at
 * compile time.
 */
package com.landarix.core.model.music;

/**
 * Static get/set pairs for the properties of HoundAlbum, the accessors that the generated parcel
 * code of the music search results calls. HoundAlbum is a Kotlin class now, so each pair goes
 * through its property accessors.
 */
public class HoundAlbum$$PackageHelper {

    /**
     * Tracks and artists hold HoundTrack and HoundArtist objects, whose own helpers expose the
     * reverse links. An album, its tracks and their artists can therefore refer to one another.
     */
    public static java.util.List<HoundTrack> accessHoundAlbum$FG$tracks(HoundAlbum target) {
        return target.getTracks();
    }

    public static void accessHoundAlbum$FS$tracks(HoundAlbum target, java.util.List<HoundTrack> value) {
        target.setTracks(value);
    }

    public static java.util.List<HoundArtist> accessHoundAlbum$FG$artists(HoundAlbum target) {
        return target.getArtists();
    }

    public static void accessHoundAlbum$FS$artists(HoundAlbum target, java.util.List<HoundArtist> value) {
        target.setArtists(value);
    }

    /**
     * Entries are MusicBuyLink objects; their store and url are reached through
     * MusicBuyLink$$PackageHelper.
     */
    public static java.util.List<MusicBuyLink> accessHoundAlbum$FG$buyLinks(HoundAlbum target) {
        return target.getBuyLinks();
    }

    public static void accessHoundAlbum$FS$buyLinks(HoundAlbum target, java.util.List<MusicBuyLink> value) {
        target.setBuyLinks(value);
    }

    public static String accessHoundAlbum$FG$albumDate(HoundAlbum target) {
        return target.getAlbumDate();
    }

    public static void accessHoundAlbum$FS$albumDate(HoundAlbum target, String value) {
        target.setAlbumDate(value);
    }

    public static String accessHoundAlbum$FG$artistImageURL(HoundAlbum target) {
        return target.getArtistImageURL();
    }

    public static void accessHoundAlbum$FS$artistImageURL(HoundAlbum target, String value) {
        target.setArtistImageURL(value);
    }

    public static String accessHoundAlbum$FG$artistName(HoundAlbum target) {
        return target.getArtistName();
    }

    public static void accessHoundAlbum$FS$artistName(HoundAlbum target, String value) {
        target.setArtistName(value);
    }

    /**
     * albumID and artistID are plain strings kept apart from the artists list; nothing here keeps
     * them in step.
     */
    public static String accessHoundAlbum$FG$albumID(HoundAlbum target) {
        return target.getAlbumID();
    }

    public static void accessHoundAlbum$FS$albumID(HoundAlbum target, String value) {
        target.setAlbumID(value);
    }

    public static String accessHoundAlbum$FG$shareLinkURL(HoundAlbum target) {
        return target.getShareLinkURL();
    }

    public static void accessHoundAlbum$FS$shareLinkURL(HoundAlbum target, String value) {
        target.setShareLinkURL(value);
    }

    public static String accessHoundAlbum$FG$albumReview(HoundAlbum target) {
        return target.getAlbumReview();
    }

    public static void accessHoundAlbum$FS$albumReview(HoundAlbum target, String value) {
        target.setAlbumReview(value);
    }

    public static String accessHoundAlbum$FG$albumName(HoundAlbum target) {
        return target.getAlbumName();
    }

    public static void accessHoundAlbum$FS$albumName(HoundAlbum target, String value) {
        target.setAlbumName(value);
    }

    public static String accessHoundAlbum$FG$artistID(HoundAlbum target) {
        return target.getArtistID();
    }

    public static void accessHoundAlbum$FS$artistID(HoundAlbum target, String value) {
        target.setArtistID(value);
    }

    /**
     * albumImageURL and artistImageURL are separate properties, so calling the wrong pair changes
     * the other image.
     */
    public static String accessHoundAlbum$FG$albumImageURL(HoundAlbum target) {
        return target.getAlbumImageURL();
    }

    public static void accessHoundAlbum$FS$albumImageURL(HoundAlbum target, String value) {
        target.setAlbumImageURL(value);
    }
}
