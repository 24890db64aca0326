/*
 * Lets a WikipediaInformationNugget travel through an Android Parcel by wrapping it. The nugget is
 * written as an identity number, then its list size, then one WikipediaModel record per entry, and
 * read back in that same order. An IdentityCollection is passed from the nugget into each model's
 * write and read, so an instance already handled in the same pass is written and restored as a
 * reference rather than a copy. writeToParcel and the CREATOR each start a new collection.
 */
package com.landarix.core.two.wikipedia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for {@link WikipediaInformationNugget}.
 */
public class WikipediaInformationNugget$$Parcelable
        implements Parcelable, ParcelWrapper<WikipediaInformationNugget> {

    /**
     * Android finds a Parcelable's creator through this static field named CREATOR.
     */
    public static final Parcelable.Creator<WikipediaInformationNugget$$Parcelable> CREATOR = new WikipediaInformationNugget$$Parcelable$1();

    public final WikipediaInformationNugget wikipediaInformationNugget$$0;

    public WikipediaInformationNugget$$Parcelable(WikipediaInformationNugget nugget) {
        wikipediaInformationNugget$$0 = nugget;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(wikipediaInformationNugget$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(WikipediaInformationNugget nugget, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A nugget already written in this pass is written as only its identity number, which read
        // resolves back to the same instance.
        int identity = identityMap.getKey(nugget);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(nugget));
            // A null list is written as size -1 and read back as null, while an empty list writes
            // size 0 and reads back as an empty ArrayList. For example, a list of two models
            // writes the identity, then 2, then two full model records.
            if (nugget.wikipediaModels == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(nugget.wikipediaModels.size());
                for (WikipediaModel model : nugget.wikipediaModels) {
                    WikipediaModel$$Parcelable.write(model, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public WikipediaInformationNugget getParcel() {
        return wikipediaInformationNugget$$0;
    }

    public static WikipediaInformationNugget read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the instance already built in this pass. If that identity is
        // still marked reserved, a ParcelerRuntimeException is thrown for an instance loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WikipediaInformationNugget) identityMap.get(identity);
        }
        // The new nugget is stored under a reserved key before its list is read, so the model
        // reads in between share this identityMap. At the end it is also stored under the identity
        // read from the parcel.
        int key = identityMap.reserve();
        WikipediaInformationNugget nugget = new WikipediaInformationNugget();
        identityMap.put(key, nugget);
        int size = parcel.readInt();
        ArrayList<WikipediaModel> list;
        // Any negative size, not only -1, yields a null list.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<WikipediaModel>(size);
            for (int i = 0; i < size; i++) {
                list.add(WikipediaModel$$Parcelable.read(parcel, identityMap));
            }
        }
        nugget.wikipediaModels = list;
        identityMap.put(identity, nugget);
        return nugget;
    }

}
