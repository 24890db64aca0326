/*
 * Creator behind Publisher$$Parcelable.CREATOR: createFromParcel wraps the publisher built by the
 * static read, and newArray allocates the typed array Android asks for when unparceling arrays of
 * these wrappers.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Publisher$$Parcelable$1
        implements Parcelable.Creator<Publisher$$Parcelable> {

    public final Publisher$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Publisher$$Parcelable(Publisher$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Publisher$$Parcelable[] newArray(int size) {
        return new Publisher$$Parcelable[size];
    }
}
