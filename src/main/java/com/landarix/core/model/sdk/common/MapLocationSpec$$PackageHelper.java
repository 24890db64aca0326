/*
 * Reads and writes every field MapLocationSpec serializes, including map and useExtra, which the
 * class inherits from AnyExtra since it declares neither. Methods with $FG$ in their names return
 * the field exactly as stored, and those with $FS$ assign the given value, so nulls, defaults and
 * unchecked values pass straight through. A null target throws NullPointerException on the field
 * access. None of these methods goes through the class's own getters, so the null-to-false mapping
 * of getCoordinatesAreApproximate and getCoordinatesAreAdjusted does not apply here.
 */
package com.landarix.core.model.sdk.common;

/**
 * Static get/set pairs for the fields of MapLocationSpec, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class MapLocationSpec$$PackageHelper {

    /**
     * Hands out the map object itself, so changes to it are seen by the target.
     */
    public static java.util.Map<java.lang.String,com.fasterxml.jackson.databind.JsonNode> accessMapLocationSpec$FG$map(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.map;
    }

    /**
     * Primitive, so it reads false whenever it was never set.
     */
    public static boolean accessMapLocationSpec$FG$useExtra(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.useExtra;
    }

    public static java.lang.String accessMapLocationSpec$FG$label(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.label;
    }

    public static java.lang.String accessMapLocationSpec$FG$spokenLabel(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.spokenLabel;
    }

    public static java.lang.String accessMapLocationSpec$FG$address(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.address;
    }

    public static java.lang.String accessMapLocationSpec$FG$city(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.city;
    }

    public static java.lang.String accessMapLocationSpec$FG$admin1(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.admin1;
    }

    public static java.lang.String accessMapLocationSpec$FG$admin2(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.admin2;
    }

    /**
     * Null when the latitude is unknown, which is the case hasValidLocation tests for.
     */
    public static java.lang.Double accessMapLocationSpec$FG$latitude(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.latitude;
    }

    public static java.lang.Double accessMapLocationSpec$FG$longitude(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.longitude;
    }

    /**
     * Returns the raw Boolean, null when not stated, unlike the class getter that turns null into
     * false.
     */
    public static java.lang.Boolean accessMapLocationSpec$FG$coordinatesAreApproximate(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.coordinatesAreApproximate;
    }

    /**
     * Same as coordinatesAreApproximate: null passes through here.
     */
    public static java.lang.Boolean accessMapLocationSpec$FG$coordinatesAreAdjusted(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.coordinatesAreAdjusted;
    }

    public static boolean accessMapLocationSpec$FG$currentLocation(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.currentLocation;
    }

    /**
     * Primitive: an absent radius reads 0.0, for which getZoomLevelForRadius divides by zero and
     * yields positive infinity.
     */
    public static double accessMapLocationSpec$FG$radius(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.radius;
    }

    public static com.landarix.core.model.sdk.common.BoundingBox accessMapLocationSpec$FG$boundingBox(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.boundingBox;
    }

    /**
     * A time zone ID string, passed through unparsed.
     */
    public static java.lang.String accessMapLocationSpec$FG$timeZone(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.timeZone;
    }

    public static java.lang.String accessMapLocationSpec$FG$type(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.type;
    }

    /**
     * Boxed, so an unknown type ID stays null rather than 0.
     */
    public static java.lang.Integer accessMapLocationSpec$FG$typeId(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.typeId;
    }

    public static java.lang.Boolean accessMapLocationSpec$FG$verified(com.landarix.core.model.sdk.common.MapLocationSpec target) {
        return target.verified;
    }

    /**
     * Stores the caller's map reference without copying it.
     */
    public static void accessMapLocationSpec$FS$map(com.landarix.core.model.sdk.common.MapLocationSpec target, java.util.Map<java.lang.String,com.fasterxml.jackson.databind.JsonNode> value) {
        target.map = value;
    }

    public static void accessMapLocationSpec$FS$useExtra(com.landarix.core.model.sdk.common.MapLocationSpec target, boolean value) {
        target.useExtra = value;
    }

    public static void accessMapLocationSpec$FS$label(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.String value) {
        target.label = value;
    }

    public static void accessMapLocationSpec$FS$spokenLabel(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.String value) {
        target.spokenLabel = value;
    }

    public static void accessMapLocationSpec$FS$address(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.String value) {
        target.address = value;
    }

    public static void accessMapLocationSpec$FS$city(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.String value) {
        target.city = value;
    }

    public static void accessMapLocationSpec$FS$admin1(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.String value) {
        target.admin1 = value;
    }

    public static void accessMapLocationSpec$FS$admin2(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.String value) {
        target.admin2 = value;
    }

    /**
     * Setting only one of latitude and longitude leaves hasValidLocation false.
     */
    public static void accessMapLocationSpec$FS$latitude(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.Double value) {
        target.latitude = value;
    }

    public static void accessMapLocationSpec$FS$longitude(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.Double value) {
        target.longitude = value;
    }

    public static void accessMapLocationSpec$FS$coordinatesAreApproximate(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.Boolean value) {
        target.coordinatesAreApproximate = value;
    }

    public static void accessMapLocationSpec$FS$coordinatesAreAdjusted(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.Boolean value) {
        target.coordinatesAreAdjusted = value;
    }

    /**
     * Primitive boolean, so there is no unknown state to store.
     */
    public static void accessMapLocationSpec$FS$currentLocation(com.landarix.core.model.sdk.common.MapLocationSpec target, boolean value) {
        target.currentLocation = value;
    }

    /**
     * Takes the radius in the unit getZoomLevelForRadius assumes, miles.
     */
    public static void accessMapLocationSpec$FS$radius(com.landarix.core.model.sdk.common.MapLocationSpec target, double value) {
        target.radius = value;
    }

    /**
     * Keeps the caller's BoundingBox object, so later changes to it show through the target.
     */
    public static void accessMapLocationSpec$FS$boundingBox(com.landarix.core.model.sdk.common.MapLocationSpec target, com.landarix.core.model.sdk.common.BoundingBox value) {
        target.boundingBox = value;
    }

    public static void accessMapLocationSpec$FS$timeZone(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.String value) {
        target.timeZone = value;
    }

    public static void accessMapLocationSpec$FS$type(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.String value) {
        target.type = value;
    }

    public static void accessMapLocationSpec$FS$typeId(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.Integer value) {
        target.typeId = value;
    }

    /**
     * Null is allowed and is what getVerified then returns.
     */
    public static void accessMapLocationSpec$FS$verified(com.landarix.core.model.sdk.common.MapLocationSpec target, java.lang.Boolean value) {
        target.verified = value;
    }
}
