/*
 * Wraps a SmallTalkModel for passage through an Android Parcel. The parcel holds an identity key,
 * then the normalized query, the written response, the nested forced response and the long written
 * response, in that order. The nested forced response goes through DynamicResponse$$Parcelable
 * with the same IdentityCollection, so an instance shared within the parcel is written once and
 * read back as one object. Reordering either write or read without the other shifts every later
 * value.
 */
package com.landarix.core.two;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.DynamicResponse$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SmallTalkModel$$Parcelable implements Parcelable, ParcelWrapper<SmallTalkModel> {
    /**
     * Android finds this static field by the name CREATOR when it unparcels the wrapper.
     */
    public static final Parcelable.Creator<SmallTalkModel$$Parcelable> CREATOR = new SmallTalkModel$$Parcelable$1();
    public final SmallTalkModel smallTalkModel$$0;

    public SmallTalkModel$$Parcelable(SmallTalkModel model) {
        this.smallTalkModel$$0 = model;
    }

    @Override
    public SmallTalkModel getParcel() {
        return this.smallTalkModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.smallTalkModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SmallTalkModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this model was already written to this parcel, so only its key
        // is written.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(model));
        parcel.writeString(model.normalizedQuery);
        parcel.writeString(model.writtenResponse);
        // The nested response sits between two strings, so read must call the nested reader at the
        // same point.
        DynamicResponse$$Parcelable.write(model.forcedResponse, parcel, flags, identityMap);
        parcel.writeString(model.writtenResponseLong);
    }

    public static SmallTalkModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SmallTalkModel) identityMap.get(identity);
        }
        // The empty model is registered before the nested forced-response read, so that read
        // shares a map already holding it.
        int reservedKey = identityMap.reserve();
        SmallTalkModel model = new SmallTalkModel();
        identityMap.put(reservedKey, model);
        model.normalizedQuery = parcel.readString();
        model.writtenResponse = parcel.readString();
        model.forcedResponse = DynamicResponse$$Parcelable.read(parcel, identityMap);
        model.writtenResponseLong = parcel.readString();
        // Files the finished model under the parcel's key so later references to it resolve here.
        identityMap.put(identity, model);
        return model;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }
}
