/*
 * Lets code in this package read and write each HoundTrack property by static call. A method with
 * $FG$ in its name returns the property through HoundTrack's getter, and one with $FS$ assigns it
 * through the setter, with no checks or conversions in between. The properties are lists (artists,
 * buyLinks, thirdPartyIds), a nested album, two primitive boolean flags, and strings for ids,
 * names, images, lyrics, a preview URL, a share link and a single buy link URL.
 */
package com.landarix.core.model.music;

/**
 * Static get/set pairs for the properties of HoundTrack, the accessors that the generated parcel
 * code of the music search results calls. HoundTrack is a Kotlin class now, so each pair goes
 * through its property accessors; the two flags keep their old field names (autoPlayPreview,
 * isLiveLyricsAvailable).
 */
public class HoundTrack$$PackageHelper {

    /**
     * artists holds HoundArtist objects, whose own tracks lists can hold HoundTrack again. Tracks,
     * artists and albums can therefore form cycles through these links.
     */
    public static java.util.List<HoundArtist> accessHoundTrack$FG$artists(HoundTrack target) {
        return target.getArtists();
    }

    public static void accessHoundTrack$FS$artists(HoundTrack target, java.util.List<HoundArtist> value) {
        target.setArtists(value);
    }

    /**
     * buyLinks is a list of MusicBuyLink entries, each with a store and a url. buyLinkUrl further
     * down is a separate single string, and neither pair updates the other.
     */
    public static java.util.List<MusicBuyLink> accessHoundTrack$FG$buyLinks(HoundTrack target) {
        return target.getBuyLinks();
    }

    public static void accessHoundTrack$FS$buyLinks(HoundTrack target, java.util.List<MusicBuyLink> value) {
        target.setBuyLinks(value);
    }

    /**
     * Entries are MusicThirdPartyId objects, and the pair passes the list through as given.
     */
    public static java.util.List<MusicThirdPartyId> accessHoundTrack$FG$thirdPartyIds(HoundTrack target) {
        return target.getThirdPartyIds();
    }

    public static void accessHoundTrack$FS$thirdPartyIds(HoundTrack target, java.util.List<MusicThirdPartyId> value) {
        target.setThirdPartyIds(value);
    }

    /**
     * album is a whole HoundAlbum, kept apart from the albumID, albumName, albumDate and
     * albumImageURL strings. Setting one through this helper does not change the others.
     */
    public static HoundAlbum accessHoundTrack$FG$album(HoundTrack target) {
        return target.getAlbum();
    }

    public static void accessHoundTrack$FS$album(HoundTrack target, HoundAlbum value) {
        target.setAlbum(value);
    }

    /**
     * Primitive boolean in both directions, so this flag has no null case to handle.
     */
    public static boolean accessHoundTrack$FG$autoPlayPreview(HoundTrack target) {
        return target.isAutoPlayPreview();
    }

    public static void accessHoundTrack$FS$autoPlayPreview(HoundTrack target, boolean value) {
        target.setAutoPlayPreview(value);
    }

    /**
     * The getter is isLiveLyricsAvailable while the setter is setLiveLyricsAvailable, which is how
     * Kotlin names the accessors of a property that starts with "is".
     */
    public static boolean accessHoundTrack$FG$isLiveLyricsAvailable(HoundTrack target) {
        return target.isLiveLyricsAvailable();
    }

    public static void accessHoundTrack$FS$isLiveLyricsAvailable(HoundTrack target, boolean value) {
        target.setLiveLyricsAvailable(value);
    }

    public static String accessHoundTrack$FG$albumDate(HoundTrack target) {
        return target.getAlbumDate();
    }

    public static void accessHoundTrack$FS$albumDate(HoundTrack target, String value) {
        target.setAlbumDate(value);
    }

    public static String accessHoundTrack$FG$albumID(HoundTrack target) {
        return target.getAlbumID();
    }

    public static void accessHoundTrack$FS$albumID(HoundTrack target, String value) {
        target.setAlbumID(value);
    }

    public static String accessHoundTrack$FG$albumImageURL(HoundTrack target) {
        return target.getAlbumImageURL();
    }

    public static void accessHoundTrack$FS$albumImageURL(HoundTrack target, String value) {
        target.setAlbumImageURL(value);
    }

    public static String accessHoundTrack$FG$albumName(HoundTrack target) {
        return target.getAlbumName();
    }

    public static void accessHoundTrack$FS$albumName(HoundTrack target, String value) {
        target.setAlbumName(value);
    }

    public static String accessHoundTrack$FG$artistID(HoundTrack target) {
        return target.getArtistID();
    }

    public static void accessHoundTrack$FS$artistID(HoundTrack target, String value) {
        target.setArtistID(value);
    }

    public static String accessHoundTrack$FG$artistImageURL(HoundTrack target) {
        return target.getArtistImageURL();
    }

    public static void accessHoundTrack$FS$artistImageURL(HoundTrack target, String value) {
        target.setArtistImageURL(value);
    }

    public static String accessHoundTrack$FG$artistName(HoundTrack target) {
        return target.getArtistName();
    }

    public static void accessHoundTrack$FS$artistName(HoundTrack target, String value) {
        target.setArtistName(value);
    }

    /**
     * audioPreviewURL, lyricsURL and shareLinkURL are plain strings, and nothing here checks their
     * form.
     */
    public static String accessHoundTrack$FG$audioPreviewURL(HoundTrack target) {
        return target.getAudioPreviewURL();
    }

    public static void accessHoundTrack$FS$audioPreviewURL(HoundTrack target, String value) {
        target.setAudioPreviewURL(value);
    }

    public static String accessHoundTrack$FG$lyrics(HoundTrack target) {
        return target.getLyrics();
    }

    public static void accessHoundTrack$FS$lyrics(HoundTrack target, String value) {
        target.setLyrics(value);
    }

    public static String accessHoundTrack$FG$lyricsURL(HoundTrack target) {
        return target.getLyricsURL();
    }

    public static void accessHoundTrack$FS$lyricsURL(HoundTrack target, String value) {
        target.setLyricsURL(value);
    }

    public static String accessHoundTrack$FG$shareLinkURL(HoundTrack target) {
        return target.getShareLinkURL();
    }

    public static void accessHoundTrack$FS$shareLinkURL(HoundTrack target, String value) {
        target.setShareLinkURL(value);
    }

    /**
     * trackID and trackName describe the track itself. The artistID, artistName and albumID
     * strings sit beside the artists list and album object, and this helper does not sync them.
     */
    public static String accessHoundTrack$FG$trackID(HoundTrack target) {
        return target.getTrackID();
    }

    public static void accessHoundTrack$FS$trackID(HoundTrack target, String value) {
        target.setTrackID(value);
    }

    public static String accessHoundTrack$FG$trackName(HoundTrack target) {
        return target.getTrackName();
    }

    public static void accessHoundTrack$FS$trackName(HoundTrack target, String value) {
        target.setTrackName(value);
    }

    public static String accessHoundTrack$FG$buyLinkUrl(HoundTrack target) {
        return target.getBuyLinkUrl();
    }

    public static void accessHoundTrack$FS$buyLinkUrl(HoundTrack target, String value) {
        target.setBuyLinkUrl(value);
    }
}
