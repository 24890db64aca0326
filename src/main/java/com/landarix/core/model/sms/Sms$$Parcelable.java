/*
 * Parcels an Sms with the Parceler runtime. write emits an identity key, then the recipient field
 * through SmsAddressField$$Parcelable, then the body, and read consumes the same three items in
 * the same order. The IdentityCollection passed down from an enclosing wrapper lets an Sms reached
 * twice in one pass be written once and restored as one instance.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Sms$$Parcelable implements Parcelable, ParcelWrapper<Sms> {

    public static final Creator<Sms$$Parcelable> CREATOR = new Creator<Sms$$Parcelable>() {
        @Override
        public Sms$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Sms$$Parcelable(Sms$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Sms$$Parcelable[] newArray(int size) {
            return new Sms$$Parcelable[size];
        }
    };
    public final Sms sms$$0;

    public Sms$$Parcelable(Sms sms$$2) {
        sms$$0 = sms$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the earlier instance when the key is already known; a reserved key means this Sms is
     * still under construction, which is treated as a loop.
     */
    public static Sms read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int int$$0 = parcel$$1.readInt();
        if (identityMap$$0.containsKey(int$$0)) {
            if (identityMap$$0.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Sms) identityMap$$0.get(int$$0);
        }
        int key$$0 = identityMap$$0.reserve();
        Sms sms$$1 = new Sms();
        identityMap$$0.put(key$$0, sms$$1);
        // Assigned directly, so the setTo rule that turns an address with no numbers into null is
        // not applied to parceled data.
        sms$$1.to = SmsAddressField$$Parcelable.read(parcel$$1, identityMap$$0);
        sms$$1.body = parcel$$1.readString();
        identityMap$$0.put(int$$0, sms$$1);
        return sms$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags$$0) {
        write(sms$$0, parcel$$2, flags$$0, new IdentityCollection());
    }

    /**
     * The recipient must be written before the body because read takes them in that order.
     */
    public static void write(Sms sms$$3, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        int key$$1 = identityMap$$1.getKey(sms$$3);
        if (key$$1 != -1) {
            parcel$$3.writeInt(key$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(sms$$3));
            SmsAddressField$$Parcelable.write(sms$$3.to, parcel$$3, flags$$1, identityMap$$1);
            parcel$$3.writeString(sms$$3.body);
        }
    }

    @Override
    public Sms getParcel() {
        return sms$$0;
    }
}
