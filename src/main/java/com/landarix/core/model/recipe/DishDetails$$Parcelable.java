/*
 * Serializes a DishDetails, with its nested author, nutrition info, attribution and ingredient
 * list, into an Android Parcel and back. write and read walk the fields in one fixed order. Both
 * pass a single IdentityCollection down to the RecipeAuthor, RecipeNutritionInfo, Attribution and
 * IngredientInfo helpers, so an object met twice anywhere in the graph is written once and later
 * referenced by key. Lists are prefixed with their size and boxed numbers with a presence flag,
 * with -1 marking null in both cases.
 */
package com.landarix.core.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DishDetails$$Parcelable implements Parcelable, ParcelWrapper<DishDetails> {
    /**
     * Android reads this static field to unparcel the wrapper; it delegates to read.
     */
    public static final Parcelable.Creator<DishDetails$$Parcelable> CREATOR = new DishDetails$$Parcelable$1();

    public final DishDetails dishDetails$$0;

    public DishDetails$$Parcelable(DishDetails details) {
        dishDetails$$0 = details;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own identity collection, so keys are only meaningful
        // within this one parcel.
        write(dishDetails$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DishDetails details, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet seen; any other value is the key of an earlier write, and only that key
        // is emitted.
        int key = identityMap.getKey(details);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // Field order from here on must match read exactly; adding or reordering a field means
            // changing both methods together.
            parcel.writeInt(identityMap.put(details));
            List<String> instructions = details.instructions;
            // A null list is written as -1 and an empty one as 0, so read can restore the
            // distinction.
            if (instructions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(instructions.size());
                for (String instruction : details.instructions) {
                    parcel.writeString(instruction);
                }
            }
            parcel.writeString(details.primaryIngredient);
            // Nested objects share identityMap, so an author also referenced elsewhere in the
            // graph is written in full only the first time.
            RecipeAuthor$$Parcelable.write(details.author, parcel, flags, identityMap);
            parcel.writeString(details.description);
            parcel.writeString(details.cuisineType);
            parcel.writeString(details.creationDate);
            // Boxed Integer layout is -1 alone for null, otherwise the marker 1 followed by the
            // value; for example, a recipeID of 42 writes 1 then 42.
            if (details.recipeID == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(details.recipeID);
            }
            parcel.writeString(details.yieldUnit);
            parcel.writeString(details.photoUrl);
            RecipeNutritionInfo$$Parcelable.write(details.nutritionInfo, parcel, flags, identityMap);
            if (details.totalMinutes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(details.totalMinutes);
            }
            if (details.activeMinutes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(details.activeMinutes);
            }
            if (details.numPeopletoServe == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(details.numPeopletoServe);
            }
            if (details.yieldNumber == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(details.yieldNumber);
            }
            if (details.reviewCount == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(details.reviewCount);
            }
            parcel.writeString(details.webURL);
            parcel.writeString(details.imageURL);
            parcel.writeString(details.name);
            Attribution$$Parcelable.write(details.attribution, parcel, flags, identityMap);
            List<IngredientInfo> ingredients = details.ingredients;
            if (ingredients == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(ingredients.size());
                for (IngredientInfo ingredient : details.ingredients) {
                    IngredientInfo$$Parcelable.write(ingredient, parcel, flags, identityMap);
                }
            }
            parcel.writeString(details.lastModified);
            parcel.writeString(details.category);
            // Same flag layout, but the value goes out as a double, so a rating of 4.5 writes 1
            // then 4.5.
            if (details.starRating == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(details.starRating);
            }
        }
    }

    public static DishDetails read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A key seen before in this parcel resolves to the instance already rebuilt, restoring
        // shared references instead of duplicating them.
        if (identityMap.containsKey(id)) {
            // A reserved key marks an object whose construction has not finished, so there is
            // nothing complete to return and deserialization stops.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DishDetails) identityMap.get(id);
        }
        // The empty DishDetails is registered under a reserved slot before any field is read,
        // because the nested reads below use the same identityMap.
        int reservation = identityMap.reserve();
        DishDetails details = new DishDetails();
        identityMap.put(reservation, details);
        int instructionCount = parcel.readInt();
        ArrayList<String> instructions;
        // Any negative count restores null; 0 gives an empty list, and a positive count reads that
        // many strings, so 3 reads three.
        if (instructionCount < 0) {
            instructions = null;
        } else {
            instructions = new ArrayList<String>(instructionCount);
            for (int i = 0; i < instructionCount; i++) {
                instructions.add(parcel.readString());
            }
        }
        details.instructions = instructions;
        details.primaryIngredient = parcel.readString();
        // Each nested read consumes its own slice of the parcel here, in the same position where
        // write emitted it.
        details.author = RecipeAuthor$$Parcelable.read(parcel, identityMap);
        details.description = parcel.readString();
        details.cuisineType = parcel.readString();
        details.creationDate = parcel.readString();
        int recipeIdFlag = parcel.readInt();
        Integer recipeId;
        // Only a negative flag means null; the writer uses 1, but any non-negative flag makes the
        // next int the value.
        if (recipeIdFlag < 0) {
            recipeId = null;
        } else {
            recipeId = parcel.readInt();
        }
        details.recipeID = recipeId;
        details.yieldUnit = parcel.readString();
        details.photoUrl = parcel.readString();
        details.nutritionInfo = RecipeNutritionInfo$$Parcelable.read(parcel, identityMap);
        int totalMinutesFlag = parcel.readInt();
        Integer totalMinutes;
        if (totalMinutesFlag < 0) {
            totalMinutes = null;
        } else {
            totalMinutes = parcel.readInt();
        }
        details.totalMinutes = totalMinutes;
        int activeMinutesFlag = parcel.readInt();
        Integer activeMinutes;
        if (activeMinutesFlag < 0) {
            activeMinutes = null;
        } else {
            activeMinutes = parcel.readInt();
        }
        details.activeMinutes = activeMinutes;
        int numPeopleFlag = parcel.readInt();
        Integer numPeopletoServe;
        if (numPeopleFlag < 0) {
            numPeopletoServe = null;
        } else {
            numPeopletoServe = parcel.readInt();
        }
        details.numPeopletoServe = numPeopletoServe;
        int yieldNumberFlag = parcel.readInt();
        Integer yieldNumber;
        if (yieldNumberFlag < 0) {
            yieldNumber = null;
        } else {
            yieldNumber = parcel.readInt();
        }
        details.yieldNumber = yieldNumber;
        int reviewCountFlag = parcel.readInt();
        Integer reviewCount;
        if (reviewCountFlag < 0) {
            reviewCount = null;
        } else {
            reviewCount = parcel.readInt();
        }
        details.reviewCount = reviewCount;
        details.webURL = parcel.readString();
        details.imageURL = parcel.readString();
        details.name = parcel.readString();
        details.attribution = Attribution$$Parcelable.read(parcel, identityMap);
        int ingredientCount = parcel.readInt();
        ArrayList<IngredientInfo> ingredients;
        if (ingredientCount < 0) {
            ingredients = null;
        } else {
            ingredients = new ArrayList<IngredientInfo>(ingredientCount);
            for (int i = 0; i < ingredientCount; i++) {
                // Each ingredient is read through IngredientInfo$$Parcelable with the shared
                // identityMap, so an ingredient written earlier only as a key comes back as the
                // same instance.
                ingredients.add(IngredientInfo$$Parcelable.read(parcel, identityMap));
            }
        }
        details.ingredients = ingredients;
        details.lastModified = parcel.readString();
        details.category = parcel.readString();
        int starRatingFlag = parcel.readInt();
        Double starRating;
        if (starRatingFlag < 0) {
            starRating = null;
        } else {
            // readDouble mirrors the writer's writeDouble; any type mismatch would desynchronize
            // the stream.
            starRating = parcel.readDouble();
        }
        details.starRating = starRating;
        // Registering the finished object under the parcel's key lets later back-references to
        // that key return it.
        identityMap.put(id, details);
        return details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped instance: either the one passed to the constructor or the one built by
     * read via CREATOR.
     */
    @Override
    public DishDetails getParcel() {
        return dishDetails$$0;
    }
}
