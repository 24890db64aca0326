/*
 * Two static methods read and write the name field of the MusicThirdParty passed in; they store
 * the value without checks, and a null target throws NullPointerException.
 */
package com.landarix.core.model.sdk.music;

/**
 * Static get/set pairs for the fields of MusicThirdParty, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class MusicThirdParty$$PackageHelper {

    public static java.lang.String accessMusicThirdParty$FG$name(com.landarix.core.model.sdk.music.MusicThirdParty target) {
        return target.name;
    }

    public static void accessMusicThirdParty$FS$name(com.landarix.core.model.sdk.music.MusicThirdParty target, java.lang.String value) {
        target.name = value;
    }
}
