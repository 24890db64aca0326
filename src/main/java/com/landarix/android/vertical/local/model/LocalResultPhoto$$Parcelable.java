/*
 * Flattens a LocalResultPhoto into an Android Parcel as a single string, its URL, and rebuilds it
 * from one. CREATOR serves the framework, and getParcel returns the wrapped photo.
 */
package com.landarix.android.vertical.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class LocalResultPhoto$$Parcelable implements Parcelable, ParcelWrapper<LocalResultPhoto>{

    public LocalResultPhoto$$Parcelable(LocalResultPhoto photo) {
        this.photo = photo;
    }

    /**
     * Reads back the one string writeToParcel wrote; a null URL written by writeString comes back
     * as null.
     */
    public LocalResultPhoto$$Parcelable(Parcel source) {
        photo = new LocalResultPhoto();
        photo.url = source.readString();
    }

    /**
     * Must be non-null when writeToParcel runs, since it is dereferenced there.
     */
    private LocalResultPhoto photo;

    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photo.url);
    }

    private static final class ParcelableCreator implements Creator<LocalResultPhoto$$Parcelable> {
        @Override
        public LocalResultPhoto$$Parcelable createFromParcel(Parcel source) {
            return new LocalResultPhoto$$Parcelable(source);
        }

        @Override
        public LocalResultPhoto$$Parcelable[] newArray(int size) {
            return new LocalResultPhoto$$Parcelable[size];
        }
    }

    @Override
    public LocalResultPhoto getParcel() {
        return photo;
    }

}
