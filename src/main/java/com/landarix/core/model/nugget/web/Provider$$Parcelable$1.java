/*
 * Android calls this through Provider$$Parcelable.CREATOR to rebuild wrappers. createFromParcel
 * reads one Provider and wraps it, and newArray gives a typed array whose slots are all null.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Provider$$Parcelable$1
        implements Parcelable.Creator<Provider$$Parcelable> {

    public final Provider$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Provider$$Parcelable(Provider$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Provider$$Parcelable[] newArray(int size) {
        return new Provider$$Parcelable[size];
    }
}
