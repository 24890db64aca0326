/*
 * Acts as the Android Parcelable.Creator for VideoPublisher$$Parcelable, building a wrapper from
 * parcel data and allocating wrapper arrays.
 */
package com.landarix.core.two.video;

import org.parceler.IdentityCollection;

public final class VideoPublisher$$Parcelable$1
    implements android.os.Parcelable.Creator<com.landarix.core.two.video.VideoPublisher$$Parcelable>
{


    public VideoPublisher$$Parcelable$1() {
    }

    @Override
    public com.landarix.core.two.video.VideoPublisher$$Parcelable createFromParcel(android.os.Parcel parcel) {
        // Each top-level read starts a new IdentityCollection, so keys written by one
        // writeToParcel call are resolved only against that same parcel's data.
        return new com.landarix.core.two.video.VideoPublisher$$Parcelable(com.landarix.core.two.video.VideoPublisher$$Parcelable.read(parcel, (new IdentityCollection())));
    }

    @Override
    public com.landarix.core.two.video.VideoPublisher$$Parcelable[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new com.landarix.core.two.video.VideoPublisher$$Parcelable[size] ;
    }

}
