/*
 * Moves a single IngredientInfo through an Android Parcel. write emits an identity key, then
 * writes strings directly and each boxed Integer, Double or Boolean as a presence flag plus value;
 * read decodes the same sequence in the same order. DishDetails$$Parcelable calls both static
 * methods for each list entry and passes its own IdentityCollection, so keys here stay consistent
 * with the enclosing recipe.
 */
package com.landarix.core.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IngredientInfo$$Parcelable implements Parcelable, ParcelWrapper<IngredientInfo> {
    public static final Parcelable.Creator<IngredientInfo$$Parcelable> CREATOR = new IngredientInfo$$Parcelable$1();

    public final IngredientInfo ingredientInfo$$0;

    public IngredientInfo$$Parcelable(IngredientInfo info) {
        ingredientInfo$$0 = info;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ingredientInfo$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * This is called directly with a shared identity map when the ingredient is part of a larger
     * graph, or through writeToParcel with a new map when the ingredient is parcelled alone.
     */
    public static void write(IngredientInfo info, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(info);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // Write order from here to metricUnit is the contract with read; any change must be
            // made in both methods.
            parcel.writeInt(identityMap.put(info));
            parcel.writeString(info.preparationNotes);
            if (info.ingredientID == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(info.ingredientID);
            }
            parcel.writeString(info.htmlName);
            parcel.writeString(info.unit);
            // Double layout is -1 for null, otherwise 1 and the value, so a quantity of 0.5 writes
            // 1 then 0.5.
            if (info.quantity == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(info.quantity);
            }
            parcel.writeString(info.metricDisplayQuantity);
            parcel.writeString(info.displayQuantity);
            parcel.writeString(info.name);
            // Boolean has three states: null writes -1, true writes 1 then 1, and false writes 1
            // then 0.
            if (info.usuallyOnHand == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(info.usuallyOnHand ? 1 : 0);
            }
            if (info.metricQuantity == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(info.metricQuantity);
            }
            parcel.writeString(info.department);
            parcel.writeString(info.metricUnit);
        }
    }

    public static IngredientInfo read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // A reserved key means the object is still being built, so the read stops with an
            // exception rather than returning it.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IngredientInfo) identityMap.get(id);
        }
        // The instance is registered before its fields are read, following the same pattern the
        // other wrappers use with the shared identity map.
        int reservation = identityMap.reserve();
        IngredientInfo info = new IngredientInfo();
        identityMap.put(reservation, info);
        info.preparationNotes = parcel.readString();
        int ingredientIdFlag = parcel.readInt();
        Integer ingredientId;
        if (ingredientIdFlag < 0) {
            ingredientId = null;
        } else {
            ingredientId = parcel.readInt();
        }
        info.ingredientID = ingredientId;
        info.htmlName = parcel.readString();
        info.unit = parcel.readString();
        int quantityFlag = parcel.readInt();
        Double quantity;
        if (quantityFlag < 0) {
            quantity = null;
        } else {
            quantity = parcel.readDouble();
        }
        info.quantity = quantity;
        info.metricDisplayQuantity = parcel.readString();
        info.displayQuantity = parcel.readString();
        info.name = parcel.readString();
        int usuallyOnHandFlag = parcel.readInt();
        Boolean usuallyOnHand;
        if (usuallyOnHandFlag < 0) {
            usuallyOnHand = null;
        } else {
            // Only 1 decodes as true; 0 or any other int decodes as false.
            usuallyOnHand = parcel.readInt() == 1;
        }
        info.usuallyOnHand = usuallyOnHand;
        int metricQuantityFlag = parcel.readInt();
        Double metricQuantity;
        if (metricQuantityFlag < 0) {
            metricQuantity = null;
        } else {
            metricQuantity = parcel.readDouble();
        }
        info.metricQuantity = metricQuantity;
        info.department = parcel.readString();
        info.metricUnit = parcel.readString();
        // The object is stored under the parcel key so a later reference to this ingredient in the
        // same parcel resolves to this object.
        identityMap.put(id, info);
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public IngredientInfo getParcel() {
        return ingredientInfo$$0;
    }
}
