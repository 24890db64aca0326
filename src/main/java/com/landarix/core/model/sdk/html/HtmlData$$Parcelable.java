/*
 * Converts HtmlData to and from an Android Parcel. writeToParcel and the Creator each start a
 * fresh identity table and pass it to the static write and read. Those methods record every
 * instance, so a repeated reference is sent once as an int key and restored as the same object.
 * The nested HtmlHead goes through HtmlHead$$Parcelable using the same table, so its fields sit
 * inside this object's fields in the stream.
 */
package com.landarix.core.model.sdk.html;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for HtmlData; read and write must consume and emit fields in the same order.
 */
public class HtmlData$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.html.HtmlData> {
    /**
     * Holds the wrapped instance, fixed at construction and returned by getParcel.
     */
    public final com.landarix.core.model.sdk.html.HtmlData htmlData$$0;
    public static final Parcelable.Creator<HtmlData$$Parcelable> CREATOR = new HtmlData$$Parcelable$1();

    public HtmlData$$Parcelable(com.landarix.core.model.sdk.html.HtmlData htmlData) {
        htmlData$$0 = htmlData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(htmlData$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sdk.html.HtmlData read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A known key means this instance was already read from this parcel, so the same object is
        // returned and shared references stay shared.
        if (identityCollection.containsKey(identity)) {
            // A key that is still only reserved names an object that is being built, so reading
            // stops rather than returning it half filled.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sdk.html.HtmlData) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sdk.html.HtmlData htmlData = new com.landarix.core.model.sdk.html.HtmlData();
        // Registers the instance before any field is read, so a nested read that points back to
        // this HtmlData finds it instead of recursing.
        identityCollection.put(reservation, htmlData);
        htmlData.htmlHead = com.landarix.core.model.sdk.html.HtmlHead$$Parcelable.read(parcel, identityCollection);
        htmlData.smallScreenHtml = parcel.readString();
        htmlData.largeScreenHtml = parcel.readString();
        htmlData.smallScreenUrl = parcel.readString();
        htmlData.largeScreenUrl = parcel.readString();
        // Binds the writer's key as well, so later back-references carrying that number resolve to
        // this object.
        identityCollection.put(identity, htmlData);
        return htmlData;
    }

    public static void write(com.landarix.core.model.sdk.html.HtmlData htmlData, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(htmlData);
        // getKey gives -1 for an instance not yet written. Any other value means only the key is
        // emitted, so a second appearance of the same object costs one int.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns the new key, and it is written before the fields so the reader sees the
        // identity first.
        parcel.writeInt(identityCollection.put(htmlData));
        // The field order here must match read exactly: head, small HTML, large HTML, small URL,
        // then large URL. Swapping two writes silently swaps the strings on the other side.
        com.landarix.core.model.sdk.html.HtmlHead$$Parcelable.write(htmlData.htmlHead, parcel, flags, identityCollection);
        parcel.writeString(htmlData.smallScreenHtml);
        parcel.writeString(htmlData.largeScreenHtml);
        parcel.writeString(htmlData.smallScreenUrl);
        parcel.writeString(htmlData.largeScreenUrl);
    }

    public com.landarix.core.model.sdk.html.HtmlData getParcel() {
        return htmlData$$0;
    }
}
