/*
 * Supplies the CREATOR for BingError$$Parcelable: createFromParcel wraps the error that read
 * rebuilds, and newArray allocates typed arrays.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingError$$Parcelable$1
        implements Parcelable.Creator<BingError$$Parcelable> {

    public final BingError$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new BingError$$Parcelable(BingError$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Every slot of the returned array starts out null.
     */
    public final BingError$$Parcelable[] newArray(int size) {
        return new BingError$$Parcelable[size];
    }
}
