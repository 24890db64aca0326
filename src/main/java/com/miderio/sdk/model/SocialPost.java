/*
 * Plain holder for one social post, mapped by XStream from a social_post element, with text, time,
 * post URL and image URL all as attributes. It has no Parcel support.
 */
package com.miderio.sdk.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.net.URL;

@XStreamAlias("social_post")
public class SocialPost {

    @XStreamAlias("text")
    @XStreamAsAttribute
    private String text;

    /**
     * The time is kept as the raw attribute string; nothing here parses or checks its format.
     */
    @XStreamAlias("time")
    @XStreamAsAttribute
    private String time;

    @XStreamAlias("post_url")
    @XStreamAsAttribute
    private java.net.URL postURL;

    @XStreamAlias("image")
    @XStreamAsAttribute
    private java.net.URL imageUrl;

    public SocialPost() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public java.net.URL getPostURL() {
        return postURL;
    }

    public void setPostURL(java.net.URL postURL) {
        this.postURL = postURL;
    }

    public URL getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(URL imageUrl) {
        this.imageUrl = imageUrl;
    }
}
