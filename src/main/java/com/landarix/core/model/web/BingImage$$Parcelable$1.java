/*
 * Recreates BingImage$$Parcelable wrappers from a parcel and sizes arrays of them for the
 * platform.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingImage$$Parcelable$1
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(
            Parcel parcel) {
        // A new identity collection per read keeps ids and back-references local to this parcel.
        return new BingImage$$Parcelable(BingImage$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(
            int i) {
        return new BingImage$$Parcelable[i];
    }
}
