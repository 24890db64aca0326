/*
 * Wraps an InteractionModel for an Android Parcel, as an identity key, the flag as an int, then
 * the text. Write and read must keep that order, because the parcel holds no field names. A model
 * seen again within one parcel is stored as its key alone.
 */
package com.landarix.core.two;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InteractionModel$$Parcelable implements Parcelable, ParcelWrapper<InteractionModel> {
    /**
     * Android finds this static field by the name CREATOR when it unparcels the wrapper.
     */
    public static final Parcelable.Creator<InteractionModel$$Parcelable> CREATOR = new InteractionModel$$Parcelable$1();
    public final InteractionModel interactionModel$$0;

    public InteractionModel$$Parcelable(InteractionModel model) {
        this.interactionModel$$0 = model;
    }

    @Override
    public InteractionModel getParcel() {
        return this.interactionModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.interactionModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(InteractionModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this model was already written, so only the key goes out.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(model));
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(model.meInteracting ? 1 : 0);
        parcel.writeString(model.interactionText);
    }

    public static InteractionModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InteractionModel) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        InteractionModel model = new InteractionModel();
        identityMap.put(reservedKey, model);
        // Only 1 reads as true; 0 or any other value gives false.
        boolean meInteracting = parcel.readInt() == 1;
        model.meInteracting = meInteracting;
        model.interactionText = parcel.readString();
        // Stores the finished model under the parcel's key so repeated keys resolve to it.
        identityMap.put(identity, model);
        return model;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }
}
