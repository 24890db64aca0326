/*
 * getVideos returns the live list, created empty, so it is never null and edits through it show
 * here.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;
import java.util.List;

/** The videos a video list request returned. */
public class VideoList
{
    private ArrayList<Video> videos = new ArrayList<>();

    public List<Video> getVideos()
    {
        return videos;
    }
}
