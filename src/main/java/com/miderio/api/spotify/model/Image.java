/*
 * Carries only the image URL; callers choose a size by list position.
 */
package com.miderio.api.spotify.model;

/** An image of a Spotify object; lists of images are sorted by height, largest first. */
public class Image {
    public String url;
}
