/*
 * Writes a TerrierResponse into an Android Parcel and reads it back, with Parceler's
 * IdentityCollection turning repeat references to one instance into a single identity int. write
 * and read handle the eight declared fields in one fixed order that both must keep. extraFields is
 * not written, so a read instance starts with an empty extraFields map and no dynamic response
 * key.
 */
package com.landarix.core.two.command;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TerrierResponse$$Parcelable
    implements Parcelable, ParcelWrapper<TerrierResponse>
{

    private TerrierResponse terrierResponse;

    public TerrierResponse$$Parcelable(TerrierResponse terrierResponse) {
        this.terrierResponse = terrierResponse;
    }

    @Override
    public TerrierResponse getParcel() {
        return terrierResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(terrierResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(TerrierResponse terrierResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written with this identityMap; any other key is written alone as a
        // back-reference.
        int identity = identityMap.getKey(terrierResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(terrierResponse);
            parcel.writeInt(identity);
            parcel.writeString(terrierResponse.responseAudioEncoding);
            parcel.writeString(terrierResponse.responseAudioBytes);
            // autoListen goes as 1 or 0; read treats only 1 as true.
            parcel.writeInt(terrierResponse.autoListen ? 1 : 0);
            parcel.writeString(terrierResponse.spokenResponseLong);
            parcel.writeString(terrierResponse.spokenResponse);
            parcel.writeString(terrierResponse.writtenResponse);
            parcel.writeString(terrierResponse.writtenResponseLong);
            parcel.writeString(terrierResponse.userVisibleMode);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static TerrierResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the earlier instance, unless its slot is still only reserved,
        // which signals an instance loop and throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TerrierResponse) identityMap.get(identity);
        } else {
            // Putting the new instance in the reserved slot before reading lets lookups of this
            // identity during the read find it.
            int reservation = identityMap.reserve();
            TerrierResponse terrierResponse = new TerrierResponse();
            identityMap.put(reservation, terrierResponse);
            // Reads mirror write field by field; since Parcel data carries no names, reordering
            // either side shifts every later value.
            terrierResponse.responseAudioEncoding = parcel.readString();
            terrierResponse.responseAudioBytes = parcel.readString();
            terrierResponse.autoListen = (parcel.readInt() == 1);
            terrierResponse.spokenResponseLong = parcel.readString();
            terrierResponse.spokenResponse = parcel.readString();
            terrierResponse.writtenResponse = parcel.readString();
            terrierResponse.writtenResponseLong = parcel.readString();
            terrierResponse.userVisibleMode = parcel.readString();
            identityMap.put(identity, terrierResponse);
            return terrierResponse;
        }
    }

    public static final Creator<TerrierResponse$$Parcelable> CREATOR = new Creator<TerrierResponse$$Parcelable>() {
        @Override
        public TerrierResponse$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level parcel matches writeToParcel.
            return new TerrierResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TerrierResponse$$Parcelable[] newArray(int size) {
            return new TerrierResponse$$Parcelable[size];
        }
    };
}
