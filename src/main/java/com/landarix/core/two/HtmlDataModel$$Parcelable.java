/*
 * Wraps an HtmlDataModel for an Android Parcel. The parcel holds an identity key and then the
 * nested HtmlData, which is handed to HtmlData$$Parcelable along with the same IdentityCollection,
 * so an object shared between models is written once and read back as one instance.
 */
package com.landarix.core.two;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.html.HtmlData$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HtmlDataModel$$Parcelable implements Parcelable, ParcelWrapper<HtmlDataModel> {
    /**
     * Android finds this static field by the name CREATOR when it unparcels the wrapper.
     */
    public static final Parcelable.Creator<HtmlDataModel$$Parcelable> CREATOR = new HtmlDataModel$$Parcelable$1();
    public final HtmlDataModel htmlDataModel$$0;

    public HtmlDataModel$$Parcelable(HtmlDataModel model) {
        this.htmlDataModel$$0 = model;
    }

    @Override
    public HtmlDataModel getParcel() {
        return this.htmlDataModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.htmlDataModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(HtmlDataModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this model is already in the parcel, so only its key is
        // written.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(model));
        HtmlData$$Parcelable.write(model.htmlData, parcel, flags, identityMap);
    }

    public static HtmlDataModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HtmlDataModel) identityMap.get(identity);
        }
        // The model is registered before the nested HtmlData read, so that read sees it in the
        // shared map.
        int reservedKey = identityMap.reserve();
        HtmlDataModel model = new HtmlDataModel();
        identityMap.put(reservedKey, model);
        model.htmlData = HtmlData$$Parcelable.read(parcel, identityMap);
        // Files the model under the parcel's key so later references to that key return it.
        identityMap.put(identity, model);
        return model;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }
}
