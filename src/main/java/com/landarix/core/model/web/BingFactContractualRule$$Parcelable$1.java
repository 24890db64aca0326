/*
 * Supplies the CREATOR for BingFactContractualRule$$Parcelable: createFromParcel wraps the rule
 * that read rebuilds from the parcel, and newArray allocates typed arrays of the wrapper.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingFactContractualRule$$Parcelable$1
        implements Parcelable.Creator<BingFactContractualRule$$Parcelable> {

    public final BingFactContractualRule$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new BingFactContractualRule$$Parcelable(BingFactContractualRule$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Every slot of the returned array starts out null.
     */
    public final BingFactContractualRule$$Parcelable[] newArray(int size) {
        return new BingFactContractualRule$$Parcelable[size];
    }
}
