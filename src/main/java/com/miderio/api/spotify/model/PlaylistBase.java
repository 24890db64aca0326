/*
 * Shared fields of both playlist shapes; subclasses differ only in what their tracks field holds.
 */
package com.miderio.api.spotify.model;

import java.util.List;

/** Fields every playlist object has, simple or full. */
public abstract class PlaylistBase {
    public String id;
    public List<Image> images;
    public String name;
    public UserPublic owner;
}
