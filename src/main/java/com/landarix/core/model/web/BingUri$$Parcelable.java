/*
 * Carries a BingUri through an Android Parcel as its int id followed by value and pingUrlSuffix.
 * BingNewsArticle$$Parcelable and BingRelatedSearch$$Parcelable call the static read and write
 * with their own IdentityCollection. As a result, one BingUri shared by several objects in a
 * parcel is written once and restored as one instance. writeToParcel and CREATOR start a fresh
 * collection for a BingUri parceled alone.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for BingUri; read and write must consume and emit fields in the same order.
 */
public class BingUri$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.web.BingUri> {
    public final com.landarix.core.model.web.BingUri bingUri$$0;
    public static final Parcelable.Creator<BingUri$$Parcelable> CREATOR = new BingUri$$Parcelable$1();

    public BingUri$$Parcelable(com.landarix.core.model.web.BingUri bingUri) {
        bingUri$$0 = bingUri;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bingUri$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.web.BingUri read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // An id that is reserved but not yet bound to a finished object marks a reference
                // loop, and the read throws.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.web.BingUri) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.web.BingUri bingUri = new com.landarix.core.model.web.BingUri();
        identityCollection.put(reservation, bingUri);
        // value is read before pingUrlSuffix because write emits them in that order; swapping
        // either side would exchange the two strings without any error.
        bingUri.value = parcel.readString();
        bingUri.pingUrlSuffix = parcel.readString();
        identityCollection.put(identity, bingUri);
        return bingUri;
    }

    public static void write(com.landarix.core.model.web.BingUri bingUri, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(bingUri);
        if (identity != -1) {
            // This BingUri was already written through this collection, so the id alone stands for
            // it.
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(bingUri));
        parcel.writeString(bingUri.value);
        parcel.writeString(bingUri.pingUrlSuffix);
    }

    public com.landarix.core.model.web.BingUri getParcel() {
        return bingUri$$0;
    }
}
