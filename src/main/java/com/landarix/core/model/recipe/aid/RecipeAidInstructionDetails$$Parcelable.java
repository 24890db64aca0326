/*
 * Flattens a RecipeAidInstructionDetails into an Android Parcel and rebuilds it from one. write
 * emits an identity key and, for an instance not yet seen in the pass, its two strings. read
 * consumes the same key and strings in the same order, and returns the earlier instance when a key
 * repeats. CREATOR, writeToParcel and getParcel tie this static pair of methods to the Parcelable
 * contract.
 */
package com.landarix.core.model.recipe.aid;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class RecipeAidInstructionDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails>
{

    /**
     * The wrapped instance: writeToParcel serialises it and getParcel returns it.
     */
    public final com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails recipeAidInstructionDetails$$0;

    /**
     * Android looks up this field by name when unparcelling; the creator calls read with a new
     * IdentityCollection.
     */
    public final static android.os.Parcelable.Creator<RecipeAidInstructionDetails$$Parcelable>CREATOR = (new RecipeAidInstructionDetailsParcelableCreator());

    public RecipeAidInstructionDetails$$Parcelable(com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails recipeAidInstructionDetails$$2) {
        recipeAidInstructionDetails$$0 = recipeAidInstructionDetails$$2;
    }

    /**
     * Reads the key first. A reserved key aborts the read, because that object is still being
     * built; a completed one is returned without reading any strings.
     */
    public static com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails read(android.os.Parcel parcel, org.parceler.IdentityCollection identityCollection$$1) {
        int key$$1 = parcel.readInt();
        if (identityCollection$$1 .containsKey(key$$1)) {
            if (identityCollection$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails) identityCollection$$1 .get(key$$1));
        }
        // The empty object is registered under a reserved slot before its strings are read, and
        // under the parcel's key once it is filled.
        int reservation$$2 = identityCollection$$1 .reserve();
        com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails recipeAidInstructionDetails$$4;
        recipeAidInstructionDetails$$4 = new com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails();
        identityCollection$$1 .put(reservation$$2, recipeAidInstructionDetails$$4);
        java.lang.String string$$4;
        // The written text is read before the spoken text, matching write. No marker int is
        // needed, because readString returns null for a string written as null.
        string$$4 = parcel.readString();
        recipeAidInstructionDetails$$4 .instructionTextWritten = string$$4;
        java.lang.String string$$5;
        string$$5 = parcel.readString();
        recipeAidInstructionDetails$$4 .instructionTextSpoken = string$$5;
        identityCollection$$1 .put(key$$1, recipeAidInstructionDetails$$4);
        return recipeAidInstructionDetails$$4;
    }

    public static void write(com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails recipeAidInstructionDetails$$5, android.os.Parcel parcel$$5, int flags$$5, org.parceler.IdentityCollection identityCollection$$7) {
        // A key of -1 means the instance was not yet written in this pass, and only then are its
        // strings sent; otherwise the key alone stands for the earlier copy.
        int key$$3 = identityCollection$$7 .getKey(recipeAidInstructionDetails$$5);
        if (key$$3 != (-1)) {
            parcel$$5 .writeInt(key$$3);
        } else {
            parcel$$5 .writeInt(identityCollection$$7 .put(recipeAidInstructionDetails$$5));
            parcel$$5 .writeString(recipeAidInstructionDetails$$5 .instructionTextWritten);
            parcel$$5 .writeString(recipeAidInstructionDetails$$5 .instructionTextSpoken);
        }
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$6, int flags$$6) {
        // A new IdentityCollection for each call, so key reuse covers only this call.
        RecipeAidInstructionDetails$$Parcelable.write(recipeAidInstructionDetails$$0, parcel$$6, flags$$6, (new IdentityCollection()));
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails getParcel() {
        return recipeAidInstructionDetails$$0;
    }

}
