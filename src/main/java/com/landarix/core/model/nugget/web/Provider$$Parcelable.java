/*
 * Lets a Provider cross Android component boundaries with the Parceler library. writeToParcel
 * starts write with a fresh IdentityCollection, and CREATOR starts read with another. Each object
 * is tagged with an int identity, so an instance seen twice in one parcel is written once and read
 * back as the same instance. The name string is the only field written and read.
 */
package com.landarix.core.model.nugget.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Provider; read and write must consume and emit fields in the same order.
 */
public class Provider$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.web.Provider> {
    public final com.landarix.core.model.nugget.web.Provider provider$$0;
    public static final Parcelable.Creator<Provider$$Parcelable> CREATOR = new Provider$$Parcelable$1();

    public Provider$$Parcelable(com.landarix.core.model.nugget.web.Provider provider) {
        provider$$0 = provider;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(provider$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.nugget.web.Provider read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // An identity that is already in the table but still only reserved names an instance not
        // yet built. There is nothing to return, so reading stops with an exception.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.nugget.web.Provider) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.nugget.web.Provider provider = new com.landarix.core.model.nugget.web.Provider();
        identityCollection.put(reservation, provider);
        provider.name = parcel.readString();
        // Filing the instance under the identity read from the parcel lets later back-references
        // in the same parcel return this exact object.
        identityCollection.put(identity, provider);
        return provider;
    }

    public static void write(com.landarix.core.model.nugget.web.Provider provider, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for a Provider not yet in this table; otherwise only its identity is
        // written. For example, one Provider written twice emits its identity and name first, then
        // just the identity.
        int identity = identityCollection.getKey(provider);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(provider));
        parcel.writeString(provider.name);
    }

    public com.landarix.core.model.nugget.web.Provider getParcel() {
        return provider$$0;
    }
}
