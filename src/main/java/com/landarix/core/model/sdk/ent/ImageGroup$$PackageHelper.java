/*
 * Each $FG$ method returns one ImageGroup field as stored, and each $FS$ method assigns one
 * directly. None of them checks or converts anything, so the helper behaves exactly like field
 * access from inside the package.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of ImageGroup, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class ImageGroup$$PackageHelper {

    public static java.lang.String accessImageGroup$FG$imageTypeName(com.landarix.core.model.sdk.ent.ImageGroup target) {
        return target.imageTypeName;
    }

    public static java.util.List<com.landarix.core.model.sdk.ent.Image> accessImageGroup$FG$images(com.landarix.core.model.sdk.ent.ImageGroup target) {
        return target.images;
    }

    public static void accessImageGroup$FS$imageTypeName(com.landarix.core.model.sdk.ent.ImageGroup target, java.lang.String value) {
        target.imageTypeName = value;
    }

    /**
     * Stores the given list reference itself, so a null here replaces the empty default list.
     */
    public static void accessImageGroup$FS$images(com.landarix.core.model.sdk.ent.ImageGroup target, java.util.List<com.landarix.core.model.sdk.ent.Image> value) {
        target.images = value;
    }
}
