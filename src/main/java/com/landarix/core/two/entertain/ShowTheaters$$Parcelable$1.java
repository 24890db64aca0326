/*
 * Creator that Android uses to rebuild a ShowTheaters wrapper: each createFromParcel starts its
 * own identity table, and newArray only allocates a sized array.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ShowTheaters$$Parcelable$1 implements Parcelable.Creator<ShowTheaters$$Parcelable> {
    public ShowTheaters$$Parcelable createFromParcel(Parcel parcel) {
        return new ShowTheaters$$Parcelable(ShowTheaters$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public ShowTheaters$$Parcelable[] newArray(int size) {
        return new ShowTheaters$$Parcelable[size];
    }
}
