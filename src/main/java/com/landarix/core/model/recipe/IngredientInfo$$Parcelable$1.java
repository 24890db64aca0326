/*
 * Creator Android calls to rebuild an IngredientInfo$$Parcelable: createFromParcel reads the
 * ingredient with a fresh IdentityCollection, and newArray allocates a typed array of the given
 * size.
 */
package com.landarix.core.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class IngredientInfo$$Parcelable$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new IngredientInfo$$Parcelable(IngredientInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new IngredientInfo$$Parcelable[size];
    }
}
