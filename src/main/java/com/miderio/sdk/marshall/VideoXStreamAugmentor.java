/*
 * Maps a "video" element onto Video, reading its scalar fields from XML attributes and pulling in
 * the tag and thumbnail mappings its nested elements need. Run augment before parsing video XML
 * with the same XStream.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Tag;
import com.miderio.sdk.model.Video;
import com.thoughtworks.xstream.XStream;

public class VideoXStreamAugmentor implements XStreamAugmentor {
    @Override
    public void augment(XStream xStream) {
        xStream.alias("video", Video.class);
        xStream.useAttributeFor(Video.class, "videoUrl");
        // The URL comes from an attribute named "video", so video="..." fills videoUrl. The other
        // attributes keep their field names, except views_count and rating_average.
        xStream.aliasAttribute(Video.class, "videoUrl", "video");
        xStream.useAttributeFor(Video.class, "title");
        xStream.useAttributeFor(Video.class, "description");
        xStream.useAttributeFor(Video.class, "created");
        xStream.useAttributeFor(Video.class, "viewsCount");
        xStream.aliasAttribute(Video.class, "viewsCount", "views_count");
        xStream.useAttributeFor(Video.class, "ratingAverage");
        xStream.aliasAttribute(Video.class, "ratingAverage", "rating_average");
        xStream.useAttributeFor(Video.class, "duration");
        xStream.useAttributeFor(Video.class, "provider");
        xStream.useAttributeFor(Video.class, "primary");

        xStream.alias("tag", Tag.class);
        new TagXStreamAugmentor().augment(xStream);

        new ThumbnailXStreamAugmentor().augment(xStream);
    }
}
