/*
 * Moves a Video through an Android Parcel with the same identity-key scheme as
 * OmrResponses$$Parcelable. write emits a key, then, for a Video not yet seen, the preview flag
 * and the id string. read returns the instance already built for a known key, or creates and fills
 * one.
 */
package com.landarix.core.model.music;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Video$$Parcelable implements Parcelable, ParcelWrapper<Video> {
    public static final Parcelable.Creator<Video$$Parcelable> CREATOR = new Video$$Parcelable$1();
    public final Video video$$0;

    public Video$$Parcelable(Video video) {
        this.video$$0 = video;
    }

    public static Video read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Video) identityCollection.get(readInt);
        }
        int reserve = identityCollection.reserve();
        Video video = new Video();
        identityCollection.put(reserve, video);
        // The flag travels as an int: true is written as 1 and false as 0. On read only 1 gives
        // true, so any other value becomes false.
        video.autoPlayPreview = parcel.readInt() == 1;
        video.youtubeId = parcel.readString();
        identityCollection.put(readInt, video);
        return video;
    }

    /**
     * read must consume values in exactly this order, flag then string.
     */
    public static void write(Video video, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(video);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(video));
        parcel.writeInt(video.autoPlayPreview ? 1 : 0);
        parcel.writeString(video.youtubeId);
    }

    public int describeContents() {
        return 0;
    }

    public Video getParcel() {
        return this.video$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.video$$0, parcel, flags, new IdentityCollection());
    }
}
