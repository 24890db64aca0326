/*
 * Creator that Android calls to rebuild SportImage wrappers. createFromParcel runs the static read
 * with a new identity table, and newArray returns an empty typed array.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SportImage$$Parcelable$1
        implements Parcelable.Creator<SportImage$$Parcelable> {

    public final SportImage$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new SportImage$$Parcelable(SportImage$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final SportImage$$Parcelable[] newArray(int size) {
        return new SportImage$$Parcelable[size];
    }
}
