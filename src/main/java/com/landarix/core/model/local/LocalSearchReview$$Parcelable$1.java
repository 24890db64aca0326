/*
 * Android's creator for LocalSearchReview$$Parcelable. createFromParcel decodes one review,
 * including its user, through the wrapper's static read and wraps it, and newArray allocates an
 * array of null slots of the given size.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalSearchReview$$Parcelable$1
        implements Parcelable.Creator<LocalSearchReview$$Parcelable> {

    public final LocalSearchReview$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new LocalSearchReview$$Parcelable(LocalSearchReview$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final LocalSearchReview$$Parcelable[] newArray(int size) {
        return new LocalSearchReview$$Parcelable[size];
    }
}
