/*
 * Rebuilds RecipeNutritionInfo$$Parcelable objects for Android: createFromParcel reads with a new
 * IdentityCollection for each parcel, and newArray returns a typed array of the requested size.
 */
package com.landarix.core.model.recipe;

import org.parceler.IdentityCollection;

public final class RecipeNutritionInfoParcelableCreator implements android.os.Parcelable.Creator {

    @Override
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
        return new RecipeNutritionInfo$$Parcelable(RecipeNutritionInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new RecipeNutritionInfo$$Parcelable[size];
    }

}
