/*
 * Page of albums built up with addAlbum, exposing the same live list through both getAlbums and
 * the generic getData, plus a show-trending flag that defaults to false.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class AlbumGroup extends PaginatedGroup {
    private final ArrayList<Album> albums = new ArrayList<Album>();
    private boolean showTrending;

    public List<Album> getAlbums() {
        return albums;
    }

    public void addAlbum(Album album) {
        this.albums.add(album);
    }

    @Override
    public List<?> getData() {
        return getAlbums();
    }

    public boolean isShowTrending() {
        return showTrending;
    }

    public void setShowTrending(boolean showTrending) {
        this.showTrending = showTrending;
    }
}
