/*
 * Turns a HoundBtDevice into an Android Parcel and rebuilds it, using Parceler's identity-tracking
 * helpers. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read. Those two must handle fields in the same order: identity key,
 * setupComplete, address, preferredMode, mode count and modes, then name. A device already written
 * in the same pass is written as its key alone and read back as the object already built.
 */
package com.landarix.android.appcommon.audio.bluetooth.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HoundBtDevice$$Parcelable implements Parcelable, ParcelWrapper<HoundBtDevice> {

    private HoundBtDevice houndBtDevice;
    public static final Parcelable.Creator<HoundBtDevice$$Parcelable> CREATOR = new Parcelable.Creator<HoundBtDevice$$Parcelable>() {
        @Override
        public HoundBtDevice$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel read gets its own identity map, so keys never carry over from one parcel
            // to another.
            return new HoundBtDevice$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HoundBtDevice$$Parcelable[] newArray(int size) {
            return new HoundBtDevice$$Parcelable[size];
        }
    };

    public HoundBtDevice$$Parcelable(HoundBtDevice device) {
        houndBtDevice = device;
    }

    public static HoundBtDevice read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is always the key that write emitted; a key already in the map means this
        // device was read earlier in the same parcel.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HoundBtDevice) identityMap.get(identity);
        }
        // Reserving a slot before reading any fields marks the object as under construction, so a
        // key that points back to it while still reserved is treated as a loop above.
        int reservation = identityMap.reserve();
        HoundBtDevice device = new HoundBtDevice();
        identityMap.put(reservation, device);
        // Booleans travel as ints: 1 reads as true, and any other value reads as false.
        device.setupComplete = parcel.readInt() == 1;
        device.address = parcel.readString();
        device.preferredMode = parcel.readString();
        int modeCount = parcel.readInt();
        ArrayList<String> modes;
        // A count of -1 stands for a null list, as write emits it; a count of zero gives an empty
        // list, so null and empty stay distinct after a round trip.
        if (modeCount < 0) {
            modes = null;
        } else {
            modes = new ArrayList<>(modeCount);
            for (int index = 0; index < modeCount; index++) {
                modes.add(parcel.readString());
            }
        }
        device.availableModes = modes;
        device.name = parcel.readString();
        identityMap.put(identity, device);
        return device;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(houndBtDevice, parcel, flags, new IdentityCollection());
    }

    public static void write(HoundBtDevice device, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(device);
        // -1 means this device has not been written into this parcel yet; otherwise only its key
        // is written, which read resolves to the earlier instance.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(device));
            parcel.writeInt(device.setupComplete ? 1 : 0);
            parcel.writeString(device.address);
            parcel.writeString(device.preferredMode);
            if (device.availableModes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(device.availableModes.size());
                for (String mode : device.availableModes) {
                    parcel.writeString(mode);
                }
            }
            parcel.writeString(device.name);
        }
    }

    @Override
    public HoundBtDevice getParcel() {
        return houndBtDevice;
    }
}
