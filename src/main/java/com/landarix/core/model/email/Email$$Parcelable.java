/*
 * Writes an Email into an Android Parcel and reads it back, storing cc, bcc, subject, to and body
 * in that order, and read must consume the same order. The three address fields go through
 * EmailAddressField$$Parcelable with the same IdentityCollection. One EmailAddressField object
 * used for both cc and bcc is therefore written once, and its second use becomes an index.
 * writeToParcel and CREATOR each start a new collection for a top-level Email.
 */
package com.landarix.core.model.email;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class Email$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.landarix.core.model.email.Email> {
    public final com.landarix.core.model.email.Email email$$0;
    public static final Parcelable.Creator<Email$$Parcelable> CREATOR = new Email$$Parcelable$1();

    public Email$$Parcelable(com.landarix.core.model.email.Email email$$2) {
        this.email$$0 = email$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        write(this.email$$0,parcel$$3,flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.email.Email email$$2, android.os.Parcel parcel$$4, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 from getKey means this Email is being seen for the first time in this parcel;
        // otherwise only the earlier index is written.
        int weakIndex$$0 = identityMap$$0.getKey(email$$2);
        if (weakIndex$$0 != -1)  {
            parcel$$4.writeInt(weakIndex$$0);
        } else {
            parcel$$4.writeInt(identityMap$$0.put(email$$2));

            // The order here is cc, bcc, subject, to, body, not the declaration order, and read
            // relies on exactly this sequence.
            EmailAddressField$$Parcelable.write(email$$2.cc,parcel$$4,flags$$0,identityMap$$0);
            EmailAddressField$$Parcelable.write(email$$2.bcc,parcel$$4,flags$$0,identityMap$$0);
            parcel$$4.writeString(email$$2.subject);
            EmailAddressField$$Parcelable.write(email$$2.to,parcel$$4,flags$$0,identityMap$$0);
            parcel$$4.writeString(email$$2.body);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.core.model.email.Email getParcel() {
        return this.email$$0;
    }

    public static com.landarix.core.model.email.Email read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$1) {
        com.landarix.core.model.email.EmailAddressField cc$$0$$converted;
        com.landarix.core.model.email.EmailAddressField bcc$$0$$converted;
        String subject$$0$$converted;
        com.landarix.core.model.email.EmailAddressField to$$0$$converted;
        String body$$0$$converted;
        int weakIndex$$1 = parcel$$5.readInt();
        if (identityMap$$1.containsKey(weakIndex$$1))  {
            // A reserved index cannot supply a finished Email, so reading stops with an exception.
            if (identityMap$$1.isReserved(weakIndex$$1))  {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.email.Email) identityMap$$1.get(weakIndex$$1);
        }
        // The empty Email is registered before its address fields are read, so back-references
        // from inside them resolve to this instance.
        int weakIndex$$2$$converted = identityMap$$1.reserve();
        com.landarix.core.model.email.Email email$$1 = new com.landarix.core.model.email.Email();
        identityMap$$1.put(weakIndex$$2$$converted, email$$1);
        com.landarix.core.model.email.EmailAddressField arg$$converted = EmailAddressField$$Parcelable.read(parcel$$5,identityMap$$1);
        cc$$0$$converted = arg$$converted;
        // Fields are assigned directly rather than through Email's setters. The hasContent check
        // therefore does not run, and an EmailAddressField with all lists empty comes back as that
        // object, not as null.
        email$$1.cc = cc$$0$$converted;
        com.landarix.core.model.email.EmailAddressField arg$$1$$converted = EmailAddressField$$Parcelable.read(parcel$$5,identityMap$$1);
        bcc$$0$$converted = arg$$1$$converted;
        email$$1.bcc = bcc$$0$$converted;
        String arg$$2$$converted = parcel$$5.readString();
        subject$$0$$converted = arg$$2$$converted;
        email$$1.subject = subject$$0$$converted;
        com.landarix.core.model.email.EmailAddressField arg$$3$$converted = EmailAddressField$$Parcelable.read(parcel$$5,identityMap$$1);
        to$$0$$converted = arg$$3$$converted;
        email$$1.to = to$$0$$converted;
        String arg$$4$$converted = parcel$$5.readString();
        body$$0$$converted = arg$$4$$converted;
        email$$1.body = body$$0$$converted;
        // The Email is stored under the index read from the parcel, which later references in the
        // stream will carry.
        identityMap$$1.put(weakIndex$$1,email$$1);
        return email$$1;
    }
}
