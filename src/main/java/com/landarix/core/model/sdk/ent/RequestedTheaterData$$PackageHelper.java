/*
 * Gives direct field access to a RequestedTheaterData's theater and its list of works. Both fields
 * are package-private, so this class must stay in the same package.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of RequestedTheaterData, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class RequestedTheaterData$$PackageHelper {

    public static com.landarix.core.model.sdk.ent.EntertainmentTheater accessRequestedTheaterData$FG$theater(com.landarix.core.model.sdk.ent.RequestedTheaterData target) {
        return target.theater;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in the owning object;
     * it is null if a null was stored.
     */
    public static java.util.List<com.landarix.core.model.sdk.ent.EntertainmentWork> accessRequestedTheaterData$FG$works(com.landarix.core.model.sdk.ent.RequestedTheaterData target) {
        return target.works;
    }

    public static void accessRequestedTheaterData$FS$theater(com.landarix.core.model.sdk.ent.RequestedTheaterData target, com.landarix.core.model.sdk.ent.EntertainmentTheater value) {
        target.theater = value;
    }

    public static void accessRequestedTheaterData$FS$works(com.landarix.core.model.sdk.ent.RequestedTheaterData target, java.util.List<com.landarix.core.model.sdk.ent.EntertainmentWork> value) {
        target.works = value;
    }
}
