/*
 * Writes a LocalPlace into an Android Parcel and rebuilds it field by field, in one fixed order
 * that read and write must share exactly. Nested values go through the static read and write of
 * the matching wrapper classes, and all of them share one IdentityCollection. That way an object
 * met twice in one parcel has its fields written once, and later occurrences carry only its key.
 * Null lists and Booleans are written as -1, other lists carry a count, and non-null Booleans
 * carry a 1 flag. writeToParcel and the CREATOR each start with a fresh IdentityCollection, so
 * shared references are kept only within one parcel.
 */
package com.landarix.core.model.lpq;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.generalized.Amount$$Parcelable;
import com.landarix.core.model.generalized.SetOfTime$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalPlace$$Parcelable
        implements Parcelable, ParcelWrapper<LocalPlace>
{
    
    /**
     * The Parcelable framework finds this static field by name when it rebuilds an instance; it
     * delegates to read with a new IdentityCollection.
     */
    public static final Creator<LocalPlace$$Parcelable> CREATOR=new LocalPlace$$Parcelable$1();
    /**
     * The wrapped place: getParcel returns it and writeToParcel serialises it.
     */
    public final LocalPlace localPlace$$0;
    
    public LocalPlace$$Parcelable( final LocalPlace param )
        {
        localPlace$$0=param;}
    
    /**
     * The first int is the key that write assigned. A key already in the collection means the same
     * object was written earlier in this parcel and only its key was emitted, so the cached
     * instance is returned and shared references survive the round trip.
     */
    public static LocalPlace read( final Parcel parcel,final IdentityCollection identityCollection )
        {
        final int parcelId=parcel.readInt();
        if(identityCollection.containsKey(parcelId))
            {
            // A key that is present but still reserved belongs to an object whose own read has not
            // finished; reading stops with an exception instead of recursing.
            if(identityCollection.isReserved(parcelId))
                {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
            return(LocalPlace)identityCollection.get(parcelId);
            }
        else
            {
            // The new instance takes a reserved slot in the collection before any of its fields
            // are read, so the nested reads that follow run with it already registered.
            final int reserve=identityCollection.reserve();
            final LocalPlace localPlace=new LocalPlace();
            identityCollection.put(reserve,localPlace);
            // Lists use a count prefix: a negative count gives null, and 0 gives an empty list,
            // not null. For a count of 2 the loop reads two EmailEntriesItem records and breaks
            // when n reaches 2.
            final int emailCount=parcel.readInt();
            ArrayList<LocalPlace.EmailEntriesItem> emailEntries;
            if(emailCount<0)
                {
                emailEntries=null;}
            else
                {
                final ArrayList<LocalPlace.EmailEntriesItem> emailList=new ArrayList<LocalPlace.EmailEntriesItem>(emailCount);
                int n=0;
                while(true)
                    {
                    // Assigned inside the loop so that a count of 0 still sets emailEntries to the
                    // empty list before the break.
                    emailEntries=emailList;
                    if(n>=emailCount)
                        {
                        break;}
                    emailList.add(LocalPlace$EmailEntriesItem$$Parcelable.read(parcel,identityCollection));
                    ++n;
                    }
                }
            localPlace.emailEntries=emailEntries;
            // Every read from here on must keep the same order as write; swapping two lines would
            // make each call consume another field's bytes and corrupt the rest of the record.
            localPlace.hours=SetOfTime$$Parcelable.read(parcel,identityCollection);
            localPlace.timeToClose=Amount$$Parcelable.read(parcel,identityCollection);
            localPlace.defaultPhone=parcel.readString();
            localPlace.bearingFromUser=Amount$$Parcelable.read(parcel,identityCollection);
            int phoneCount=parcel.readInt();
            ArrayList<LocalPlace.PhoneEntriesItem> phoneEntries;
            if(phoneCount<0)
                {
                phoneEntries=null;}
            else
                {
                final ArrayList<LocalPlace.PhoneEntriesItem> phoneList=new ArrayList<LocalPlace.PhoneEntriesItem>(phoneCount);
                int n2=0;
                while(true)
                    {
                    phoneEntries=phoneList;
                    if(n2>=phoneCount)
                        {
                        break;}
                    phoneList.add(LocalPlace$PhoneEntriesItem$$Parcelable.read(parcel,identityCollection));
                    ++n2;
                    }
                }
            localPlace.phoneEntries=phoneEntries;
            localPlace.hoursToday=SetOfTime$$Parcelable.read(parcel,identityCollection);
            localPlace.timeToOpen=Amount$$Parcelable.read(parcel,identityCollection);
            localPlace.distanceFromUser=Amount$$Parcelable.read(parcel,identityCollection);
            Boolean alwaysOpen;
            // A negative flag gives null; otherwise a second int follows, and only 1 gives true.
            // For example, true was written as 1 then 1, and false as 1 then 0.
            if(parcel.readInt()<0)
                {
                alwaysOpen=null;}
            else
                {
                alwaysOpen=(parcel.readInt()==1);
                }
            localPlace.alwaysOpen=alwaysOpen;
            localPlace.defaultEmail=parcel.readString();
            localPlace.name=parcel.readString();
            Boolean openNow;
            // Same three-state layout as alwaysOpen, written as an if/else chain; the second int
            // is read only when the flag is not negative.
            if(parcel.readInt()<0)
                {
                openNow=null;}
            else if(parcel.readInt()==1)
                {
                openNow=true;
                }
            else
                {
                openNow=false;
                }
            localPlace.openNow=openNow;
            localPlace.distanceFromReference=Amount$$Parcelable.read(parcel,identityCollection);
            localPlace.location=MapLocationSpec$$Parcelable.read(parcel,identityCollection);
            // LocalPlaceID has its own wrapper, so a single id object shared by several places is
            // rebuilt once per parcel.
            localPlace.id=LocalPlaceID$$Parcelable.read(parcel,identityCollection);
            final int categoryCount=parcel.readInt();
            ArrayList<LocalPlacesTag> categories;
            if(categoryCount<0)
                {
                categories=null;
                }
            else
                {
                final ArrayList<LocalPlacesTag> categoryList=new ArrayList<LocalPlacesTag>(categoryCount);
                int n3=0;
                while(true)
                    {
                    categories=categoryList;
                    if(n3>=categoryCount)
                        {
                        break;
                        }
                    categoryList.add(LocalPlacesTag$$Parcelable.read(parcel,identityCollection));
                    ++n3;
                    }
                }
            localPlace.categories=categories;
            localPlace.writtenLabel=parcel.readString();
            localPlace.spokenLabelSSML=parcel.readString();
            localPlace.spokenLabel=parcel.readString();
            // Also registered under the key read from the stream, so a later occurrence of that
            // key in the same parcel resolves to this object.
            identityCollection.put(parcelId,localPlace);
            return localPlace;
            }
        }
    
    /**
     * Emits only the key for an object this IdentityCollection has already seen; otherwise it
     * emits a new key followed by every field, in the order read expects. For example, if the
     * categories list holds the same tag twice, the tag's fields are written once and the second
     * entry is only its key. The flags value n is passed unchanged to each nested write.
     */
    public static void write( final LocalPlace localPlace,final Parcel parcel,final int n,final IdentityCollection identityCollection )
        {
        final int key=identityCollection.getKey(localPlace);
        if(key!=-1)
            {
            parcel.writeInt(key);
            }
        else
            {
            // put assigns and returns the new key; read sees it as parcelId.
            parcel.writeInt(identityCollection.put(localPlace));
            final List<LocalPlace.EmailEntriesItem> emailEntries=localPlace.emailEntries;
            if(emailEntries==null)
                {
                // -1 marks a null list; read turns any negative count back into null.
                parcel.writeInt(-1);
                }
            else
                {
                parcel.writeInt(localPlace.emailEntries.size());
                for(final LocalPlace.EmailEntriesItem emailEntriesItem:localPlace.emailEntries)
                    {
                        LocalPlace$EmailEntriesItem$$Parcelable.write(emailEntriesItem,parcel,n,identityCollection);
                    }
                }
            SetOfTime$$Parcelable.write(localPlace.hours,parcel,n,identityCollection);
            Amount$$Parcelable.write(localPlace.timeToClose,parcel,n,identityCollection);
            // Parcel.writeString accepts null and readString returns it as null, so plain strings
            // need no flag.
            parcel.writeString(localPlace.defaultPhone);
            Amount$$Parcelable.write(localPlace.bearingFromUser,parcel,n,identityCollection);
            final List<LocalPlace.PhoneEntriesItem> phoneEntries=localPlace.phoneEntries;

            if(phoneEntries==null)
                {
                parcel.writeInt(-1);
                }
            else
                {
                parcel.writeInt(localPlace.phoneEntries.size());
                for(final LocalPlace.PhoneEntriesItem phoneEntriesItem:localPlace.phoneEntries)
                    {
                    LocalPlace$PhoneEntriesItem$$Parcelable.write(phoneEntriesItem,parcel,n,identityCollection);
                    }
                }
            SetOfTime$$Parcelable.write(localPlace.hoursToday,parcel,n,identityCollection);
            Amount$$Parcelable.write(localPlace.timeToOpen,parcel,n,identityCollection);
            Amount$$Parcelable.write(localPlace.distanceFromUser,parcel,n,identityCollection);
            // Boxed Boolean: -1 for null, otherwise 1 followed by 1 or 0. openNow below uses the
            // same layout.
            if(localPlace.alwaysOpen==null)
                {
                parcel.writeInt(-1);
                }
            else
                {
                parcel.writeInt(1);
                parcel.writeInt(localPlace.alwaysOpen?1:0);
                }
            parcel.writeString(localPlace.defaultEmail);
            parcel.writeString(localPlace.name);
            if(localPlace.openNow==null)
                {
                parcel.writeInt(-1);
                }
            else
                {
                parcel.writeInt(1);
                parcel.writeInt(localPlace.openNow?1:0);
                }
            Amount$$Parcelable.write(localPlace.distanceFromReference,parcel,n,identityCollection);
            MapLocationSpec$$Parcelable.write(localPlace.location,parcel,n,identityCollection);
            LocalPlaceID$$Parcelable.write(localPlace.id,parcel,n,identityCollection);
            final List<LocalPlacesTag> categories=localPlace.categories;
            if(categories==null)
                {
                parcel.writeInt(-1);
                }
            else
                {
                parcel.writeInt(localPlace.categories.size());
                for(final LocalPlacesTag localPlacesTag:localPlace.categories)
                    {
                    LocalPlacesTag$$Parcelable.write(localPlacesTag,parcel,n,identityCollection);
                    }
                }
            // The three label strings close the record, so read takes them last.
            parcel.writeString(localPlace.writtenLabel);
            parcel.writeString(localPlace.spokenLabelSSML);
            parcel.writeString(localPlace.spokenLabel);
            }
        }
    
    /**
     * 0 tells the framework that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents()
        {
        return 0;
        }
    
    @Override
    public LocalPlace getParcel()
        {
        return this.localPlace$$0;
        }
    
    /**
     * A new IdentityCollection per call means keys and shared references are tracked only within
     * this single top-level write.
     */
    @Override
    public void writeToParcel( final Parcel parcel,final int n )
        {
        write(this.localPlace$$0,parcel,n,new IdentityCollection());
        }
    }
