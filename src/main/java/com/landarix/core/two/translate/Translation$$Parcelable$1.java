/*
 * Android Parcelable.Creator for Translation$$Parcelable: rebuilds the wrapper from a Parcel and
 * allocates typed arrays of it.
 */
package com.landarix.core.two.translate;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Translation$$Parcelable$1 implements Parcelable.Creator<Translation$$Parcelable> {
    @Override // android.os.Parcelable.Creator
    public final Translation$$Parcelable createFromParcel(Parcel parcel) {
        // A new IdentityCollection per call limits instance sharing to this one parcel.
        return new Translation$$Parcelable(Translation$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override // android.os.Parcelable.Creator
    public final Translation$$Parcelable[] newArray(int i) {
        return new Translation$$Parcelable[i];
    }
}
