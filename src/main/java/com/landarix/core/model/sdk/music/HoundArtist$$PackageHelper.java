/*
 * Exposes every field of HoundArtist through a static getter marked $FG$ and a static setter
 * marked $FS$, one pair per field. Each method reads or writes the field directly, with no null
 * check, copy or validation. A null target therefore throws NullPointerException, and the list
 * getters return the live lists. These helpers sit in HoundArtist's package, which lets them touch
 * its package-private fields. HoundArtist offers getters only, so these setters are how code
 * outside the package fills an artist.
 */
package com.landarix.core.model.sdk.music;

/**
 * Static get/set pairs for the fields of HoundArtist, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class HoundArtist$$PackageHelper {

    /**
     * Returns the stored id, which is null when the JSON had no ArtistID.
     */
    public static java.lang.String accessHoundArtist$FG$artistID(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.artistID;
    }

    public static java.lang.String accessHoundArtist$FG$artistName(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.artistName;
    }

    public static java.lang.String accessHoundArtist$FG$artistImageURL(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.artistImageURL;
    }

    /**
     * Returns the nested enum as stored. It is null when Type was absent, since the field has no
     * default constant.
     */
    public static com.landarix.core.model.sdk.music.HoundArtist.Type accessHoundArtist$FG$type(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.type;
    }

    public static java.lang.String accessHoundArtist$FG$biography(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.biography;
    }

    /**
     * The date fields are raw strings, passed through with no parsing.
     */
    public static java.lang.String accessHoundArtist$FG$birthDate(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.birthDate;
    }

    public static java.lang.String accessHoundArtist$FG$birthPlace(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.birthPlace;
    }

    public static java.lang.String accessHoundArtist$FG$deathDate(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.deathDate;
    }

    public static java.lang.String accessHoundArtist$FG$deathPlace(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.deathPlace;
    }

    public static java.lang.String accessHoundArtist$FG$shareLinkURL(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.shareLinkURL;
    }

    public static java.lang.String accessHoundArtist$FG$tracksLabel(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.tracksLabel;
    }

    public static java.lang.String accessHoundArtist$FG$albumsLabel(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.albumsLabel;
    }

    /**
     * Returns the live list, not a copy. An artist built from JSON without Tracks still returns
     * the empty ArrayList created with it.
     */
    public static java.util.List<com.landarix.core.model.sdk.music.HoundTrack> accessHoundArtist$FG$tracks(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.tracks;
    }

    /**
     * Returns the live album list, so adding to it changes the artist.
     */
    public static java.util.List<com.landarix.core.model.sdk.music.HoundAlbum> accessHoundArtist$FG$albums(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.albums;
    }

    public static java.util.List<com.landarix.core.model.sdk.music.MusicBuyLink> accessHoundArtist$FG$buyLinks(com.landarix.core.model.sdk.music.HoundArtist target) {
        return target.buyLinks;
    }

    /**
     * Writes straight into the field, bypassing HoundArtist, which has no setters of its own.
     * Nothing checks the value.
     */
    public static void accessHoundArtist$FS$artistID(com.landarix.core.model.sdk.music.HoundArtist target, java.lang.String value) {
        target.artistID = value;
    }

    public static void accessHoundArtist$FS$artistName(com.landarix.core.model.sdk.music.HoundArtist target, java.lang.String value) {
        target.artistName = value;
    }

    public static void accessHoundArtist$FS$artistImageURL(com.landarix.core.model.sdk.music.HoundArtist target, java.lang.String value) {
        target.artistImageURL = value;
    }

    /**
     * Accepts null, which leaves the artist without a type.
     */
    public static void accessHoundArtist$FS$type(com.landarix.core.model.sdk.music.HoundArtist target, com.landarix.core.model.sdk.music.HoundArtist.Type value) {
        target.type = value;
    }

    public static void accessHoundArtist$FS$biography(com.landarix.core.model.sdk.music.HoundArtist target, java.lang.String value) {
        target.biography = value;
    }

    public static void accessHoundArtist$FS$birthDate(com.landarix.core.model.sdk.music.HoundArtist target, java.lang.String value) {
        target.birthDate = value;
    }

    public static void accessHoundArtist$FS$birthPlace(com.landarix.core.model.sdk.music.HoundArtist target, java.lang.String value) {
        target.birthPlace = value;
    }

    public static void accessHoundArtist$FS$deathDate(com.landarix.core.model.sdk.music.HoundArtist target, java.lang.String value) {
        target.deathDate = value;
    }

    public static void accessHoundArtist$FS$deathPlace(com.landarix.core.model.sdk.music.HoundArtist target, java.lang.String value) {
        target.deathPlace = value;
    }

    public static void accessHoundArtist$FS$shareLinkURL(com.landarix.core.model.sdk.music.HoundArtist target, java.lang.String value) {
        target.shareLinkURL = value;
    }

    public static void accessHoundArtist$FS$tracksLabel(com.landarix.core.model.sdk.music.HoundArtist target, java.lang.String value) {
        target.tracksLabel = value;
    }

    public static void accessHoundArtist$FS$albumsLabel(com.landarix.core.model.sdk.music.HoundArtist target, java.lang.String value) {
        target.albumsLabel = value;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through the
     * artist. Passing null replaces the empty default, and getTracks then returns null.
     */
    public static void accessHoundArtist$FS$tracks(com.landarix.core.model.sdk.music.HoundArtist target, java.util.List<com.landarix.core.model.sdk.music.HoundTrack> value) {
        target.tracks = value;
    }

    /**
     * Follows the same rule as the tracks setter: the list is kept, not copied, and null replaces
     * the empty default.
     */
    public static void accessHoundArtist$FS$albums(com.landarix.core.model.sdk.music.HoundArtist target, java.util.List<com.landarix.core.model.sdk.music.HoundAlbum> value) {
        target.albums = value;
    }

    /**
     * Follows the same rule again: getBuyLinks returns whatever is stored here, including null.
     */
    public static void accessHoundArtist$FS$buyLinks(com.landarix.core.model.sdk.music.HoundArtist target, java.util.List<com.landarix.core.model.sdk.music.MusicBuyLink> value) {
        target.buyLinks = value;
    }
}
