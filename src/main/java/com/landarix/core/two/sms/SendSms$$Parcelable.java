/*
 * Moves a SendSms through an Android Parcel. writeToParcel and the CREATOR's createFromParcel each
 * start a new IdentityCollection and call the static write and read; the wrappers of enclosing
 * objects can call these too, passing their own collection. Each object goes out as an identity
 * number, and its fields follow only the first time it appears. A SendSms reached twice in one
 * parcel therefore comes back as a single shared instance rather than two copies.
 */
package com.landarix.core.two.sms;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sms.Sms$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendSms$$Parcelable
        implements Parcelable, ParcelWrapper<SendSms>
{

    public final SendSms sendSms$$0;

    public SendSms$$Parcelable(SendSms sendSms$$2) {
        sendSms$$0 = sendSms$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(sendSms$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Fields must be written in the same order that read consumes them: sendSmsNow, then
     * smsContent, then emptyBodyOk. The transient sending flag is never written.
     */
    public static void write(SendSms sendSms$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$1) {
        // A key of -1 means this object has not yet been written into the current parcel, so its
        // fields must follow.
        int identity$$1 = identityCollection$$1 .getKey(sendSms$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            identity$$1 = identityCollection$$1 .put(sendSms$$1);
            parcel$$1 .writeInt(identity$$1);
            // Booleans travel as 1 or 0, and read treats only 1 as true.
            parcel$$1 .writeInt(((sendSms$$1.sendSmsNow)?1 :0));
            // The nested Sms shares this identity collection, so an Sms referenced more than once
            // is written once and restored as one object.
            Sms$$Parcelable.write(sendSms$$1.smsContent, parcel$$1, flags, identityCollection$$1);
            parcel$$1 .writeInt(((sendSms$$1.emptyBodyOk)?1 :0));
        }
    }

    @Override
    public SendSms getParcel() {
        return sendSms$$0;
    }

    public static SendSms read(Parcel parcel$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = parcel$$0 .readInt();
        SendSms sendSms$$2;
        if (identityCollection$$0 .containsKey(identity$$0)) {
            if (identityCollection$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SendSms)identityCollection$$0 .get(identity$$0);
        } else {
            int reservation$$0 = identityCollection$$0 .reserve();
            // The new instance is registered under a reservation before its fields are read.
            // Because sending is not in the parcel, it keeps its default of false.
            sendSms$$2 = new SendSms();
            identityCollection$$0 .put(reservation$$0, sendSms$$2);
            sendSms$$2 .sendSmsNow = ((parcel$$0 .readInt() == 1));
            sendSms$$2 .smsContent = Sms$$Parcelable.read(parcel$$0, identityCollection$$0);
            sendSms$$2 .emptyBodyOk = ((parcel$$0 .readInt() == 1));
            // Storing the object under the written identity lets later back-references in the same
            // parcel return this exact instance.
            identityCollection$$0 .put(identity$$0, sendSms$$2);
            return sendSms$$2;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SendSms$$Parcelable> CREATOR = new SendSms$$Parcelable$1();
}
