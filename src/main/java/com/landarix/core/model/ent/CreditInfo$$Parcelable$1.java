/*
 * Creator that Android uses through CreditInfo$$Parcelable.CREATOR to rebuild a credit wrapper,
 * with its nested Person, from a parcel, or to allocate wrapper arrays.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CreditInfo$$Parcelable$1
        implements Parcelable.Creator<CreditInfo$$Parcelable> {

    public final CreditInfo$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new CreditInfo$$Parcelable(CreditInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * The returned array holds only nulls.
     */
    public final CreditInfo$$Parcelable[] newArray(int size) {
        return new CreditInfo$$Parcelable[size];
    }
}
