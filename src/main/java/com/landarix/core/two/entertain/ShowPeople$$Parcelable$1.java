/*
 * Creator that Android calls to rebuild a ShowPeople wrapper: every createFromParcel reads with a
 * new identity table, and newArray only allocates.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowPeople$$Parcelable$1 implements Parcelable.Creator<ShowPeople$$Parcelable> {
    public ShowPeople$$Parcelable createFromParcel(Parcel parcel) {
        return new ShowPeople$$Parcelable(ShowPeople$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public ShowPeople$$Parcelable[] newArray(int size) {
        return new ShowPeople$$Parcelable[size];
    }
}
