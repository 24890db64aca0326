/*
 * Moves HtmlHead through an Android Parcel. The static write emits an identity int, then css, then
 * js. The static read consumes that int and either returns an instance already read under that key
 * or builds a new one, filling its two strings in the same order. HtmlData$$Parcelable calls both
 * methods with its own table, so a repeat within one table is sent as a key only.
 */
package com.landarix.core.model.sdk.html;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for HtmlHead; read and write must consume and emit fields in the same order.
 */
public class HtmlHead$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.html.HtmlHead> {
    public final com.landarix.core.model.sdk.html.HtmlHead htmlHead$$0;
    public static final Parcelable.Creator<HtmlHead$$Parcelable> CREATOR = new HtmlHead$$Parcelable$1();

    public HtmlHead$$Parcelable(com.landarix.core.model.sdk.html.HtmlHead htmlHead) {
        htmlHead$$0 = htmlHead;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(htmlHead$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sdk.html.HtmlHead read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A known key returns the very object read earlier, so two references to one head remain
        // one object after unparceling.
        if (identityCollection.containsKey(identity)) {
            // A reserved key names an object still under construction, so the read stops here
            // instead of returning it.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sdk.html.HtmlHead) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sdk.html.HtmlHead htmlHead = new com.landarix.core.model.sdk.html.HtmlHead();
        // Registers the instance under the reserved key before its strings are read.
        identityCollection.put(reservation, htmlHead);
        htmlHead.css = parcel.readString();
        htmlHead.js = parcel.readString();
        identityCollection.put(identity, htmlHead);
        return htmlHead;
    }

    public static void write(com.landarix.core.model.sdk.html.HtmlHead htmlHead, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(htmlHead);
        // A value of -1 means this head has not yet been written with this table. Any other value
        // is its key, and only that int is written.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(htmlHead));
        // css is written before js, and read takes them in that order, so changing either side
        // exchanges the two strings.
        parcel.writeString(htmlHead.css);
        parcel.writeString(htmlHead.js);
    }

    public com.landarix.core.model.sdk.html.HtmlHead getParcel() {
        return htmlHead$$0;
    }
}
