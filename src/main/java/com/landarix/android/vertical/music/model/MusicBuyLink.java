/*
 * Holds a store and a URL for buying music. Jackson fills it from the "Store" and "URL" keys, and
 * it can be passed through a Parcel, which carries the store by enum name.
 */
package com.landarix.android.vertical.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.android.voicesdk.json.EnumDeserializer;

public class MusicBuyLink implements Parcelable {

    /**
     * Decoded through StoreDeserializer, which the annotation on the Store enum selects.
     */
    @JsonProperty("Store")
    private Store store;
    @JsonProperty("URL")
    private String url;

    /**
     * No-argument constructor used for JSON binding, with fields set afterward through the
     * annotated properties.
     */
    public MusicBuyLink() {

    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Store is written by enum name (null when unset) and read back with valueOf,
        // so renaming a constant breaks reading older parcels.
        dest.writeString(store != null ? store.name() : null);
        dest.writeString(url);
    }

    /**
     * Reads in the same order that writeToParcel writes: store name first, then URL.
     */
    public MusicBuyLink(Parcel in) {
        String storeName = in.readString();
        store = storeName != null ? Store.valueOf(storeName) : null;
        url = in.readString();
    }

    public static Parcelable.Creator<MusicBuyLink> CREATOR = new Parcelable.Creator<MusicBuyLink>() {
        public MusicBuyLink createFromParcel(Parcel in) {
            return new MusicBuyLink(in);
        }

        public MusicBuyLink[] newArray(int size) {
            return new MusicBuyLink[size];
        }
    };

    @JsonDeserialize(using = StoreDeserializer.class)
    public enum Store {
        I_TUNES, PLAY_STORE;
    }

    /**
     * Gives EnumDeserializer the Store class so it knows which enum type to build.
     */
    public static class StoreDeserializer extends EnumDeserializer<Store> {
        public StoreDeserializer() {
            super(Store.class);
        }
    }
}
