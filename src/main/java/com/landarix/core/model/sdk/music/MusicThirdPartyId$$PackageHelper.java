/*
 * Static pairs read and write the three package-private fields of the MusicThirdPartyId passed as
 * target: the service, its id list and its deep-link list. Each call works on the field directly,
 * so a null target throws NullPointerException.
 */
package com.landarix.core.model.sdk.music;

/**
 * Static get/set pairs for the fields of MusicThirdPartyId, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class MusicThirdPartyId$$PackageHelper {

    public static com.landarix.core.model.sdk.music.MusicThirdParty accessMusicThirdPartyId$FG$musicThirdParty(com.landarix.core.model.sdk.music.MusicThirdPartyId target) {
        return target.musicThirdParty;
    }

    /**
     * Returns the list object itself, so changes made through it show up in the target.
     */
    public static java.util.List<java.lang.String> accessMusicThirdPartyId$FG$ids(com.landarix.core.model.sdk.music.MusicThirdPartyId target) {
        return target.ids;
    }

    public static java.util.List<java.lang.String> accessMusicThirdPartyId$FG$deepLinks(com.landarix.core.model.sdk.music.MusicThirdPartyId target) {
        return target.deepLinks;
    }

    public static void accessMusicThirdPartyId$FS$musicThirdParty(com.landarix.core.model.sdk.music.MusicThirdPartyId target, com.landarix.core.model.sdk.music.MusicThirdParty value) {
        target.musicThirdParty = value;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen by the target;
     * null is accepted.
     */
    public static void accessMusicThirdPartyId$FS$ids(com.landarix.core.model.sdk.music.MusicThirdPartyId target, java.util.List<java.lang.String> value) {
        target.ids = value;
    }

    public static void accessMusicThirdPartyId$FS$deepLinks(com.landarix.core.model.sdk.music.MusicThirdPartyId target, java.util.List<java.lang.String> value) {
        target.deepLinks = value;
    }
}
