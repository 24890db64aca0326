/*
 * Creator that Android uses to rebuild a ProvidersModel wrapper: each createFromParcel starts a
 * fresh identity table for its read, and newArray only allocates a sized array.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ProvidersModel$$Parcelable$1 implements Parcelable.Creator<ProvidersModel$$Parcelable> {
    public ProvidersModel$$Parcelable createFromParcel(Parcel parcel) {
        return new ProvidersModel$$Parcelable(ProvidersModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public ProvidersModel$$Parcelable[] newArray(int size) {
        return new ProvidersModel$$Parcelable[size];
    }
}
