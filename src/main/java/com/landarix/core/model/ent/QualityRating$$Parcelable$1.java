/*
 * Creator that Android calls to rebuild a QualityRating$$Parcelable: createFromParcel reads one
 * QualityRating with a fresh IdentityCollection and wraps it, and newArray allocates a typed array
 * of the requested size.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class QualityRating$$Parcelable$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new QualityRating$$Parcelable(QualityRating$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new QualityRating$$Parcelable[size];
    }
}
