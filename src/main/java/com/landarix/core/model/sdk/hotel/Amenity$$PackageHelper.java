/*
 * Direct get and set for Amenity's int id and String name. The id travels as a primitive int, so
 * it can never be null through these methods, while name can.
 */
package com.landarix.core.model.sdk.hotel;

/**
 * Static get/set pairs for the fields of Amenity, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Amenity$$PackageHelper {

    public static int accessAmenity$FG$id(com.landarix.core.model.sdk.hotel.Amenity target) {
        return target.id;
    }

    public static java.lang.String accessAmenity$FG$name(com.landarix.core.model.sdk.hotel.Amenity target) {
        return target.name;
    }

    /**
     * Any int is accepted, zero and negative values included.
     */
    public static void accessAmenity$FS$id(com.landarix.core.model.sdk.hotel.Amenity target, int value) {
        target.id = value;
    }

    public static void accessAmenity$FS$name(com.landarix.core.model.sdk.hotel.Amenity target, java.lang.String value) {
        target.name = value;
    }
}
