/*
 * getImages returns the live list, created empty, so it is never null and edits through it show
 * here.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;
import java.util.List;

/** The pictures an images request returned. */
public class ImageList
{
    private ArrayList<Image> images = new ArrayList<>();

    public List<Image> getImages()
    {
        return images;
    }
}
