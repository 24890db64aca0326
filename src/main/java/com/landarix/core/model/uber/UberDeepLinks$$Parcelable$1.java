/*
 * Creator that Android calls to rebuild UberDeepLinks$$Parcelable objects. createFromParcel
 * decodes one instance through the wrapper's static read and wraps it, and newArray returns a
 * typed, all-null array of the requested size.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberDeepLinks$$Parcelable$1
        implements Parcelable.Creator<UberDeepLinks$$Parcelable> {

    public final UberDeepLinks$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new UberDeepLinks$$Parcelable(UberDeepLinks$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final UberDeepLinks$$Parcelable[] newArray(int size) {
        return new UberDeepLinks$$Parcelable[size];
    }
}
