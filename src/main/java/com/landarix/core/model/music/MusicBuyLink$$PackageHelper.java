/*
 * Lets package code read and assign MusicBuyLink's store and url fields by static call, through
 * direct field access and nothing else. store can be set to null, and HoundArtist's parcel code
 * writes that as a null store name.
 */
package com.landarix.core.model.music;

/**
 * Static get/set pairs for the properties of MusicBuyLink, the accessors that the generated parcel
 * code of the music search results calls. Its fields are package-private, so the pairs reach them
 * directly.
 */
public class MusicBuyLink$$PackageHelper {

    public static MusicBuyLink.Store accessMusicBuyLink$FG$store(MusicBuyLink target) {
        return target.store;
    }

    public static void accessMusicBuyLink$FS$store(MusicBuyLink target, MusicBuyLink.Store value) {
        target.store = value;
    }

    public static String accessMusicBuyLink$FG$url(MusicBuyLink target) {
        return target.url;
    }

    public static void accessMusicBuyLink$FS$url(MusicBuyLink target, String value) {
        target.url = value;
    }
}
