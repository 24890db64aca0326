/*
 * Routes each access through the Kotlin property getters and setters of MusicThirdPartyId rather
 * than touching fields, so any checks those accessors carry still apply.
 */
package com.landarix.core.model.music;

/**
 * Static get/set pairs for the properties of MusicThirdPartyId, the accessors that the generated
 * parcel code of the music search results calls. MusicThirdPartyId is a Kotlin class now, so each
 * pair goes through its property accessors.
 */
public class MusicThirdPartyId$$PackageHelper {

    public static java.util.List<String> accessMusicThirdPartyId$FG$ids(MusicThirdPartyId target) {
        return target.getIds();
    }

    /**
     * ids is a non-null Kotlin property, so passing null from Java makes the setter throw instead
     * of storing it; the same holds for deepLinks.
     */
    public static void accessMusicThirdPartyId$FS$ids(MusicThirdPartyId target, java.util.List<String> value) {
        target.setIds(value);
    }

    public static java.util.List<String> accessMusicThirdPartyId$FG$deepLinks(MusicThirdPartyId target) {
        return target.getDeepLinks();
    }

    public static void accessMusicThirdPartyId$FS$deepLinks(MusicThirdPartyId target, java.util.List<String> value) {
        target.setDeepLinks(value);
    }

    public static MusicThirdParty accessMusicThirdPartyId$FG$musicThirdParty(MusicThirdPartyId target) {
        return target.getMusicThirdParty();
    }

    /**
     * musicThirdParty is nullable, so null is accepted and stored.
     */
    public static void accessMusicThirdPartyId$FS$musicThirdParty(MusicThirdPartyId target, MusicThirdParty value) {
        target.setMusicThirdParty(value);
    }
}
