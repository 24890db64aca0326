/*
 * Plain holder of a condition key and image URL that can travel in a Parcel. writeToParcel and the
 * Parcel constructor handle key, then url, in that order. Either may be null, because writeString
 * and readString carry nulls.
 */
package com.landarix.android.vertical.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The picture for a weather condition: the condition key (which the app maps to its own icons)
 * and the back end's image URL.
 */
public class ConditionImage implements Parcelable {

    private String key;
    private String url;

    public ConditionImage() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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
    public void writeToParcel(Parcel out, int flags) {
        // The order must match the Parcel constructor; swapping these lines would swap key and url
        // on the way back.
        out.writeString(key);
        out.writeString(url);
    }

    /**
     * Android finds this field by its name to rebuild ConditionImage objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<ConditionImage> CREATOR = new Parcelable.Creator<ConditionImage>() {
        @Override
        public ConditionImage createFromParcel(Parcel in) {
            return new ConditionImage(in);
        }

        @Override
        public ConditionImage[] newArray(int size) {
            return new ConditionImage[size];
        }
    };

    protected ConditionImage(Parcel in) {
        // Reads back the two strings in the order writeToParcel wrote them.
        key = in.readString();
        url = in.readString();
    }
}
