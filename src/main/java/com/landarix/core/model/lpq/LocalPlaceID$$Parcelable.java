/*
 * Writes a LocalPlaceID into a Parcel and reads it back. LocalPlaceID declares no fields, so the
 * record is only its identity key. Within one IdentityCollection, every place that refers to the
 * same id object comes back referring to one shared instance.
 */
package com.landarix.core.model.lpq;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalPlaceID$$Parcelable
        implements Parcelable, ParcelWrapper<LocalPlaceID>
{
    
    public static final Creator<LocalPlaceID$$Parcelable> CREATOR=new LocalPlaceID$$Parcelable$1();
    public final LocalPlaceID localPlaceID$$0;
    
    public LocalPlaceID$$Parcelable( final LocalPlaceID param )
        {
        this.localPlaceID$$0=param;
        }
    
    /**
     * A key seen earlier returns the instance already built; a new key yields a fresh LocalPlaceID
     * with nothing to fill, registered under both the reserved slot and the stream key.
     */
    public static LocalPlaceID read( final Parcel parcel,final IdentityCollection identityCollection )
        {
        final int parcelId=parcel.readInt();
        if(identityCollection.containsKey(parcelId))
            {
            if(identityCollection.isReserved(parcelId))
                {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
            return(LocalPlaceID)identityCollection.get(parcelId);
            }
        else
            {
            final int reserve=identityCollection.reserve();
            final LocalPlaceID localPlaceID=new LocalPlaceID();
            identityCollection.put(reserve,localPlaceID);
            identityCollection.put(parcelId,localPlaceID);
            return localPlaceID;
            }
        }
    
    /**
     * The only data written is a key: an existing one for a repeat, or a new one from put for a
     * first occurrence.
     */
    public static void write( final LocalPlaceID localPlaceID,final Parcel parcel,final int n,final IdentityCollection identityCollection )
        {
        final int key=identityCollection.getKey(localPlaceID);
        if(key!=-1)
            {
            parcel.writeInt(key);
            }
        else
            {
            parcel.writeInt(identityCollection.put(localPlaceID));
            }
        }
    
    @Override
    public int describeContents()
        {
        return 0;
        }
    
    @Override
    public LocalPlaceID getParcel()
        {
        return this.localPlaceID$$0;
        }
    
    @Override
    public void writeToParcel( final Parcel parcel,final int n )
        {
        write(this.localPlaceID$$0,parcel,n,new IdentityCollection());
        }
}
