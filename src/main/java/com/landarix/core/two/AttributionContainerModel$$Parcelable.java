/*
 * Wraps an AttributionContainerModel for passage through an Android Parcel. The parcel holds only
 * an identity key followed by the nested attribution, which is delegated to
 * Attribution$$Parcelable with the same IdentityCollection so shared instances stay shared after
 * reading.
 */
package com.landarix.core.two;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AttributionContainerModel$$Parcelable implements Parcelable, ParcelWrapper<AttributionContainerModel> {
    /**
     * Android finds this static field by the name CREATOR when it unparcels the wrapper.
     */
    public static final Parcelable.Creator<AttributionContainerModel$$Parcelable> CREATOR = new AttributionContainerModel$$Parcelable$1();
    public final AttributionContainerModel attributionContainerModel$$0;

    public AttributionContainerModel$$Parcelable(AttributionContainerModel model) {
        this.attributionContainerModel$$0 = model;
    }

    @Override
    public AttributionContainerModel getParcel() {
        return this.attributionContainerModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.attributionContainerModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AttributionContainerModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this model was already written, so only its key is written and
        // the reader returns the earlier instance.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The new key goes out first; read expects this int before the attribution data.
        parcel.writeInt(identityMap.put(model));
        Attribution$$Parcelable.write(model.attribution, parcel, flags, identityMap);
    }

    public static AttributionContainerModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AttributionContainerModel) identityMap.get(identity);
        }
        // Registers the empty model before the nested attribution read, so that read shares a map
        // that already holds it.
        int reservedKey = identityMap.reserve();
        AttributionContainerModel model = new AttributionContainerModel();
        identityMap.put(reservedKey, model);
        model.attribution = Attribution$$Parcelable.read(parcel, identityMap);
        // Also files the model under the key from the parcel so later references to that key
        // resolve to it.
        identityMap.put(identity, model);
        return model;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }
}
