/*
 * Chooses which image to display from several sources.
 */
package com.landarix.android.two.screen.gallery;

import com.landarix.core.model.ent.SrcImage;

import java.util.List;

public class ImageGalleryUtils {

    private ImageGalleryUtils() {}

    /**
     * Returns the first image whose relative size is "large"; otherwise the widest, with ties kept
     * at the earlier one. For widths 300 and 800 followed by a "large" 500, the 500 one wins. An
     * empty list gives null.
     */
    public static SrcImage getBestImage(List<SrcImage> sources) {
        SrcImage bestImage = null;
        for (int i = 0; i < sources.size(); i++) {
            SrcImage image = sources.get(i);
            if ("large".equals(image.getRelativeSize())) {
                bestImage = image;
                break;
            }

            if (bestImage == null || image.getWidth() > bestImage.getWidth()) {
                bestImage  = image;
            }

        }
        return bestImage;
    }
}
