/*
 * Writes one LocalPlace.EmailEntriesItem into a Parcel as an identity key followed by its address
 * and category strings, and reads it back in the same order. When it is nested inside
 * LocalPlace$$Parcelable, it shares that caller's IdentityCollection, so an entry that appears
 * twice is written in full once and referenced by key afterwards.
 */
package com.landarix.core.model.lpq;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalPlace$EmailEntriesItem$$Parcelable
        implements Parcelable, ParcelWrapper<LocalPlace.EmailEntriesItem>
{
    
    public static final Creator<LocalPlace$EmailEntriesItem$$Parcelable> CREATOR=new LocalPlace$EmailEntriesItem$$Parcelable$1();
    public final LocalPlace.EmailEntriesItem emailEntriesItem$$0;
    
    public LocalPlace$EmailEntriesItem$$Parcelable( final LocalPlace.EmailEntriesItem param )
        {
        this.emailEntriesItem$$0=param;
        }
    
    /**
     * Returns the cached instance when the key was seen earlier in this parcel. Otherwise it
     * reserves a slot, reads address then category, and registers the entry under the stream key.
     */
    public static LocalPlace.EmailEntriesItem read( final Parcel parcel,final IdentityCollection identityCollection )
        {
        final int parcelId=parcel.readInt();
        if(identityCollection.containsKey(parcelId))
            {
            if(identityCollection.isReserved(parcelId))
                {
                // Raised when the key is present but still reserved, meaning that entry's own read
                // is still in progress.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
            return(LocalPlace.EmailEntriesItem)identityCollection.get(parcelId);
            }
        else
            {
            final int reserve=identityCollection.reserve();
            final LocalPlace.EmailEntriesItem emailEntriesItem=new LocalPlace.EmailEntriesItem();
            identityCollection.put(reserve,emailEntriesItem);
            emailEntriesItem.address=parcel.readString();
            emailEntriesItem.category=parcel.readString();
            identityCollection.put(parcelId,emailEntriesItem);
            return emailEntriesItem;
            }
        }
    
    /**
     * For an entry written for the first time, put returns a new key, and address and category
     * follow it; both may be null because writeString accepts null. A repeat writes only the key.
     */
    public static void write( final LocalPlace.EmailEntriesItem emailEntriesItem,final Parcel parcel,final int n,final IdentityCollection identityCollection )
        {
        final int key=identityCollection.getKey(emailEntriesItem);
        if(key!=-1)
            {
            parcel.writeInt(key);
            }
        else
            {
            parcel.writeInt(identityCollection.put(emailEntriesItem));
            parcel.writeString(emailEntriesItem.address);
            parcel.writeString(emailEntriesItem.category);
            }
        }
    
    @Override
    public int describeContents()
        {
        return 0;
        }
    
    @Override
    public LocalPlace.EmailEntriesItem getParcel()
        {
        return this.emailEntriesItem$$0;
        }
    
    @Override
    public void writeToParcel( final Parcel parcel,final int n )
        {
        write(this.emailEntriesItem$$0,parcel,n,new IdentityCollection());
        }
}
