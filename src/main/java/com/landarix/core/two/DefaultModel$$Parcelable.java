/*
 * Wraps a DefaultModel so it can travel through an Android Parcel as an identity key followed by
 * its four response strings. The parcel holds no field names, so write and read must keep the same
 * string order. If a model is repeated within one parcel, only its key is written and the reader
 * returns the instance it already built.
 */
package com.landarix.core.two;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DefaultModel$$Parcelable implements Parcelable, ParcelWrapper<DefaultModel> {
    /**
     * Android finds this static field by the name CREATOR when it unparcels the wrapper.
     */
    public static final Parcelable.Creator<DefaultModel$$Parcelable> CREATOR = new DefaultModel$$Parcelable$1();
    public final DefaultModel defaultModel$$0;

    public DefaultModel$$Parcelable(DefaultModel model) {
        this.defaultModel$$0 = model;
    }

    @Override
    public DefaultModel getParcel() {
        return this.defaultModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.defaultModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DefaultModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this model was already written to this parcel, so just the key
        // is written.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(model));
        // The long spoken text comes first here, unlike the order in DefaultModel.make; read must
        // follow this order, not that of make.
        parcel.writeString(model.spokenResponseLong);
        parcel.writeString(model.spokenResponse);
        parcel.writeString(model.writtenResponse);
        parcel.writeString(model.writtenResponseLong);
    }

    public static DefaultModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DefaultModel) identityMap.get(identity);
        }
        // Registers the empty model under a reserved slot before filling its strings.
        int reservedKey = identityMap.reserve();
        DefaultModel model = new DefaultModel();
        identityMap.put(reservedKey, model);
        model.spokenResponseLong = parcel.readString();
        model.spokenResponse = parcel.readString();
        model.writtenResponse = parcel.readString();
        model.writtenResponseLong = parcel.readString();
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
