/*
 * Holds one store offering a track or album as four string properties: the API URL, title, image
 * URL and section. It is filled and read only through its setters and getters, with no JSON
 * annotations here.
 */
package com.landarix.android.vertical.music.model;

/**
 * A store that sells a track or album, as the buy-links service lists it: the store's API URL
 * (queried for the store's purchase intents), its title, image and section.
 */
public class BuyLinkStore {

    /**
     * Private, unlike the package-private model fields nearby, so these are reachable only through
     * the accessors.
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
