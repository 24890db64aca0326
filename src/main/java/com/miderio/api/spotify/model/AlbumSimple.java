/*
 * Album name and cover images parsed from a track's album data.
 */
package com.miderio.api.spotify.model;

import java.util.List;

/** An album as listed on tracks. */
public class AlbumSimple {
    public List<Image> images;
    public String name;
}
