/*
 * Serves as the Android Parcelable.Creator for VideoCreator$$Parcelable, rebuilding a wrapper from
 * a parcel and allocating wrapper arrays.
 */
package com.landarix.core.two.video;

import org.parceler.IdentityCollection;

public final class VideoCreator$$Parcelable$1
    implements android.os.Parcelable.Creator<com.landarix.core.two.video.VideoCreator$$Parcelable>
{


    public VideoCreator$$Parcelable$1() {
    }

    @Override
    public com.landarix.core.two.video.VideoCreator$$Parcelable createFromParcel(android.os.Parcel parcel) {
        // A fresh IdentityCollection per top-level read means identity keys are matched only
        // within the data of this one parcel.
        return new com.landarix.core.two.video.VideoCreator$$Parcelable(com.landarix.core.two.video.VideoCreator$$Parcelable.read(parcel, (new IdentityCollection())));
    }

    @Override
    public com.landarix.core.two.video.VideoCreator$$Parcelable[] newArray(int size) {
        // Returns an array of the requested size whose slots are all null.
        return new com.landarix.core.two.video.VideoCreator$$Parcelable[size] ;
    }

}
