/*
 * Android calls this through Thumbnail$$Parcelable.CREATOR to rebuild wrappers. createFromParcel
 * reads one Thumbnail and wraps it, and newArray gives a typed array whose slots are all null.
 */
package com.landarix.core.model.nugget.image;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Thumbnail$$Parcelable$1
        implements Parcelable.Creator<Thumbnail$$Parcelable> {

    public final Thumbnail$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Thumbnail$$Parcelable(Thumbnail$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Thumbnail$$Parcelable[] newArray(int size) {
        return new Thumbnail$$Parcelable[size];
    }
}
