/*
 * Creator behind AwardInfo$$Parcelable.CREATOR; Android calls it to rebuild an AwardInfo wrapper
 * from a parcel and to allocate typed wrapper arrays.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class AwardInfo$$Parcelable$1
        implements Parcelable.Creator<AwardInfo$$Parcelable> {

    public final AwardInfo$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new AwardInfo$$Parcelable(AwardInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * The new array's elements are all null.
     */
    public final AwardInfo$$Parcelable[] newArray(int size) {
        return new AwardInfo$$Parcelable[size];
    }
}
