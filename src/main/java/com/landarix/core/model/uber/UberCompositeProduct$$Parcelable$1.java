/*
 * Creator that Android calls to rebuild UberCompositeProduct$$Parcelable objects. createFromParcel
 * decodes one UberCompositeProduct through the wrapper's static read and wraps it, and newArray
 * returns a typed array of the requested size with every slot null.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberCompositeProduct$$Parcelable$1
        implements Parcelable.Creator<UberCompositeProduct$$Parcelable> {

    public final UberCompositeProduct$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new UberCompositeProduct$$Parcelable(UberCompositeProduct$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final UberCompositeProduct$$Parcelable[] newArray(int size) {
        return new UberCompositeProduct$$Parcelable[size];
    }
}
