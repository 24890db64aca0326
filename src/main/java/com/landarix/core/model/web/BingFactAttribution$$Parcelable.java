/*
 * Moves a BingFactAttribution through an Android Parcel as an identity int followed by seeMoreUrl
 * and then providerDisplayName; read takes them in that order. This order is the reverse of the
 * field declarations in BingFactAttribution, and only the agreement between read and write counts.
 * Passing one IdentityCollection through the calls lets an attribution referenced twice in a pass
 * be written once and read back as one object.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingFactAttribution$$Parcelable
        implements Parcelable, ParcelWrapper<BingFactAttribution> {
    public final BingFactAttribution bingFactAttribution$$0;
    /**
     * Android looks up this field by the name CREATOR, so it must stay public static.
     */
    public static final Creator<BingFactAttribution$$Parcelable> CREATOR = new BingFactAttribution$$Parcelable$1();

    public BingFactAttribution$$Parcelable(BingFactAttribution bingFactAttribution) {
        bingFactAttribution$$0 = bingFactAttribution;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bingFactAttribution$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Consumes identity, seeMoreUrl, then providerDisplayName, mirroring write; a swap here alone
     * would put each string into the other field.
     */
    public static BingFactAttribution read(Parcel parcel, IdentityCollection identityCollection) {
        BingFactAttribution bingFactAttribution;
        int identity = parcel.readInt();
        // A repeated identity returns the attribution already read in this pass; a still-reserved
        // one signals an unfinished object, and the read throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BingFactAttribution) identityCollection.get(identity);
        }
        // Held under a reservation while the two strings are read, then filed under its parcel
        // identity.
        int reservation = identityCollection.reserve();
        bingFactAttribution = new BingFactAttribution();
        identityCollection.put(reservation, bingFactAttribution);
        bingFactAttribution.seeMoreUrl = parcel.readString();
        bingFactAttribution.providerDisplayName = parcel.readString();
        identityCollection.put(identity, bingFactAttribution);
        return bingFactAttribution;
    }

    public static void write(BingFactAttribution bingFactAttribution, Parcel parcel, int i, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(bingFactAttribution);
        // -1 means not yet written in this pass; otherwise the identity alone stands in for the
        // whole object.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(bingFactAttribution));
        parcel.writeString(bingFactAttribution.seeMoreUrl);
        parcel.writeString(bingFactAttribution.providerDisplayName);
    }

    public BingFactAttribution getParcel() {
        return bingFactAttribution$$0;
    }
}
