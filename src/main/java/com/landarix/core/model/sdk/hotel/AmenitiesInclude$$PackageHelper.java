/*
 * Static field access for AmenitiesInclude's single list. Because the list is returned as-is,
 * editing it edits the object, and storing null here leaves later readers to handle a null list.
 */
package com.landarix.core.model.sdk.hotel;

/**
 * Static get/set pairs for the fields of AmenitiesInclude, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class AmenitiesInclude$$PackageHelper {

    public static java.util.List<com.landarix.core.model.sdk.hotel.AmenityGroup> accessAmenitiesInclude$FG$amenityGroup(com.landarix.core.model.sdk.hotel.AmenitiesInclude target) {
        return target.amenityGroup;
    }

    public static void accessAmenitiesInclude$FS$amenityGroup(com.landarix.core.model.sdk.hotel.AmenitiesInclude target, java.util.List<com.landarix.core.model.sdk.hotel.AmenityGroup> value) {
        target.amenityGroup = value;
    }
}
