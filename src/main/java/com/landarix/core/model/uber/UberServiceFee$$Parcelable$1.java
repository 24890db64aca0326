/*
 * Parcelable.Creator behind UberServiceFee$$Parcelable.CREATOR: it rebuilds one UberServiceFee
 * through the static read and wraps it.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberServiceFee$$Parcelable$1
        implements Parcelable.Creator<UberServiceFee$$Parcelable> {

    public final UberServiceFee$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new UberServiceFee$$Parcelable(UberServiceFee$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Lets the framework make typed arrays of the wrapper; every slot starts out null.
     */
    public final UberServiceFee$$Parcelable[] newArray(int size) {
        return new UberServiceFee$$Parcelable[size];
    }
}
