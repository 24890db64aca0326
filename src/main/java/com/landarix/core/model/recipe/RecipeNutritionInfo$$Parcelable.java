/*
 * Flattens a RecipeNutritionInfo into an Android Parcel and rebuilds it from one. write emits an
 * identity key, then each field in a fixed order, and puts a presence marker in front of each
 * nullable numeric field. read consumes the same sequence in the same order. One
 * IdentityCollection is passed through a whole read or write pass, so an instance seen again in
 * that pass is sent once and afterwards referenced by its key. The CREATOR field and writeToParcel
 * tie these static methods to the Parcelable contract, and RecipeNutritionInfoParcelableCreator
 * builds the wrapper when the parcel is read back.
 */
package com.landarix.core.model.recipe;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class RecipeNutritionInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.recipe.RecipeNutritionInfo>
{

    /**
     * The wrapped model instance: writeToParcel serialises it, and getParcel hands it back after
     * createFromParcel has rebuilt it.
     */
    public final com.landarix.core.model.recipe.RecipeNutritionInfo recipeNutritionInfo$$0;

    /**
     * Android finds a public static field named CREATOR to unparcel this class; it delegates to
     * RecipeNutritionInfoParcelableCreator, which calls read with a new IdentityCollection.
     */
    public final static android.os.Parcelable.Creator<RecipeNutritionInfo$$Parcelable>CREATOR = (new RecipeNutritionInfoParcelableCreator());

    /**
     * Stores the given reference as is, without copying, so any change made to the model before
     * writeToParcel runs is what gets written.
     */
    public RecipeNutritionInfo$$Parcelable(com.landarix.core.model.recipe.RecipeNutritionInfo recipeNutritionInfo$$2) {
        recipeNutritionInfo$$0 = recipeNutritionInfo$$2;
    }

    /**
     * Rebuilds one RecipeNutritionInfo from the parcel's current position and consumes exactly the
     * values write produced, in the same order. The identityCollection must be the one shared by
     * the whole read pass, so that repeated keys resolve to the same instance.
     */
    public static com.landarix.core.model.recipe.RecipeNutritionInfo read(android.os.Parcel parcel, org.parceler.IdentityCollection identityCollection$$1) {
        // The first int is the identity key that write emitted, either for a new instance or as a
        // back-reference to one already sent.
        int key$$1 = parcel.readInt();
        if (identityCollection$$1 .containsKey(key$$1)) {
            // A key that is reserved but not yet filled belongs to an instance still being built,
            // so handing it out would give back a half-read object; the pass aborts instead.
            if (identityCollection$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A key seen earlier in this pass stands for a completed instance, so no field data
            // follows it in the parcel and none is read here.
            return ((com.landarix.core.model.recipe.RecipeNutritionInfo) identityCollection$$1 .get(key$$1));
        }
        // The new, still empty object is registered under a reserved slot before any field is
        // read; it is registered under the parcel's key only once it is filled.
        int reservation$$2 = identityCollection$$1 .reserve();
        com.landarix.core.model.recipe.RecipeNutritionInfo recipeNutritionInfo$$4;
        recipeNutritionInfo$$4 = new com.landarix.core.model.recipe.RecipeNutritionInfo();
        identityCollection$$1 .put(reservation$$2, recipeNutritionInfo$$4);
        // Each nullable field is preceded by a marker int: a negative marker means null and no
        // value follows, otherwise the value comes next. For example, write emits 1 then 12.5 for
        // polyFat = 12.5, and only -1 for a null polyFat, so a double is read only in the first
        // case.
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .polyFat = null;
        } else {
            recipeNutritionInfo$$4 .polyFat = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .totalCarbs = null;
        } else {
            recipeNutritionInfo$$4 .totalCarbs = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .totalFat = null;
        } else {
            recipeNutritionInfo$$4 .totalFat = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .totalFatPct = null;
        } else {
            recipeNutritionInfo$$4 .totalFatPct = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .potassium = null;
        } else {
            recipeNutritionInfo$$4 .potassium = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .monoFat = null;
        } else {
            recipeNutritionInfo$$4 .monoFat = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .totalCarbsPct = null;
        } else {
            recipeNutritionInfo$$4 .totalCarbsPct = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .transFat = null;
        } else {
            recipeNutritionInfo$$4 .transFat = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .totalCalories = null;
        } else {
            // readInt rather than readDouble, because totalCalories is an Integer and write sends
            // it with writeInt; reading the wrong width would misalign every later field.
            recipeNutritionInfo$$4 .totalCalories = parcel.readInt();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .satFatPct = null;
        } else {
            recipeNutritionInfo$$4 .satFatPct = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .sodium = null;
        } else {
            recipeNutritionInfo$$4 .sodium = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .caloriesFromFat = null;
        } else {
            // Also an Integer field, so its value is read as an int, like totalCalories.
            recipeNutritionInfo$$4 .caloriesFromFat = parcel.readInt();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .dietaryFiber = null;
        } else {
            recipeNutritionInfo$$4 .dietaryFiber = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .sodiumPct = null;
        } else {
            recipeNutritionInfo$$4 .sodiumPct = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .potassiumPct = null;
        } else {
            recipeNutritionInfo$$4 .potassiumPct = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .protein = null;
        } else {
            recipeNutritionInfo$$4 .protein = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .satFat = null;
        } else {
            recipeNutritionInfo$$4 .satFat = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .cholesterol = null;
        } else {
            recipeNutritionInfo$$4 .cholesterol = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .proteinPct = null;
        } else {
            recipeNutritionInfo$$4 .proteinPct = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .dietaryFiberPct = null;
        } else {
            recipeNutritionInfo$$4 .dietaryFiberPct = parcel.readDouble();
        }
        java.lang.String string$$4;
        // singularYieldUnit has no marker int, because Parcel.readString returns null for a string
        // written as null. It sits between dietaryFiberPct and sugar in both read and write.
        string$$4 = parcel.readString();
        recipeNutritionInfo$$4 .singularYieldUnit = string$$4;
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .sugar = null;
        } else {
            recipeNutritionInfo$$4 .sugar = parcel.readDouble();
        }
        if ((parcel.readInt()) < 0) {
            recipeNutritionInfo$$4 .cholesterolPct = null;
        } else {
            recipeNutritionInfo$$4 .cholesterolPct = parcel.readDouble();
        }
        // Registers the finished object under the key taken from the parcel, so later
        // back-references to that key in this pass return this instance.
        identityCollection$$1 .put(key$$1, recipeNutritionInfo$$4);
        return recipeNutritionInfo$$4;
    }

    /**
     * Writes one RecipeNutritionInfo in the order read expects. The parcel holds no field names,
     * so adding, removing or moving a field must be done at the same position in both methods.
     */
    public static void write(com.landarix.core.model.recipe.RecipeNutritionInfo recipeNutritionInfo$$5, android.os.Parcel parcel$$5, int flags$$5, org.parceler.IdentityCollection identityCollection$$7) {
        int key$$3 = identityCollection$$7 .getKey(recipeNutritionInfo$$5);
        // getKey returns -1 for an instance not yet written in this pass. Any other value means
        // the instance was already sent, so only its key is written and read returns the earlier
        // copy.
        if (key$$3 != (-1)) {
            parcel$$5 .writeInt(key$$3);
        } else {
            // put assigns the instance a new key and returns it; that key goes first so read can
            // register the rebuilt object under it.
            parcel$$5 .writeInt(identityCollection$$7 .put(recipeNutritionInfo$$5));
            // The null check comes before unboxing, because writeDouble takes a primitive; a null
            // Double becomes the -1 marker instead.
            if ((recipeNutritionInfo$$5 .polyFat) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .polyFat));
            }
            if ((recipeNutritionInfo$$5 .totalCarbs) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .totalCarbs));
            }
            if ((recipeNutritionInfo$$5 .totalFat) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .totalFat));
            }
            if ((recipeNutritionInfo$$5 .totalFatPct) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .totalFatPct));
            }
            if ((recipeNutritionInfo$$5 .potassium) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .potassium));
            }
            if ((recipeNutritionInfo$$5 .monoFat) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .monoFat));
            }
            if ((recipeNutritionInfo$$5 .totalCarbsPct) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .totalCarbsPct));
            }
            if ((recipeNutritionInfo$$5 .transFat) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .transFat));
            }
            if ((recipeNutritionInfo$$5 .totalCalories) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                // An Integer field, written with writeInt to match the readInt in read.
                parcel$$5 .writeInt((recipeNutritionInfo$$5 .totalCalories));
            }
            if ((recipeNutritionInfo$$5 .satFatPct) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .satFatPct));
            }
            if ((recipeNutritionInfo$$5 .sodium) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .sodium));
            }
            if ((recipeNutritionInfo$$5 .caloriesFromFat) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeInt((recipeNutritionInfo$$5 .caloriesFromFat));
            }
            if ((recipeNutritionInfo$$5 .dietaryFiber) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .dietaryFiber));
            }
            if ((recipeNutritionInfo$$5 .sodiumPct) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .sodiumPct));
            }
            if ((recipeNutritionInfo$$5 .potassiumPct) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .potassiumPct));
            }
            if ((recipeNutritionInfo$$5 .protein) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .protein));
            }
            if ((recipeNutritionInfo$$5 .satFat) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .satFat));
            }
            if ((recipeNutritionInfo$$5 .cholesterol) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .cholesterol));
            }
            if ((recipeNutritionInfo$$5 .proteinPct) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .proteinPct));
            }
            if ((recipeNutritionInfo$$5 .dietaryFiberPct) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .dietaryFiberPct));
            }
            // Written without a marker, because writeString encodes a null string itself.
            parcel$$5 .writeString(recipeNutritionInfo$$5 .singularYieldUnit);
            if ((recipeNutritionInfo$$5 .sugar) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .sugar));
            }
            if ((recipeNutritionInfo$$5 .cholesterolPct) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble((recipeNutritionInfo$$5 .cholesterolPct));
            }
        }
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$6, int flags$$6) {
        // A new IdentityCollection for each call, so back-references cover only the objects
        // written in this one call.
        RecipeNutritionInfo$$Parcelable.write(recipeNutritionInfo$$0, parcel$$6, flags$$6, (new IdentityCollection()));
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel holds no file descriptors.
        return  0;
    }

    @Override
    public com.landarix.core.model.recipe.RecipeNutritionInfo getParcel() {
        // Returns the same reference that the constructor received, whether that came from caller
        // code or from the creator after read.
        return recipeNutritionInfo$$0;
    }

}
