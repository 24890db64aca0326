/*
 * Supplies the CREATOR for ChanceOf$$Parcelable: createFromParcel wraps the ChanceOf that read
 * rebuilds, and newArray allocates typed arrays.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ChanceOf$$Parcelable$1
        implements Parcelable.Creator<ChanceOf$$Parcelable> {

    public final ChanceOf$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new ChanceOf$$Parcelable(ChanceOf$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Every slot of the returned array starts out null.
     */
    public final ChanceOf$$Parcelable[] newArray(int size) {
        return new ChanceOf$$Parcelable[size];
    }
}
