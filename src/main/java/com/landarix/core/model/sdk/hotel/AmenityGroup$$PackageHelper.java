/*
 * Static getter and setter pairs, one pair for each of AmenityGroup's five fields, each reading or
 * assigning the field directly on the group passed in, with no checks. Methods with $FG$ in the
 * name return a field, and those with $FS$ assign one.
 */
package com.landarix.core.model.sdk.hotel;

// Gives code outside this package access to AmenityGroup's package-private fields.
public class AmenityGroup$$PackageHelper {
    public static String accessAmenityGroup$FG$spokenNameSingular(AmenityGroup group) {
        return group.spokenNameSingular;
    }

    public static String accessAmenityGroup$FG$spokenNamePlural(AmenityGroup group) {
        return group.spokenNamePlural;
    }

    public static String accessAmenityGroup$FG$name(AmenityGroup group) {
        return group.name;
    }

    /**
     * The id is a boxed Integer and may be null, unlike index, which is a primitive int that
     * defaults to 0.
     */
    public static Integer accessAmenityGroup$FG$id(AmenityGroup group) {
        return group.id;
    }

    public static int accessAmenityGroup$FG$index(AmenityGroup group) {
        return group.index;
    }

    /**
     * A null group throws NullPointerException, and the value is stored as given, null included.
     */
    public static void accessAmenityGroup$FS$spokenNameSingular(AmenityGroup group, String value) {
        group.spokenNameSingular = value;
    }

    public static void accessAmenityGroup$FS$spokenNamePlural(AmenityGroup group, String value) {
        group.spokenNamePlural = value;
    }

    public static void accessAmenityGroup$FS$name(AmenityGroup group, String value) {
        group.name = value;
    }

    public static void accessAmenityGroup$FS$id(AmenityGroup group, Integer value) {
        group.id = value;
    }

    public static void accessAmenityGroup$FS$index(AmenityGroup group, int value) {
        group.index = value;
    }
}
