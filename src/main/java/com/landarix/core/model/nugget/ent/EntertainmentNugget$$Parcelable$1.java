/*
 * Serves as the Android Parcelable.Creator for EntertainmentNugget$$Parcelable: each
 * createFromParcel reads the nugget with a fresh IdentityCollection and wraps it, and newArray
 * allocates typed arrays of the wrapper.
 */
package com.landarix.core.model.nugget.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class EntertainmentNugget$$Parcelable$1 implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new EntertainmentNugget$$Parcelable(EntertainmentNugget$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new EntertainmentNugget$$Parcelable[size];
    }
}
