/*
 * Exposes the name field of MusicThirdParty to code outside this package by reading the field
 * directly, without reflection; no matching setter is offered.
 */
package com.landarix.core.model.music;

/**
 * Static get/set pairs for the properties of MusicThirdParty, the accessors that the generated
 * parcel code of the music search results calls. Its name is fixed at construction, so only the
 * getter stands; the parcel code passes the name to the constructor.
 */
public class MusicThirdParty$$PackageHelper {

    public static String accessMusicThirdParty$FG$name(MusicThirdParty target) {
        return target.name;
    }
}
