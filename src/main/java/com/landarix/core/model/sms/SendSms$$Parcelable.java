/*
 * Wraps a SendSms for an Android Parcel through Parceler's identity scheme. An instance already
 * written becomes its id alone. Otherwise the new id is followed by sendSmsNow, the nested Sms and
 * emptyBodyOk. read consumes exactly that sequence, so the two must stay in step.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendSms$$Parcelable implements Parcelable, ParcelWrapper<SendSms>
{
    
    
    public static final Parcelable.Creator<SendSms$$Parcelable> CREATOR = new SendSms$$Parcelable$1();
    
    public final SendSms sendSms$$0;

    public SendSms$$Parcelable(SendSms sendSms$$2) {
        sendSms$$0 = sendSms$$2;
    }

    
    public void writeToParcel(Parcel parcel, int flags) {
        write(sendSms$$0, parcel, flags, new IdentityCollection());
    }

    
    public static void write(com.landarix.core.model.sms.SendSms sendSms, Parcel parcel, int flags, IdentityCollection identityMap)
        {
            int identity = identityMap.getKey(sendSms);
            if (identity != -1)
            {
                parcel.writeInt(identity);
            }
            else
            {
                parcel.writeInt(identityMap.put(sendSms));
                // Booleans travel as int 1 or 0; read treats only 1 as true.
                parcel.writeInt(sendSms.sendSmsNow ? 1 : 0);
                // The nested Sms is written through its own wrapper with the same identityMap, so
                // its data sits between the two flags.
                Sms$$Parcelable.write(sendSms.smsContent, parcel, flags, identityMap);
                parcel.writeInt(sendSms.emptyBodyOk ? 1 : 0);
            }
        }

    
    public int describeContents() {
        return 0;
    }

    
    public SendSms getParcel() {
        return sendSms$$0;
    }

    
    public static SendSms read(Parcel parcel, IdentityCollection identityMap)
                {
            int identity = parcel.readInt();
            if (identityMap.containsKey(identity))
            {
                if (identityMap.isReserved(identity)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                return (SendSms) identityMap.get(identity);
            }
                   // Reserves an id and registers the new object before reading the nested Sms, so
                   // a reference back to this SendSms from inside resolves to it.
                   int reservation = identityMap.reserve();
                   com.landarix.core.model.sms.SendSms sendSms = new com.landarix.core.model.sms.SendSms();
            identityMap.put(reservation, sendSms);
            sendSms.sendSmsNow = parcel.readInt() == 1;
                    sendSms.smsContent = Sms$$Parcelable.read(parcel, identityMap);
                    sendSms.emptyBodyOk = parcel.readInt() == 1;
                    // Registers the finished object under the id read from the parcel, so later
                    // occurrences of that id return this instance.
                    identityMap.put(identity, sendSms);
                    return sendSms;
                }
}
