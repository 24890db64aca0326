/*
 * Supplies the CREATOR for UVData$$Parcelable: createFromParcel wraps the UVData that read
 * rebuilds, and newArray allocates typed arrays.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UVData$$Parcelable$1
        implements Parcelable.Creator<UVData$$Parcelable> {

    public final UVData$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new UVData$$Parcelable(UVData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Every slot of the returned array starts out null.
     */
    public final UVData$$Parcelable[] newArray(int size) {
        return new UVData$$Parcelable[size];
    }
}
