/*
 * Rebuilds RecipeAidInstructionDetails$$Parcelable objects for Android: createFromParcel reads
 * with a new IdentityCollection for each parcel, and newArray returns a typed array of the
 * requested size.
 */
package com.landarix.core.model.recipe.aid;

import org.parceler.IdentityCollection;

public final class RecipeAidInstructionDetailsParcelableCreator implements android.os.Parcelable.Creator {

    @Override
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
        return new RecipeAidInstructionDetails$$Parcelable(RecipeAidInstructionDetails$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new RecipeAidInstructionDetails$$Parcelable[size];
    }

}
