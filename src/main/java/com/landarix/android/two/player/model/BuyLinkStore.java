/*
 * A plain mutable bean: every field starts null and is filled only through its setter, with no
 * checks, so each getter can return null until its field is set.
 */
package com.landarix.android.two.player.model;

/**
 * A store that sells a track, as the buy-links document lists it: the url of its buy-link API,
 * its title and image, and the section it belongs to.
 */
public class BuyLinkStore {

    /**
     * The buy-link API url as given; it is not checked or parsed here.
     */
    private String apiUrl;
    private String title;
    private String imageUrl;
    private String section;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
