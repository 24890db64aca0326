/*
 * Parcelable.Creator behind UberDriver$$Parcelable.CREATOR: it rebuilds one UberDriver through the
 * static read and wraps it.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberDriver$$Parcelable$1
        implements Parcelable.Creator<UberDriver$$Parcelable> {

    public final UberDriver$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new UberDriver$$Parcelable(UberDriver$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Lets the framework make typed arrays of the wrapper; every slot starts out null.
     */
    public final UberDriver$$Parcelable[] newArray(int size) {
        return new UberDriver$$Parcelable[size];
    }
}
