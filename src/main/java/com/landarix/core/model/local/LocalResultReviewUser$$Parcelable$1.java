/*
 * Rebuilds a LocalResultReviewUser$$Parcelable for Android's Parcelable.CREATOR contract.
 * createFromParcel reads one user through the wrapper's static read and wraps the result, and
 * newArray allocates an array of null slots of the requested length.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalResultReviewUser$$Parcelable$1
        implements Parcelable.Creator<LocalResultReviewUser$$Parcelable> {

    public final LocalResultReviewUser$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new LocalResultReviewUser$$Parcelable(LocalResultReviewUser$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final LocalResultReviewUser$$Parcelable[] newArray(int size) {
        return new LocalResultReviewUser$$Parcelable[size];
    }
}
