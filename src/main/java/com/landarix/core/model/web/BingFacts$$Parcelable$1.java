/*
 * Recreates BingFacts$$Parcelable wrappers from a parcel and sizes arrays of them for the
 * platform.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingFacts$$Parcelable$1
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(
            Parcel parcel) {
        // Each read starts with a fresh identity collection, so back-references resolve only
        // within this one parcel.
        return new BingFacts$$Parcelable(BingFacts$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(
            int i) {
        return new BingFacts$$Parcelable[i];
    }
}
