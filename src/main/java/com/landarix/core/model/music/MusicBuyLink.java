/*
 * Models one store link from a search result. Jackson fills the package-private store and url
 * fields through their @JsonProperty keys, and Store values are read through StoreDeserializer.
 * The two is...Store checks compare the enum directly, so a link whose Store key is absent (null)
 * answers false to both.
 */
package com.landarix.core.model.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.EnumDeserializer;

/**
 * Where a track or album can be bought, and the link to it.
 */
public class MusicBuyLink {

    /**
     * The stores the back end links to; "ITunes", "PlayStore" and "Amazon" in JSON.
     */
    @JsonDeserialize(using = StoreDeserializer.class)
    public enum Store {
        I_TUNES, PLAY_STORE, AMAZON
    }

    public static class StoreDeserializer extends EnumDeserializer<Store> {
        public StoreDeserializer() {
            super(Store.class);
        }
    }

    @JsonProperty("Store")
    Store store;

    @JsonProperty("URL")
    String url;

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    /**
     * Whether the link goes to the Google Play store.
     */
    public boolean isGooglePlayStore() {
        return store == Store.PLAY_STORE;
    }

    /**
     * Whether the link goes to the Amazon store.
     */
    public boolean isAmazonStore() {
        return store == Store.AMAZON;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
