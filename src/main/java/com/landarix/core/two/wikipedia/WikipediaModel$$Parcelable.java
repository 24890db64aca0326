/*
 * Moves a WikipediaModel through an Android Parcel as an identity number followed by its eight
 * string fields, read back field by field in the same order. writeToParcel and the CREATOR start a
 * fresh IdentityCollection. The nugget wrapper instead passes in its own collection, so a model
 * repeated within one list is written in full only once.
 */
package com.landarix.core.two.wikipedia;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for {@link WikipediaModel}.
 */
public class WikipediaModel$$Parcelable
        implements Parcelable, ParcelWrapper<WikipediaModel> {

    public static final Parcelable.Creator<WikipediaModel$$Parcelable> CREATOR = new WikipediaModel$$Parcelable$1();

    public final WikipediaModel wikipediaModel$$0;

    public WikipediaModel$$Parcelable(WikipediaModel model) {
        wikipediaModel$$0 = model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(wikipediaModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(WikipediaModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A model already in identityMap is written as just its identity. For example, one
        // instance at positions 0 and 1 of a nugget's list is written in full once, then as a
        // single int.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            // Parcel stores no field names, so this write order must match the read order below
            // exactly; swapping two lines would load, say, title into writtenSummaryShort. Null
            // strings pass through writeString and readString as null.
            parcel.writeString(model.image);
            parcel.writeString(model.spokenSummaryLong);
            parcel.writeString(model.writtenSummaryShort);
            parcel.writeString(model.title);
            parcel.writeString(model.writtenSummaryLong);
            parcel.writeString(model.uRI);
            parcel.writeString(model.wikipediaAttribution);
            parcel.writeString(model.spokenSummaryShort);
        }
    }

    @Override
    public WikipediaModel getParcel() {
        return wikipediaModel$$0;
    }

    public static WikipediaModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved identity throws ParcelerRuntimeException; any other known identity returns
        // the instance already read in this pass.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WikipediaModel) identityMap.get(identity);
        }
        // The empty model is stored under a reserved key before its strings are read, then also
        // under the identity read from the parcel.
        int key = identityMap.reserve();
        WikipediaModel model = new WikipediaModel();
        identityMap.put(key, model);
        model.image = parcel.readString();
        model.spokenSummaryLong = parcel.readString();
        model.writtenSummaryShort = parcel.readString();
        model.title = parcel.readString();
        model.writtenSummaryLong = parcel.readString();
        model.uRI = parcel.readString();
        model.wikipediaAttribution = parcel.readString();
        model.spokenSummaryShort = parcel.readString();
        identityMap.put(identity, model);
        return model;
    }

}
