/*
 * Creator that Android calls to rebuild Team wrappers. It reads with a new identity table, and
 * newArray returns an empty typed array.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Team$$Parcelable$1
        implements Parcelable.Creator<Team$$Parcelable> {

    public final Team$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Team$$Parcelable(Team$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Team$$Parcelable[] newArray(int size) {
        return new Team$$Parcelable[size];
    }
}
