/*
 * Gives static access to the four package-private coordinates of BoundingBox. The
 * accessBoundingBox$FG$ methods read a field and the accessBoundingBox$FS$ methods write one. Each
 * method touches the field directly rather than going through BoundingBox's own getters and
 * setters, and a null target throws NullPointerException.
 */
package com.landarix.core.model.sdk.common;

/**
 * Static get/set pairs for the fields of BoundingBox, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class BoundingBox$$PackageHelper {

    /**
     * Reads the field straight from target; the value is whatever Jackson or a setter stored, or
     * 0.0 if it was never set.
     */
    public static double accessBoundingBox$FG$minLatitude(com.landarix.core.model.sdk.common.BoundingBox target) {
        return target.minLatitude;
    }

    public static double accessBoundingBox$FG$minLongitude(com.landarix.core.model.sdk.common.BoundingBox target) {
        return target.minLongitude;
    }

    public static double accessBoundingBox$FG$maxLatitude(com.landarix.core.model.sdk.common.BoundingBox target) {
        return target.maxLatitude;
    }

    public static double accessBoundingBox$FG$maxLongitude(com.landarix.core.model.sdk.common.BoundingBox target) {
        return target.maxLongitude;
    }

    /**
     * Writes the value as given; nothing here checks that min stays below max or that latitude
     * stays within ±90.
     */
    public static void accessBoundingBox$FS$minLatitude(com.landarix.core.model.sdk.common.BoundingBox target, double value) {
        target.minLatitude = value;
    }

    public static void accessBoundingBox$FS$minLongitude(com.landarix.core.model.sdk.common.BoundingBox target, double value) {
        target.minLongitude = value;
    }

    public static void accessBoundingBox$FS$maxLatitude(com.landarix.core.model.sdk.common.BoundingBox target, double value) {
        target.maxLatitude = value;
    }

    public static void accessBoundingBox$FS$maxLongitude(com.landarix.core.model.sdk.common.BoundingBox target, double value) {
        target.maxLongitude = value;
    }
}
