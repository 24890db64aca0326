/*
 * Parcels a ListItemIdentity, which nests its parent ResultIdentity, by delegating the parent to
 * ResultIdentity$$Parcelable with the same IdentityCollection. A parent shared by several items is
 * therefore written once and read back as one object. The record is handle, itemIndex, parent,
 * showFull, uuid and timestamp, and read consumes them in that order. writeToParcel and CREATOR
 * each start with an empty collection.
 */
package com.landarix.android.two.resolver.identity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ListItemIdentity$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.two.resolver.identity.ListItemIdentity>
{

    /**
     * Object written by writeToParcel and handed back by getParcel.
     */
    private com.landarix.android.two.resolver.identity.ListItemIdentity identity;

    public ListItemIdentity$$Parcelable(com.landarix.android.two.resolver.identity.ListItemIdentity identity) {
        this.identity = identity;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final static android.os.Parcelable.Creator<com.landarix.android.two.resolver.identity.ListItemIdentity$$Parcelable> CREATOR = new Creator<com.landarix.android.two.resolver.identity.ListItemIdentity$$Parcelable>() {

        public com.landarix.android.two.resolver.identity.ListItemIdentity$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.landarix.android.two.resolver.identity.ListItemIdentity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.landarix.android.two.resolver.identity.ListItemIdentity$$Parcelable[] newArray(int size) {
            return new com.landarix.android.two.resolver.identity.ListItemIdentity$$Parcelable[size] ;
        }

    }
    ;

    @Override
    public int describeContents() {
        // No special parcel contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(identity, parcel, flags, new IdentityCollection());
    }

    /**
     * A known instance is reduced to its key; otherwise the key from put precedes the fields. The
     * parent is written before showFull, so changing the order on either side breaks reading.
     */
    public static void write(com.landarix.android.two.resolver.identity.ListItemIdentity listitemidentity, android.os.Parcel parcel, int i, IdentityCollection identityCollection) {
        int handle = identityCollection.getKey(listitemidentity);
        if (handle!=(-1)) {
            parcel.writeInt(handle);
        } else {
            parcel.writeInt(identityCollection.put(listitemidentity));
            parcel.writeInt(listitemidentity.itemIndex);
            // Passing the shared collection lets the parent become a back reference when it
            // already appeared earlier in the same parcel.
            com.landarix.android.two.resolver.identity.ResultIdentity$$Parcelable.write(listitemidentity.parentIdentity, parcel, i, identityCollection);
            parcel.writeInt(((listitemidentity.showFull)?(1):(0)));
            parcel.writeSerializable(listitemidentity.uuid);
            parcel.writeSerializable(listitemidentity.timestamp);
        }
    }

    @Override
    public com.landarix.android.two.resolver.identity.ListItemIdentity getParcel() {
        return identity;
    }

    public static com.landarix.android.two.resolver.identity.ListItemIdentity read(android.os.Parcel parcel, IdentityCollection identityCollection) {

        int handle = parcel.readInt();
        if (identityCollection.containsKey(handle)) {
            // A reserved handle points at an object whose read has started but not finished, so it
            // cannot be returned.
            if (identityCollection.isReserved(handle)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.android.two.resolver.identity.ListItemIdentity)identityCollection.get(handle));
        } else {
            // Reserving before the nested parent read marks this item as in progress for any
            // lookup made during that read.
            int reservation = identityCollection.reserve();
            int itemIndex = parcel.readInt();
            ResultIdentity parentIdentity = ResultIdentity$$Parcelable.read(parcel, identityCollection);
            // The constructor copies uuid and timestamp from the parent; the values read below
            // then replace them with the ones the item was written with.
            com.landarix.android.two.resolver.identity.ListItemIdentity listitemidentity = new com.landarix.android.two.resolver.identity.ListItemIdentity(itemIndex, parentIdentity);
            // Registered under the reservation before the remaining fields are read and assigned
            // directly.
            identityCollection.put(reservation, listitemidentity);
            // Only 1 means true.
            boolean showFull = parcel.readInt()==1;
            listitemidentity.showFull = showFull;
            java.util.UUID uUID;
            uUID = ((java.util.UUID)(parcel.readSerializable())) ;
            listitemidentity.uuid = uUID;
            java.util.Date date;
            date = ((java.util.Date)(parcel.readSerializable())) ;
            listitemidentity.timestamp = date;
            identityCollection.put(handle, listitemidentity);
            return (listitemidentity);
        }
    }

}
