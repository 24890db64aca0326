/*
 * Holds one video's title, URL and thumbnails as a mutable bean. Title and URL are plain fields
 * that start null, while thumbnails fill an ever-present list through addThumbnail.
 */
package com.miderio.serviceapi.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** A video (for example a track's music video): its title, URL and preview pictures. */
public class Video
{
    protected String title;
    protected URL videoUrl;
    /**
     * Starts as an empty list rather than null, so getThumbnails can be iterated without a null
     * check.
     */
    protected List<Thumbnail> thumbnails = new ArrayList<>();

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public URL getVideoUrl()
    {
        return videoUrl;
    }

    public void setVideoUrl(URL videoUrl)
    {
        this.videoUrl = videoUrl;
    }

    public List<Thumbnail> getThumbnails()
    {
        return thumbnails;
    }

    public void addThumbnail(Thumbnail thumbnail)
    {
        // A null thumbnail is dropped silently, so nothing added through this method is ever null.
        if (thumbnail != null)
        {
            thumbnails.add(thumbnail);
        }
    }
}
