/*
 * Moves a ProvidersModel and its TV provider list through an Android Parcel. writeToParcel opens a
 * new identity table for the static write, which emits an identity int, then the list length or
 * -1, then each provider through that provider's own wrapper with the same table. The static read
 * takes the items back in that exact order, so the two methods must change together.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProvidersModel$$Parcelable implements Parcelable, ParcelWrapper<ProvidersModel> {
    public static final Creator<ProvidersModel$$Parcelable> CREATOR = new ProvidersModel$$Parcelable$1();
    public final ProvidersModel providersModel$$0;

    public ProvidersModel$$Parcelable(ProvidersModel providersModel) {
        this.providersModel$$0 = providersModel;
    }

    public ProvidersModel getParcel() {
        return this.providersModel$$0;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(this.providersModel$$0, out, flags, new IdentityCollection());
    }

    /**
     * A model already written under this table is emitted as its key only. A fresh one gets a new
     * key, then its list.
     */
    public static void write(ProvidersModel providersModel, Parcel parcel, int parcelFlags, IdentityCollection identity) {
        int identity2 = identity.getKey(providersModel);
        if (identity2 != -1) {
            parcel.writeInt(identity2);
            return;
        }
        parcel.writeInt(identity.put(providersModel));
        // A null list writes -1 and no entries; for example, three providers write key, 3 and then
        // three provider records.
        if (providersModel.providers == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(providersModel.providers.size());
        for (TvProviderModel TvProviderModel : providersModel.providers) {
            TvProviderModel$$Parcelable.write(TvProviderModel, parcel, parcelFlags, identity);
        }
    }

    public static ProvidersModel read(Parcel parcel, IdentityCollection identity) {
        int identity2 = parcel.readInt();
        // A known, filled key returns the existing instance. A key that is still only reserved
        // makes reading stop with an exception.
        if (identity.containsKey(identity2)) {
            if (!identity.isReserved(identity2)) {
                return (ProvidersModel) identity.get(identity2);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The empty model is registered under the reserved key before its providers are read,
        // since its constructor takes no stream data.
        int key = identity.reserve();
        ProvidersModel providersModel = new ProvidersModel();
        identity.put(key, providersModel);
        List<TvProviderModel> list;
        int size = parcel.readInt();
        // A negative length restores null, and zero restores an empty list.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(TvProviderModel$$Parcelable.read(parcel, identity));
            }
        }
        providersModel.providers = list;
        identity.put(identity2, providersModel);
        return providersModel;
    }

    public int describeContents() {
        return 0;
    }
}
