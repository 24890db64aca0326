/*
 * The creator for SportsGame$$Parcelable. Each createFromParcel call starts a new
 * IdentityCollection, so keys from one parcel never match objects from another. newArray only
 * sizes an empty array.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SportsGame$$Parcelable$1
implements Parcelable.Creator<SportsGame$$Parcelable> {
    @Override
    public final SportsGame$$Parcelable createFromParcel(Parcel parcel) {
        return new SportsGame$$Parcelable(SportsGame$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final SportsGame$$Parcelable[] newArray(int size) {
        return new SportsGame$$Parcelable[size];
    }
}
