/*
 * Creator Android uses for DishDetails$$Parcelable: createFromParcel decodes the whole graph with
 * read and a new IdentityCollection, and newArray returns an empty typed array of the requested
 * size.
 */
package com.landarix.core.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DishDetails$$Parcelable$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DishDetails$$Parcelable(DishDetails$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new DishDetails$$Parcelable[size];
    }
}
