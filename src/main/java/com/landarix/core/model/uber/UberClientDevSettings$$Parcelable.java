/*
 * Carries UberClientDevSettings through an Android Parcel as an identity key followed by the
 * nullable useSandboxApi flag. write and read must keep the same int layout. The
 * IdentityCollection passed through both lets an instance that appears again in one parcel be
 * written as its key and restored as the earlier object.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberClientDevSettings$$Parcelable
        implements Parcelable, ParcelWrapper<UberClientDevSettings> {
    public static final Parcelable.Creator<UberClientDevSettings$$Parcelable> CREATOR;
    public final UberClientDevSettings uberClientDevSettings$$0;

    static {
        CREATOR = new UberClientDevSettings$$Parcelable$1();
    }

    public UberClientDevSettings$$Parcelable(UberClientDevSettings settings) {
        this.uberClientDevSettings$$0 = settings;
    }

    public static UberClientDevSettings read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        // A known key returns the instance that was read earlier. A key still reserved means that
        // instance is still being built, so an exception ends the read.
        if (identityMap.containsKey(readInt)) {
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UberClientDevSettings) identityMap.get(readInt);
        }
        int reserve = identityMap.reserve();
        UberClientDevSettings uberClientDevSettings = new UberClientDevSettings();
        identityMap.put(reserve, uberClientDevSettings);
        // The Boolean takes one or two ints. A negative marker means null; otherwise a second int
        // follows, where 1 is true. For example, write emits -1 alone for null, or 1 then 0 for
        // false, which reads back as false.
        uberClientDevSettings.useSandboxApi = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        identityMap.put(readInt, uberClientDevSettings);
        return uberClientDevSettings;
    }

    public static void write(UberClientDevSettings uberClientDevSettings, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(uberClientDevSettings);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(uberClientDevSettings));
        // The null case returns right after the -1 marker because no value int follows it.
        if (uberClientDevSettings.useSandboxApi == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(uberClientDevSettings.useSandboxApi ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UberClientDevSettings getParcel() {
        return this.uberClientDevSettings$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.uberClientDevSettings$$0, parcel, flags, new IdentityCollection());
    }
}
