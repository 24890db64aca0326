/*
 * Serializes an EmailAddressField into an Android Parcel and back as three length-prefixed lists
 * in fixed order: valid emails, then disambiguation entries, then missing address strings.
 * ValidEmail and DisambiguateEmail elements are handed to their own parcel classes with the same
 * IdentityCollection, so an object repeated anywhere in the graph is written in full once and
 * afterwards only as an index. writeToParcel starts a new collection, while Email$$Parcelable
 * calls the static write and read directly with its own.
 */
package com.landarix.core.model.email;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class EmailAddressField$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.landarix.core.model.email.EmailAddressField> {
    public final com.landarix.core.model.email.EmailAddressField emailAddressField$$0;
    public static final Parcelable.Creator<EmailAddressField$$Parcelable> CREATOR = new EmailAddressField$$Parcelable$1();

    public EmailAddressField$$Parcelable(com.landarix.core.model.email.EmailAddressField emailAddressField$$2) {
        this.emailAddressField$$0 = emailAddressField$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        write(this.emailAddressField$$0,parcel$$3,flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.email.EmailAddressField emailAddressField$$2, android.os.Parcel parcel$$4, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 the first time this instance is met in the parcel; a repeat writes
        // only the stored index.
        int weakIndex$$0 = identityMap$$0.getKey(emailAddressField$$2);
        if (weakIndex$$0 != -1)  {
            parcel$$4.writeInt(weakIndex$$0);
        } else {
            // put registers the instance and returns the index written ahead of its fields, and
            // the reader uses that index for later back-references.
            parcel$$4.writeInt(identityMap$$0.put(emailAddressField$$2));

            // Each list is a count followed by its elements, with -1 standing for null. For
            // example, two valid emails write 2 and then two ValidEmail records, while an empty
            // list writes just 0.
            if (emailAddressField$$2.validEmails == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(emailAddressField$$2.validEmails.size());
                for (ValidEmail arg_stash$$1 : emailAddressField$$2.validEmails) {
                    ValidEmail$$Parcelable.write(arg_stash$$1,parcel$$4,flags$$0,identityMap$$0);
                }
            }
            // The order valid, disambiguate, missing differs from the field declaration order, and
            // read follows it exactly; changing one side alone shifts every later value.
            if (emailAddressField$$2.disambiguateEmails == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(emailAddressField$$2.disambiguateEmails.size());
                for (DisambiguateEmail arg_stash$$1 : emailAddressField$$2.disambiguateEmails) {
                    DisambiguateEmail$$Parcelable.write(arg_stash$$1,parcel$$4,flags$$0,identityMap$$0);
                }
            }
            if (emailAddressField$$2.missingEmails == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(emailAddressField$$2.missingEmails.size());
                for (String arg_stash$$2 : emailAddressField$$2.missingEmails) {
                    // Entries are written as plain strings without identity tracking, so equal
                    // strings are stored in full each time. Parcel.writeString also accepts a null
                    // entry.
                    parcel$$4.writeString(arg_stash$$2);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.core.model.email.EmailAddressField getParcel() {
        return this.emailAddressField$$0;
    }

    public static com.landarix.core.model.email.EmailAddressField read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$1) {
        List<DisambiguateEmail> disambiguateEmails$$0$$converted;
        List<ValidEmail> validEmails$$0$$converted;
        List<String> missingEmails$$0$$converted;
        int weakIndex$$1 = parcel$$5.readInt();
        if (identityMap$$1.containsKey(weakIndex$$1))  {
            // A reserved index cannot supply a finished object, so reading stops with an
            // exception.
            if (identityMap$$1.isReserved(weakIndex$$1))  {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.email.EmailAddressField) identityMap$$1.get(weakIndex$$1);
        }
        // The empty object is registered before its lists are read, so nested back-references
        // receive this instance.
        int weakIndex$$2$$converted = identityMap$$1.reserve();
        com.landarix.core.model.email.EmailAddressField emailAddressField$$1 = new com.landarix.core.model.email.EmailAddressField();
        identityMap$$1.put(weakIndex$$2$$converted, emailAddressField$$1);
        int size$$1$$converted = parcel$$5.readInt();
        List<ValidEmail> list$$1$$converted;
        // A negative count restores null, and zero yields an empty list.
        if (size$$1$$converted < 0) {
            list$$1$$converted = null;
        } else {
            list$$1$$converted = new ArrayList<ValidEmail>(size$$1$$converted);
            for (int i$$1$$converted = 0;i$$1$$converted < size$$1$$converted;i$$1$$converted++) {
                com.landarix.core.model.email.ValidEmail arg$$converted = ValidEmail$$Parcelable.read(parcel$$5,identityMap$$1);
                list$$1$$converted.add(arg$$converted);
            }
        }
        validEmails$$0$$converted = list$$1$$converted;
        emailAddressField$$1.validEmails = validEmails$$0$$converted;
        // The second count belongs to the disambiguation list, matching the write order.
        int size$$0$$converted = parcel$$5.readInt();
        List<DisambiguateEmail> list$$0$$converted;
        if (size$$0$$converted < 0) {
            list$$0$$converted = null;
        } else {
            list$$0$$converted = new ArrayList<DisambiguateEmail>(size$$0$$converted);
            for (int i$$0$$converted = 0;i$$0$$converted < size$$0$$converted;i$$0$$converted++) {
                com.landarix.core.model.email.DisambiguateEmail arg$$0$$converted = DisambiguateEmail$$Parcelable.read(parcel$$5,identityMap$$1);
                list$$0$$converted.add(arg$$0$$converted);
            }
        }
        disambiguateEmails$$0$$converted = list$$0$$converted;
        emailAddressField$$1.disambiguateEmails = disambiguateEmails$$0$$converted;
        // The third count covers the missing-address strings, each read with readString, so a null
        // entry comes back null.
        int size$$2$$converted = parcel$$5.readInt();
        List<String> list$$2$$converted;
        if (size$$2$$converted < 0) {
            list$$2$$converted = null;
        } else {
            list$$2$$converted = new ArrayList<String>(size$$2$$converted);
            for (int i$$2$$converted = 0;i$$2$$converted < size$$2$$converted;i$$2$$converted++) {
                String arg$$1$$converted = parcel$$5.readString();
                String item$$1$$converted = arg$$1$$converted;
                list$$2$$converted.add(item$$1$$converted);
            }
        }
        missingEmails$$0$$converted = list$$2$$converted;
        emailAddressField$$1.missingEmails = missingEmails$$0$$converted;
        // The object is stored under the index read from the parcel, the one later back-references
        // in the stream carry.
        identityMap$$1.put(weakIndex$$1,emailAddressField$$1);
        return emailAddressField$$1;
    }
}
