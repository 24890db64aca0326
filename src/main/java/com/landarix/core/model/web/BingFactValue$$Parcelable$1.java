/*
 * Parcelable.Creator that Android reaches through BingFactValue$$Parcelable.CREATOR:
 * createFromParcel wraps the result of the static read, and newArray allocates the typed array
 * Android asks for when unparceling arrays of these wrappers.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingFactValue$$Parcelable$1
        implements Parcelable.Creator<BingFactValue$$Parcelable> {

    public final BingFactValue$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new BingFactValue$$Parcelable(BingFactValue$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final BingFactValue$$Parcelable[] newArray(int size) {
        return new BingFactValue$$Parcelable[size];
    }
}
