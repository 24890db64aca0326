/*
 * Wraps a DisambiguatePhoneNumber so it can travel in an Android Parcel through Parceler. write
 * and read share an IdentityCollection that gives each instance an int id. The first time an
 * object is written, its new id is followed by its fields; any later occurrence writes only the
 * id, and read returns the same instance for it. The fields go in a fixed order: id, then
 * candidate count (-1 for null), then each candidate, then contactQueryName. Both methods must
 * keep that order.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DisambiguatePhoneNumber$$Parcelable implements Parcelable, ParcelWrapper<DisambiguatePhoneNumber>
{
    
    
    /**
     * Android's Parcelable contract requires a public static CREATOR field; it routes reads
     * through read with a new identity map.
     */
    public static final Parcelable.Creator<DisambiguatePhoneNumber$$Parcelable> CREATOR = new DisambiguatePhoneNumber$$Parcelable$1();
    
    public final DisambiguatePhoneNumber disambiguatePhoneNumber$$0;

    public DisambiguatePhoneNumber$$Parcelable(DisambiguatePhoneNumber disambiguatePhoneNumber$$2) {
        disambiguatePhoneNumber$$0 = disambiguatePhoneNumber$$2;
    }

    
    public void writeToParcel(Parcel parcel, int flags) {
        write(disambiguatePhoneNumber$$0, parcel, flags, new IdentityCollection());
    }

    
    public static void write(DisambiguatePhoneNumber phoneNumber, Parcel parcel, int flags, IdentityCollection identityMap)
        {
            // -1 means this instance has not been written yet through this identityMap.
            int identity = identityMap.getKey(phoneNumber);
            if (identity != -1) 
                        {
                parcel.writeInt(identity);
            } 
            else 
                        {
                // put records the object and returns its new id, written before the fields so the
                // reader can register the instance under it.
                parcel.writeInt(identityMap.put(phoneNumber));
                if (phoneNumber.disambiguateCandidates == null) 
                                    {
                    // -1 marks a null list, which keeps it distinct from an empty list written as
                    // count 0.
                    parcel.writeInt(-1);
                } 
                else 
                                    {
                    parcel.writeInt(phoneNumber.disambiguateCandidates.size());

                                java.util.Iterator iterator = phoneNumber.disambiguateCandidates.iterator();

                                while (iterator.hasNext())
                    {
                         // Candidates share the same identityMap, so a candidate already written
                         // elsewhere in this parcel becomes just its id.
                         SmsDisambiguationCandidate$$Parcelable.write((com.landarix.core.model.sms.SmsDisambiguationCandidate) iterator.next(), parcel, flags, identityMap);
                    }
                }
                parcel.writeString(phoneNumber.contactQueryName);
            }
        }

    
    public int describeContents() {
        return 0;
    }

    
    public DisambiguatePhoneNumber getParcel() {
        return disambiguatePhoneNumber$$0;
    }

    
    public static DisambiguatePhoneNumber read(Parcel parcel, IdentityCollection identityMap)
                {
            int identity = parcel.readInt();
            // An id seen before returns the stored instance; an id that is only reserved means
            // that object is still being built, so reading throws.
            if (identityMap.containsKey(identity))
            {
                if (identityMap.isReserved(identity)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                return (DisambiguatePhoneNumber) identityMap.get(identity);
            }
                   // The fresh object is registered before its fields are read, so nested reads
                   // that refer back to it get this same instance.
                   int reservation = identityMap.reserve();
                   com.landarix.core.model.sms.DisambiguatePhoneNumber disambiguatePhoneNumber = new com.landarix.core.model.sms.DisambiguatePhoneNumber();
            identityMap.put(reservation, disambiguatePhoneNumber);
            int length = parcel.readInt();
                    if (length<0) {
                         disambiguatePhoneNumber.disambiguateCandidates = null;
                    } else {
                        // Pre-sized to the written count and filled by reading that many
                        // candidates in order.
                        java.util.ArrayList arrylst = new java.util.ArrayList(length);
                        int index = 0;
                        while (index < length) {
                            arrylst.add(SmsDisambiguationCandidate$$Parcelable.read(parcel, identityMap));
                            ++index;
                        }
                        disambiguatePhoneNumber.disambiguateCandidates = arrylst;
                    }

                    disambiguatePhoneNumber.contactQueryName = parcel.readString();
                    // Also stores the object under the id read from the parcel, so later
                    // occurrences of that id resolve to it.
                    identityMap.put(identity, disambiguatePhoneNumber);
                    return disambiguatePhoneNumber;
                }
}
