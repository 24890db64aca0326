/*
 * Creator that Android calls to rebuild MediaImage$$Parcelable objects. createFromParcel decodes
 * one MediaImage through the wrapper's static read and wraps it, and newArray returns a typed,
 * all-null array.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class MediaImage$$Parcelable$1
        implements Parcelable.Creator<MediaImage$$Parcelable> {

    public final MediaImage$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new MediaImage$$Parcelable(MediaImage$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final MediaImage$$Parcelable[] newArray(int size) {
        return new MediaImage$$Parcelable[size];
    }
}
