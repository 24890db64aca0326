/*
 * Carries a BingRelatedSearch through an Android Parcel. Its record is the instance's int id
 * followed by text, displayText and webSearchUrl, with the URL handed to BingUri$$Parcelable under
 * the same IdentityCollection. Because the collection is shared, two related searches in one
 * parcel that point to the same BingUri instance come back pointing to one shared object again.
 * writeToParcel and CREATOR start a fresh collection, while nested callers pass their own.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for BingRelatedSearch; read and write must consume and emit fields in the same order.
 */
public class BingRelatedSearch$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.web.BingRelatedSearch> {
    public final com.landarix.core.model.web.BingRelatedSearch bingRelatedSearch$$0;
    public static final Parcelable.Creator<BingRelatedSearch$$Parcelable> CREATOR = new BingRelatedSearch$$Parcelable$1();

    public BingRelatedSearch$$Parcelable(com.landarix.core.model.web.BingRelatedSearch bingRelatedSearch) {
        bingRelatedSearch$$0 = bingRelatedSearch;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bingRelatedSearch$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.web.BingRelatedSearch read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // An id that is reserved but not yet bound to a finished object signals a
                // reference loop, and the read throws.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.web.BingRelatedSearch) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.web.BingRelatedSearch bingRelatedSearch = new com.landarix.core.model.web.BingRelatedSearch();
        // Registering the empty instance first keeps it in the collection while the nested BingUri
        // read runs.
        identityCollection.put(reservation, bingRelatedSearch);
        bingRelatedSearch.text = parcel.readString();
        bingRelatedSearch.displayText = parcel.readString();
        // BingUri$$Parcelable.read consumes its own id and fields here, so it must stay third,
        // matching the write order.
        bingRelatedSearch.webSearchUrl = com.landarix.core.model.web.BingUri$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, bingRelatedSearch);
        return bingRelatedSearch;
    }

    public static void write(com.landarix.core.model.web.BingRelatedSearch bingRelatedSearch, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(bingRelatedSearch);
        if (identity != -1) {
            // This related search was already written through this collection, so only the id goes
            // out and the fields are not repeated.
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(bingRelatedSearch));
        parcel.writeString(bingRelatedSearch.text);
        // Null strings are allowed by writeString and come back as null from readString.
        parcel.writeString(bingRelatedSearch.displayText);
        com.landarix.core.model.web.BingUri$$Parcelable.write(bingRelatedSearch.webSearchUrl, parcel, flags, identityCollection);
    }

    public com.landarix.core.model.web.BingRelatedSearch getParcel() {
        return bingRelatedSearch$$0;
    }
}
