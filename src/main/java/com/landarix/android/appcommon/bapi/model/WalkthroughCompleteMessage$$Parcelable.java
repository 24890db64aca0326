/*
 * Carries a WalkthroughCompleteMessage across an Android Parcel. writeToParcel and the CREATOR
 * each start a new IdentityCollection and call the static write or read. Callers can also pass a
 * shared collection to those statics, so a message referenced twice is written once. The record is
 * an identity int followed by seven strings and two ints. read assigns them back in the same
 * sequence, so adding or moving a field means changing write and read together.
 */
package com.landarix.android.appcommon.bapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for WalkthroughCompleteMessage (as Parceler generates it), with the wire order title, then subtitle, then imageUrl, then imageWidth, then imageHeight, then buttonLeftLabel, then buttonLeftUrl, then buttonRightLabel, then buttonRightUrl.
 */
public class WalkthroughCompleteMessage$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage> {
    private com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage walkthroughCompleteMessage$$0;
    /**
     * Required by Android's Parcelable contract; it rebuilds the wrapper from a parcel and sizes
     * arrays for typed array reads.
     */
    public static final Parcelable.Creator<WalkthroughCompleteMessage$$Parcelable> CREATOR = new Parcelable.Creator<WalkthroughCompleteMessage$$Parcelable>() {
        @Override
        public WalkthroughCompleteMessage$$Parcelable createFromParcel(Parcel parcel) {
            return new WalkthroughCompleteMessage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public WalkthroughCompleteMessage$$Parcelable[] newArray(int size) {
            return new WalkthroughCompleteMessage$$Parcelable[size];
        }
    };

    /**
     * Holds the message by reference; nothing is copied until writeToParcel runs.
     */
    public WalkthroughCompleteMessage$$Parcelable(com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage walkthroughCompleteMessage$$2) {
        walkthroughCompleteMessage$$0 = walkthroughCompleteMessage$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(walkthroughCompleteMessage$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A message already in the collection is written as its key alone. Otherwise put assigns a new
     * key, which is written first so read can register the object under it, and the fields follow.
     * With two references to one message, the first write emits the key and then nine values, and
     * the second emits only that key.
     */
    public static void write(com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage walkthroughCompleteMessage$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(walkthroughCompleteMessage$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(walkthroughCompleteMessage$$2));
            parcel.writeString(walkthroughCompleteMessage$$2.title);
            parcel.writeString(walkthroughCompleteMessage$$2.subtitle);
            parcel.writeString(walkthroughCompleteMessage$$2.imageUrl);
            // Width and height go as ints between the image URL and the button strings; read must
            // take them at the same point.
            parcel.writeInt(walkthroughCompleteMessage$$2.imageWidth);
            parcel.writeInt(walkthroughCompleteMessage$$2.imageHeight);
            parcel.writeString(walkthroughCompleteMessage$$2.buttonLeftLabel);
            parcel.writeString(walkthroughCompleteMessage$$2.buttonLeftUrl);
            parcel.writeString(walkthroughCompleteMessage$$2.buttonRightLabel);
            parcel.writeString(walkthroughCompleteMessage$$2.buttonRightUrl);
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage getParcel() {
        return walkthroughCompleteMessage$$0;
    }

    /**
     * Returns the object already built for a known identity, throws for one still marked reserved,
     * and otherwise builds a new message.
     */
    public static com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage) identityCollection.get(identity);
        } else {
            // The empty message is stored under a reservation before any field is read, and the
            // identity from the parcel is mapped to it only after all nine values are read.
            int reservation = identityCollection.reserve();
            com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage walkthroughCompleteMessage$$1 = new com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage();
            identityCollection.put(reservation, walkthroughCompleteMessage$$1);
            walkthroughCompleteMessage$$1.title = parcel.readString();
            walkthroughCompleteMessage$$1.subtitle = parcel.readString();
            walkthroughCompleteMessage$$1.imageUrl = parcel.readString();
            walkthroughCompleteMessage$$1.imageWidth = parcel.readInt();
            walkthroughCompleteMessage$$1.imageHeight = parcel.readInt();
            walkthroughCompleteMessage$$1.buttonLeftLabel = parcel.readString();
            walkthroughCompleteMessage$$1.buttonLeftUrl = parcel.readString();
            walkthroughCompleteMessage$$1.buttonRightLabel = parcel.readString();
            walkthroughCompleteMessage$$1.buttonRightUrl = parcel.readString();
            identityCollection.put(identity, walkthroughCompleteMessage$$1);
            return walkthroughCompleteMessage$$1;
        }
    }

    /**
     * 0 means the parcel holds no file descriptors; every value here is a string or an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
