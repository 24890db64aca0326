/*
 * Wraps a CodeShare so Android can write it into a Parcel and rebuild it from one. An
 * IdentityCollection records each instance, so an instance is written in full only once and is
 * referred to by an int key after that. writeToParcel starts a fresh collection and calls write,
 * which emits the key and, the first time, the nested AirlineFlightNumber. read consumes values in
 * that same order.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CodeShare$$Parcelable
        implements Parcelable, ParcelWrapper<CodeShare> {

    public final CodeShare codeShare$$0;

    public CodeShare$$Parcelable(CodeShare codeShare) {
        codeShare$$0 = codeShare;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.landarix.core.two.flight.CodeShare$$Parcelable.write(codeShare$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CodeShare codeShare, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey gives -1 for an instance not yet written in this pass. Any other value means the
        // instance is already in the parcel, so only its key is written.
        int key = identity.getKey(codeShare);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(codeShare));
            com.landarix.core.two.flight.AirlineFlightNumber$$Parcelable.write(codeShare.airlineFlightNumber, parcel, flags, identity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CodeShare getParcel() {
        return codeShare$$0;
    }

    public static final Parcelable.Creator<CodeShare$$Parcelable> CREATOR
            = new CodeShare$$Parcelable$1();

    public static CodeShare read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CodeShare) identity.get(key);
        } else {
            // A slot is reserved before the nested value is read. If that value leads back to this
            // reserved slot, read throws instead of recursing forever.
            int reservedKey = identity.reserve();
            CodeShare codeShare = new CodeShare();
            identity.put(reservedKey, codeShare);
            codeShare.airlineFlightNumber = com.landarix.core.two.flight.AirlineFlightNumber$$Parcelable.read(parcel, identity);
            // The instance is stored under the key taken from the parcel, so any later reference
            // with that key returns this same object.
            identity.put(key, codeShare);
            return codeShare;
        }
    }

}
