/*
 * Reads and writes AmenitiesExclude's amenityGroup list directly from the same package. The getter
 * hands back the live list, and the setter can replace it with null, undoing the empty-list
 * default.
 */
package com.landarix.core.model.sdk.hotel;

/**
 * Static get/set pairs for the fields of AmenitiesExclude, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class AmenitiesExclude$$PackageHelper {

    public static java.util.List<com.landarix.core.model.sdk.hotel.AmenityGroup> accessAmenitiesExclude$FG$amenityGroup(com.landarix.core.model.sdk.hotel.AmenitiesExclude target) {
        return target.amenityGroup;
    }

    public static void accessAmenitiesExclude$FS$amenityGroup(com.landarix.core.model.sdk.hotel.AmenitiesExclude target, java.util.List<com.landarix.core.model.sdk.hotel.AmenityGroup> value) {
        target.amenityGroup = value;
    }
}
