/*
 * Moves a SiteLink through an Android Parcel as its identity int, then its text string, then its
 * link, which the link type's own wrapper writes. The outer record and the nested link share one
 * identity table, so the static write and read must keep that order and pass the same table down.
 * A containing wrapper can hand in its own table, which lets a link object shared by several site
 * links travel only once.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for SiteLink; read and write must consume and emit fields in the same order.
 */
public class SiteLink$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.web.SiteLink> {
    public final com.landarix.core.model.web.SiteLink siteLink$$0;
    public static final Parcelable.Creator<SiteLink$$Parcelable> CREATOR = new SiteLink$$Parcelable$1();

    public SiteLink$$Parcelable(com.landarix.core.model.web.SiteLink siteLink) {
        siteLink$$0 = siteLink;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(siteLink$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.web.SiteLink read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.web.SiteLink) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.web.SiteLink siteLink = new com.landarix.core.model.web.SiteLink();
        identityCollection.put(reservation, siteLink);
        siteLink.text = parcel.readString();
        // Reads the link only after the text to match write, and passes the same table so the
        // nested read takes up exactly the records the nested write emitted.
        siteLink.link = com.landarix.core.model.web.BingUri$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, siteLink);
        return siteLink;
    }

    public static void write(com.landarix.core.model.web.SiteLink siteLink, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(siteLink);
        // As in the other wrappers, -1 from getKey means this site link is new to the table.
        // Otherwise only its identity int is written, and neither text nor link follows.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(siteLink));
        parcel.writeString(siteLink.text);
        com.landarix.core.model.web.BingUri$$Parcelable.write(siteLink.link, parcel, flags, identityCollection);
    }

    public com.landarix.core.model.web.SiteLink getParcel() {
        return siteLink$$0;
    }
}
