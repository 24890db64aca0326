/*
 * Rebuilds a LocalResultCategory$$Parcelable from a parcel for Android by handing the field
 * decoding to the wrapper's static read, and supplies arrays of the wrapper type.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResultCategory$$Parcelable$1
        implements Parcelable.Creator<LocalResultCategory$$Parcelable> {

    public final LocalResultCategory$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new LocalResultCategory$$Parcelable(LocalResultCategory$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an array of the given length with every slot null, which Android needs when reading
     * a typed array of these wrappers.
     */
    public final LocalResultCategory$$Parcelable[] newArray(int size) {
        return new LocalResultCategory$$Parcelable[size];
    }
}
