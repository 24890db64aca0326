/*
 * Gives code in this package static access to every HoundArtist property. Each $FG$ method returns
 * a property through its Kotlin getter, and each $FS$ method assigns it through its setter, with
 * no logic of its own. Because the pairs go through the accessors, they see exactly what the
 * constructor defaults, Jackson or createFromParcel left there, such as an empty tracks list or a
 * null type.
 */
package com.landarix.core.model.music;

/**
 * Static get/set pairs for the properties of HoundArtist, the accessors that the generated parcel
 * code of the music search results calls. HoundArtist is a Kotlin class now, so each pair goes
 * through its property accessors.
 */
public class HoundArtist$$PackageHelper {

    /**
     * tracks, albums and buyLinks are non-null List properties in Kotlin. Passing null to their
     * $FS$ methods makes the Kotlin setter throw before anything is stored.
     */
    public static java.util.List<HoundTrack> accessHoundArtist$FG$tracks(HoundArtist target) {
        return target.getTracks();
    }

    public static void accessHoundArtist$FS$tracks(HoundArtist target, java.util.List<HoundTrack> value) {
        target.setTracks(value);
    }

    /**
     * The getter returns the list object the property holds. That is an empty mutable list by
     * default, or the list built in createFromParcel after unparcelling.
     */
    public static java.util.List<HoundAlbum> accessHoundArtist$FG$albums(HoundArtist target) {
        return target.getAlbums();
    }

    public static void accessHoundArtist$FS$albums(HoundArtist target, java.util.List<HoundAlbum> value) {
        target.setAlbums(value);
    }

    /**
     * buyLinks is declared in the class body, not the constructor. It is reachable only through
     * these accessors and is left out of the data class's equals, hashCode, copy and toString.
     */
    public static java.util.List<MusicBuyLink> accessHoundArtist$FG$buyLinks(HoundArtist target) {
        return target.getBuyLinks();
    }

    public static void accessHoundArtist$FS$buyLinks(HoundArtist target, java.util.List<MusicBuyLink> value) {
        target.setBuyLinks(value);
    }

    /**
     * type is nullable, and Jackson maps its JSON values "Individual" and "Group" to INDIVIDUAL
     * and GROUP. The pair passes the constant through unchanged.
     */
    public static HoundArtist.Type accessHoundArtist$FG$type(HoundArtist target) {
        return target.getType();
    }

    public static void accessHoundArtist$FS$type(HoundArtist target, HoundArtist.Type value) {
        target.setType(value);
    }

    /**
     * albumsLabel and tracksLabel are plain strings stored beside the lists; nothing here derives
     * them from the lists.
     */
    public static String accessHoundArtist$FG$albumsLabel(HoundArtist target) {
        return target.getAlbumsLabel();
    }

    public static void accessHoundArtist$FS$albumsLabel(HoundArtist target, String value) {
        target.setAlbumsLabel(value);
    }

    public static String accessHoundArtist$FG$artistID(HoundArtist target) {
        return target.getArtistID();
    }

    public static void accessHoundArtist$FS$artistID(HoundArtist target, String value) {
        target.setArtistID(value);
    }

    public static String accessHoundArtist$FG$artistImageURL(HoundArtist target) {
        return target.getArtistImageURL();
    }

    public static void accessHoundArtist$FS$artistImageURL(HoundArtist target, String value) {
        target.setArtistImageURL(value);
    }

    public static String accessHoundArtist$FG$artistName(HoundArtist target) {
        return target.getArtistName();
    }

    public static void accessHoundArtist$FS$artistName(HoundArtist target, String value) {
        target.setArtistName(value);
    }

    public static String accessHoundArtist$FG$biography(HoundArtist target) {
        return target.getBiography();
    }

    public static void accessHoundArtist$FS$biography(HoundArtist target, String value) {
        target.setBiography(value);
    }

    /**
     * Birth and death dates stay strings exactly as received, and no parsing happens on either
     * side of these pairs.
     */
    public static String accessHoundArtist$FG$birthDate(HoundArtist target) {
        return target.getBirthDate();
    }

    public static void accessHoundArtist$FS$birthDate(HoundArtist target, String value) {
        target.setBirthDate(value);
    }

    public static String accessHoundArtist$FG$birthPlace(HoundArtist target) {
        return target.getBirthPlace();
    }

    public static void accessHoundArtist$FS$birthPlace(HoundArtist target, String value) {
        target.setBirthPlace(value);
    }

    public static String accessHoundArtist$FG$deathDate(HoundArtist target) {
        return target.getDeathDate();
    }

    public static void accessHoundArtist$FS$deathDate(HoundArtist target, String value) {
        target.setDeathDate(value);
    }

    public static String accessHoundArtist$FG$deathPlace(HoundArtist target) {
        return target.getDeathPlace();
    }

    public static void accessHoundArtist$FS$deathPlace(HoundArtist target, String value) {
        target.setDeathPlace(value);
    }

    public static String accessHoundArtist$FG$shareLinkURL(HoundArtist target) {
        return target.getShareLinkURL();
    }

    public static void accessHoundArtist$FS$shareLinkURL(HoundArtist target, String value) {
        target.setShareLinkURL(value);
    }

    public static String accessHoundArtist$FG$tracksLabel(HoundArtist target) {
        return target.getTracksLabel();
    }

    public static void accessHoundArtist$FS$tracksLabel(HoundArtist target, String value) {
        target.setTracksLabel(value);
    }
}
