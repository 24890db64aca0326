/*
 * Reads and writes the tvShow field of RequestedTvShowData directly from the same package,
 * skipping setTvShow. A stored null is rejected neither here nor there.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of RequestedTvShowData, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class RequestedTvShowData$$PackageHelper {

    public static com.landarix.core.model.sdk.ent.TvShow accessRequestedTvShowData$FG$tvShow(com.landarix.core.model.sdk.ent.RequestedTvShowData target) {
        return target.tvShow;
    }

    public static void accessRequestedTvShowData$FS$tvShow(com.landarix.core.model.sdk.ent.RequestedTvShowData target, com.landarix.core.model.sdk.ent.TvShow value) {
        target.tvShow = value;
    }
}
