/*
 * Static accessors that get or set an Image's type name and its small, medium and large SrcImage
 * fields, for code that cannot reach those package-private fields itself.
 */
package com.landarix.core.model.sdk.ent;

public class Image$$PackageHelper {

    public Image$$PackageHelper() {
    }

    public static String accessImage$FG$imageTypeName(Image instance) {
        return instance.imageTypeName;
    }

    /**
     * The SrcImage returned is the same object the Image holds, so changes made to it show in the
     * Image.
     */
    public static SrcImage accessImage$FG$smallImage(Image instance) {
        return instance.smallImage;
    }

    public static SrcImage accessImage$FG$largeImage(Image instance) {
        return instance.largeImage;
    }

    public static SrcImage accessImage$FG$mediumImage(Image instance) {
        return instance.mediumImage;
    }

    public static void accessImage$FS$imageTypeName(Image instance, String value) {
        instance.imageTypeName = value;
    }

    /**
     * Setters store the value exactly as given, including null.
     */
    public static void accessImage$FS$smallImage(Image instance, SrcImage value) {
        instance.smallImage = value;
    }

    public static void accessImage$FS$largeImage(Image instance, SrcImage value) {
        instance.largeImage = value;
    }

    public static void accessImage$FS$mediumImage(Image instance, SrcImage value) {
        instance.mediumImage = value;
    }


}
