/*
 * Recreates BingNews$$Parcelable wrappers from a parcel and sizes arrays of them for the platform.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingNews$$Parcelable$1
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(
            Parcel parcel) {
        // Uses a fresh identity collection, so back-references resolve only within this parcel.
        return new BingNews$$Parcelable(BingNews$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(
            int i) {
        return new BingNews$$Parcelable[i];
    }
}
