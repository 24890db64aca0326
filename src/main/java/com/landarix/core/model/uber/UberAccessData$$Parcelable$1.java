/*
 * Creator that Android calls to rebuild an UberAccessData$$Parcelable from a parcel, giving each
 * top-level read its own new IdentityCollection, and to make arrays of wrappers.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberAccessData$$Parcelable$1
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UberAccessData$$Parcelable(UberAccessData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UberAccessData$$Parcelable[size];
    }
}
