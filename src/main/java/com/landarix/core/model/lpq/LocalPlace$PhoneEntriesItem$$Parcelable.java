/*
 * Writes one LocalPlace.PhoneEntriesItem into a Parcel as an identity key followed by its number
 * and category strings, and reads it back in that order. When LocalPlace$$Parcelable calls it for
 * each phone entry, both share one IdentityCollection, so a repeated entry becomes a key reference
 * instead of a second copy.
 */
package com.landarix.core.model.lpq;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalPlace$PhoneEntriesItem$$Parcelable
        implements Parcelable, ParcelWrapper<LocalPlace.PhoneEntriesItem>
{
    
    public static final Creator<LocalPlace$PhoneEntriesItem$$Parcelable> CREATOR=new LocalPlace$PhoneEntriesItem$$Parcelable$1();
    public final LocalPlace.PhoneEntriesItem phoneEntriesItem$$0;
    
    public LocalPlace$PhoneEntriesItem$$Parcelable( final LocalPlace.PhoneEntriesItem param )
        {
        this.phoneEntriesItem$$0=param;
        }
    
    /**
     * A key seen before returns the instance already built. A new key reserves a slot, reads
     * number before category, then registers the entry under the stream key so later references
     * resolve to it.
     */
    public static LocalPlace.PhoneEntriesItem read( final Parcel parcel,final IdentityCollection identityCollection )
        {
        final int parcelId=parcel.readInt();
        if(identityCollection.containsKey(parcelId))
            {
            if(identityCollection.isReserved(parcelId))
                {
                // Thrown when the key exists but is still reserved, because that entry's own read
                // has not completed.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
            return(LocalPlace.PhoneEntriesItem)identityCollection.get(parcelId);
            }
        else
            {
            final int reserve=identityCollection.reserve();
            final LocalPlace.PhoneEntriesItem phoneEntriesItem=new LocalPlace.PhoneEntriesItem();
            identityCollection.put(reserve,phoneEntriesItem);
            phoneEntriesItem.number=parcel.readString();
            phoneEntriesItem.category=parcel.readString();
            identityCollection.put(parcelId,phoneEntriesItem);
            return phoneEntriesItem;
            }
        }
    
    /**
     * getKey returns -1 for an entry not yet written; then put assigns a new key, which is written
     * before number and category. Swapping those two strings here without swapping them in read
     * would exchange the two fields on the way back.
     */
    public static void write( final LocalPlace.PhoneEntriesItem phoneEntriesItem,final Parcel parcel,final int n,final IdentityCollection identityCollection )
        {
        final int key=identityCollection.getKey(phoneEntriesItem);
        if(key!=-1)
            {
            parcel.writeInt(key);
            }
        else
            {
            parcel.writeInt(identityCollection.put(phoneEntriesItem));
            parcel.writeString(phoneEntriesItem.number);
            parcel.writeString(phoneEntriesItem.category);
            }
        }
    
    @Override
    public int describeContents()
        {
        return 0;
        }
    
    @Override
    public LocalPlace.PhoneEntriesItem getParcel()
        {
        return this.phoneEntriesItem$$0;
        }
    
    @Override
    public void writeToParcel( final Parcel parcel,final int n )
        {
        write(this.phoneEntriesItem$$0,parcel,n,new IdentityCollection());
        }
}
