/*
 * Converts a BingImage to and from an Android Parcel. Four URI fields go through
 * BingUri$$Parcelable, while ints and strings are written directly. Because the parcel carries no
 * field names, read and write must list the nine fields in the same order. A shared
 * IdentityCollection turns a repeated object into an id on write and back into the same instance
 * on read.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingImage$$Parcelable
        implements Parcelable, ParcelWrapper {

    public static final Parcelable.Creator<BingImage$$Parcelable> CREATOR = new BingImage$$Parcelable$1();
    public final BingImage bingImage$$0;

    public BingImage$$Parcelable(
            BingImage bingImage) {
        bingImage$$0 = bingImage;
    }

    /**
     * Resolves a previously seen id to the stored instance, or rejects an id whose object is still
     * being built. Otherwise it creates a BingImage and fills its fields in write's order.
     */
    public static BingImage read(
            Parcel parcel,
            IdentityCollection identityCollection) {
        int identity;
        BingImage bingimage;
        identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (BingImage) identityCollection.get(identity);
            }
        }
        // Reserve a slot first so instance loops are detected while reading
        int reservation = identityCollection.reserve();
        bingimage = new BingImage();
        identityCollection.put(reservation, bingimage);
        // The same collection is passed to every nested URI read, keeping all objects of this
        // parcel in one id space.
        bingimage.contentUrl = BingUri$$Parcelable.read(parcel, identityCollection);
        bingimage.hostPageUrl = BingUri$$Parcelable.read(parcel, identityCollection);
        // Ints and strings sit between the URI reads at fixed positions. Moving any one of them
        // shifts every later field.
        bingimage.contentSize = parcel.readInt();
        bingimage.width = parcel.readInt();
        bingimage.name = parcel.readString();
        bingimage.webSearchUrl = BingUri$$Parcelable.read(parcel, identityCollection);
        bingimage.encodingFormat = parcel.readString();
        bingimage.height = parcel.readInt();
        bingimage.thumbnailUrl = BingUri$$Parcelable.read(parcel, identityCollection);
        // Stores the finished image under the id from the parcel, so later references to it
        // resolve here.
        identityCollection.put(identity, bingimage);
        return bingimage;
    }

    /**
     * Emits only the existing id for an image already written in this pass. Otherwise it emits a
     * new id and then the fields in the order read consumes them.
     */
    public static void write(
            BingImage bingimage,
            Parcel parcel,
            int i,
            IdentityCollection identityCollection) {
        int key;
        key = identityCollection.getKey(bingimage);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(bingimage));
        BingUri$$Parcelable.write(bingimage.contentUrl, parcel, i, identityCollection);
        BingUri$$Parcelable.write(bingimage.hostPageUrl, parcel, i, identityCollection);
        // Size, width and height are written as raw ints, so an unset value goes out as 0.
        parcel.writeInt(bingimage.contentSize);
        parcel.writeInt(bingimage.width);
        parcel.writeString(bingimage.name);
        BingUri$$Parcelable.write(bingimage.webSearchUrl, parcel, i, identityCollection);
        parcel.writeString(bingimage.encodingFormat);
        parcel.writeInt(bingimage.height);
        BingUri$$Parcelable.write(bingimage.thumbnailUrl, parcel, i, identityCollection);
    }

    public int describeContents() {
        return 0;
    }

    public BingImage getParcel() {
        return bingImage$$0;
    }

    public void writeToParcel(
            Parcel parcel,
            int i) {
        // A fresh collection per top-level write scopes ids to this single parcel.
        write(bingImage$$0, parcel, i, new IdentityCollection());
    }


}
