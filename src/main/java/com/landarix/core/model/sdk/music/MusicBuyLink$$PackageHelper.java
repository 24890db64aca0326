/*
 * Gives static read and write access to MusicBuyLink's store and url fields, one getter and one
 * setter each. Every method touches the field directly, with no null check or validation.
 */
package com.landarix.core.model.sdk.music;

/**
 * Static get/set pairs for the fields of MusicBuyLink, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class MusicBuyLink$$PackageHelper {

    public static com.landarix.core.model.sdk.music.MusicBuyLink.Store accessMusicBuyLink$FG$store(com.landarix.core.model.sdk.music.MusicBuyLink target) {
        return target.store;
    }

    public static java.lang.String accessMusicBuyLink$FG$url(com.landarix.core.model.sdk.music.MusicBuyLink target) {
        return target.url;
    }

    /**
     * Accepts null, which leaves the link without a store.
     */
    public static void accessMusicBuyLink$FS$store(com.landarix.core.model.sdk.music.MusicBuyLink target, com.landarix.core.model.sdk.music.MusicBuyLink.Store value) {
        target.store = value;
    }

    /**
     * Stores the URL text unchanged, with no format check.
     */
    public static void accessMusicBuyLink$FS$url(com.landarix.core.model.sdk.music.MusicBuyLink target, java.lang.String value) {
        target.url = value;
    }
}
