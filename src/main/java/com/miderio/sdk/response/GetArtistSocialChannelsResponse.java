/*
 * getChannels returns the live list, created empty, so it is never null and edits through it show
 * here.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.SocialPost;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** An artist's social channels (for example Twitter) with their latest posts. */
public class GetArtistSocialChannelsResponse
{
    private ArrayList<SocialChannel> channels = new ArrayList<>();

    public List<SocialChannel> getChannels()
    {
        return channels;
    }

    /**
     * A channel's own posts are kept in socialPosts, created empty; the nested class has no
     * methods, so its fields are reached only by outside field access.
     */
    public static class SocialChannel
    {
        private String type;
        private String title;
        private String text;
        private URL url;
        private URL imageUrl;
        private String time;
        private ArrayList<SocialPost> socialPosts = new ArrayList<>();
    }
}
