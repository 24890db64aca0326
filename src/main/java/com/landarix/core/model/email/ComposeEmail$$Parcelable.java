/*
 * Flattens a ComposeEmail into an Android Parcel and back in a fixed field order that write and
 * read must keep in step: the focus hint name, then the nested Email, then the three flags as
 * ints. writeToParcel starts a fresh IdentityCollection and hands it to the static write, which
 * passes it on to Email$$Parcelable.write. An object met twice is therefore written once, and
 * after that only as its index. The static read is reached through CREATOR and mirrors the same
 * sequence.
 */
package com.landarix.core.model.email;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ComposeEmail$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.landarix.core.model.email.ComposeEmail> {
    public final com.landarix.core.model.email.ComposeEmail composeEmail$$0;
    public static final Parcelable.Creator<ComposeEmail$$Parcelable> CREATOR = new ComposeEmail$$Parcelable$1();

    public ComposeEmail$$Parcelable(com.landarix.core.model.email.ComposeEmail composeEmail$$2) {
        this.composeEmail$$0 = composeEmail$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        write(this.composeEmail$$0,parcel$$3,flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.email.ComposeEmail composeEmail$$2, android.os.Parcel parcel$$4, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 when this instance has not yet been written to this parcel. Otherwise
        // only its index is written and the fields are skipped, so the reader must return the
        // earlier object for that index.
        int weakIndex$$0 = identityMap$$0.getKey(composeEmail$$2);
        if (weakIndex$$0 != -1)  {
            parcel$$4.writeInt(weakIndex$$0);
        } else {
            parcel$$4.writeInt(identityMap$$0.put(composeEmail$$2));

            com.landarix.core.model.email.ComposeEmail.FocusHint _converted_focusHint = composeEmail$$2.focusHint;
            // The enum is stored by its constant name, or as a null string when there is no hint;
            // for example BODY is written as "BODY".
            parcel$$4.writeString(_converted_focusHint == null ? null : _converted_focusHint.name());
            Email$$Parcelable.write(composeEmail$$2.emailContent,parcel$$4,flags$$0,identityMap$$0);
            // Each boolean takes one int, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel$$4.writeInt(composeEmail$$2.sendEmailNow?1:0);
            parcel$$4.writeInt(composeEmail$$2.emptySubjectOk?1:0);
            parcel$$4.writeInt(composeEmail$$2.emptyBodyOk?1:0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.core.model.email.ComposeEmail getParcel() {
        return this.composeEmail$$0;
    }

    public static com.landarix.core.model.email.ComposeEmail read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$1) {
        com.landarix.core.model.email.ComposeEmail.FocusHint _converted_focusHint;
        boolean sendEmailNow$$0$$converted;
        boolean emptySubjectOk$$0$$converted;
        boolean emptyBodyOk$$0$$converted;
        int weakIndex$$1 = parcel$$5.readInt();
        if (identityMap$$1.containsKey(weakIndex$$1))  {
            // A known index that is still only reserved cannot yield a finished object, so the
            // read stops with an exception instead of returning a placeholder.
            if (identityMap$$1.isReserved(weakIndex$$1))  {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.email.ComposeEmail) identityMap$$1.get(weakIndex$$1);
        }
        // The new empty object is registered before its fields are read, so any nested reference
        // back to it during the Email read resolves to this same instance.
        int weakIndex$$2$$converted = identityMap$$1.reserve();
        com.landarix.core.model.email.ComposeEmail composeEmail$$1 = new com.landarix.core.model.email.ComposeEmail();
        identityMap$$1.put(weakIndex$$2$$converted, composeEmail$$1);
        String ordinal$$converted = parcel$$5.readString();
        // Enum.valueOf throws IllegalArgumentException when the string names no FocusHint
        // constant.
        _converted_focusHint = ordinal$$converted == null ? null : Enum.valueOf(com.landarix.core.model.email.ComposeEmail.FocusHint.class, ordinal$$converted);
        composeEmail$$1.focusHint = _converted_focusHint;
        com.landarix.core.model.email.Email arg$$converted = Email$$Parcelable.read(parcel$$5,identityMap$$1);
        composeEmail$$1.emailContent = arg$$converted;
        sendEmailNow$$0$$converted = parcel$$5.readInt() == 1;
        composeEmail$$1.sendEmailNow = sendEmailNow$$0$$converted;
        emptySubjectOk$$0$$converted = parcel$$5.readInt() == 1;
        composeEmail$$1.emptySubjectOk = emptySubjectOk$$0$$converted;
        emptyBodyOk$$0$$converted = parcel$$5.readInt() == 1;
        composeEmail$$1.emptyBodyOk = emptyBodyOk$$0$$converted;
        // The finished object is also stored under the index read from the parcel, which is the
        // index that later back-references in the stream carry.
        identityMap$$1.put(weakIndex$$1,composeEmail$$1);
        return composeEmail$$1;
    }
}
