/*
 * Creator Android uses to restore a RecipeAuthor$$Parcelable: createFromParcel calls read with a
 * new IdentityCollection, and newArray returns a typed array of the given length.
 */
package com.landarix.core.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class RecipeAuthor$$Parcelable$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RecipeAuthor$$Parcelable(RecipeAuthor$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecipeAuthor$$Parcelable[size];
    }
}
