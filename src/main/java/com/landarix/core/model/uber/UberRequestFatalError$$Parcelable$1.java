/*
 * Parcelable.Creator behind UberRequestFatalError$$Parcelable.CREATOR: it rebuilds one
 * UberRequestFatalError through the static read and wraps the result.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberRequestFatalError$$Parcelable$1
        implements Parcelable.Creator<UberRequestFatalError$$Parcelable> {

    public final UberRequestFatalError$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new UberRequestFatalError$$Parcelable(UberRequestFatalError$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Lets the framework make typed arrays of the wrapper; every slot starts out null.
     */
    public final UberRequestFatalError$$Parcelable[] newArray(int size) {
        return new UberRequestFatalError$$Parcelable[size];
    }
}
