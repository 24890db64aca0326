/*
 * Carries a RecipeAuthor through an Android Parcel as an identity key, four strings and a flagged
 * userID. DishDetails$$Parcelable calls write and read with its shared IdentityCollection, so one
 * author referenced several times is sent once.
 */
package com.landarix.core.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RecipeAuthor$$Parcelable implements Parcelable, ParcelWrapper<RecipeAuthor> {
    public static final Parcelable.Creator<RecipeAuthor$$Parcelable> CREATOR = new RecipeAuthor$$Parcelable$1();
    public final RecipeAuthor recipeAuthor$$0;

    public RecipeAuthor$$Parcelable(RecipeAuthor author) {
        recipeAuthor$$0 = author;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(recipeAuthor$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(RecipeAuthor author, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A previously written author costs only one int, its existing key.
        int key = identityMap.getKey(author);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // Fields go out as photoUrl, firstName, lastName, userName, then userID; read depends
            // on this order.
            parcel.writeInt(identityMap.put(author));
            parcel.writeString(author.photoUrl);
            parcel.writeString(author.firstName);
            parcel.writeString(author.lastName);
            parcel.writeString(author.userName);
            // A null userID writes -1; a value such as 7 writes 1 then 7.
            if (author.userID == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(author.userID);
            }
        }
    }

    public static RecipeAuthor read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A key already in the map returns the existing author, or throws if that key is only
        // reserved and the author is not built yet.
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RecipeAuthor) identityMap.get(id);
        }
        int reservation = identityMap.reserve();
        RecipeAuthor author = new RecipeAuthor();
        identityMap.put(reservation, author);
        author.photoUrl = parcel.readString();
        author.firstName = parcel.readString();
        author.lastName = parcel.readString();
        author.userName = parcel.readString();
        int userIdFlag = parcel.readInt();
        Integer userId;
        // Any negative flag restores null; otherwise the next int is the ID.
        if (userIdFlag < 0) {
            userId = null;
        } else {
            userId = parcel.readInt();
        }
        author.userID = userId;
        // The author is registered under the parcel key so later references in the same parcel
        // resolve to it.
        identityMap.put(id, author);
        return author;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RecipeAuthor getParcel() {
        return recipeAuthor$$0;
    }
}
