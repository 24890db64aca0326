/*
 * Static FG/FS pairs read and write the url, width, height and relativeSize fields of a SrcImage,
 * working only because they share its package. Width and height travel as boxed Integer, so an
 * image with unknown dimensions keeps null rather than 0.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of SrcImage, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class SrcImage$$PackageHelper {

    public static java.lang.String accessSrcImage$FG$url(com.landarix.core.model.sdk.ent.SrcImage target) {
        return target.url;
    }

    public static java.lang.Integer accessSrcImage$FG$width(com.landarix.core.model.sdk.ent.SrcImage target) {
        return target.width;
    }

    public static java.lang.Integer accessSrcImage$FG$height(com.landarix.core.model.sdk.ent.SrcImage target) {
        return target.height;
    }

    /**
     * Returns the relativeSize text unchanged; it is free text here, not parsed into a size.
     */
    public static java.lang.String accessSrcImage$FG$relativeSize(com.landarix.core.model.sdk.ent.SrcImage target) {
        return target.relativeSize;
    }

    public static void accessSrcImage$FS$url(com.landarix.core.model.sdk.ent.SrcImage target, java.lang.String value) {
        target.url = value;
    }

    /**
     * Stores width without checking it against height, or for a negative or zero value.
     */
    public static void accessSrcImage$FS$width(com.landarix.core.model.sdk.ent.SrcImage target, java.lang.Integer value) {
        target.width = value;
    }

    public static void accessSrcImage$FS$height(com.landarix.core.model.sdk.ent.SrcImage target, java.lang.Integer value) {
        target.height = value;
    }

    public static void accessSrcImage$FS$relativeSize(com.landarix.core.model.sdk.ent.SrcImage target, java.lang.String value) {
        target.relativeSize = value;
    }
}
