/*
 * Supplies the CREATOR for Alert$$Parcelable: createFromParcel wraps the Alert that read rebuilds,
 * and newArray allocates typed arrays.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Alert$$Parcelable$1
        implements Parcelable.Creator<Alert$$Parcelable> {

    public final Alert$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Alert$$Parcelable(Alert$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Every slot of the returned array starts out null.
     */
    public final Alert$$Parcelable[] newArray(int size) {
        return new Alert$$Parcelable[size];
    }
}
