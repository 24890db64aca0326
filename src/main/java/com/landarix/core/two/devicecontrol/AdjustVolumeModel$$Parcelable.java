/*
 * Carries an AdjustVolumeModel through an Android Parcel as an identity int followed, on first
 * appearance, by its single double, with Parceler's IdentityCollection reducing repeated instances
 * to the bare identity. writeToParcel and the CREATOR each start a new collection, and the static
 * read and write accept one so they can run inside a larger stream.
 */
package com.landarix.core.two.devicecontrol;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdjustVolumeModel$$Parcelable
    implements Parcelable, ParcelWrapper<AdjustVolumeModel>
{

    public final AdjustVolumeModel adjustVolumeModel$$0;
    public static final Parcelable.Creator<AdjustVolumeModel$$Parcelable> CREATOR = new AdjustVolumeModel$$Parcelable$1() ;

    public AdjustVolumeModel$$Parcelable(AdjustVolumeModel adjustVolumeModel$$2) {
        adjustVolumeModel$$0 = adjustVolumeModel$$2;
    }

    public int describeContents() {
        return  0 ;
    }

    public AdjustVolumeModel getParcel() {
        return adjustVolumeModel$$0;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(adjustVolumeModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Reads the identity, then either builds a new model from the double that follows or returns
     * the instance already filed under that identity.
     */
    public static AdjustVolumeModel read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$0) {
        AdjustVolumeModel adjustVolumeModel$$1;
        int identity$$0 = parcel$$1.readInt();
        if ((!identityMap$$0.containsKey(Integer.valueOf(identity$$0))))
        {
            // The instance is filed under a reservation before its double is read and under the
            // stream identity afterwards, so repeats of that identity resolve to it.
            int  reservation$$0 = identityMap$$0.reserve();
            AdjustVolumeModel adjustVolumeModel$$5 = new AdjustVolumeModel();
            identityMap$$0.put( reservation$$0, adjustVolumeModel$$5);
            double   double$$1 = parcel$$1.readDouble();
            adjustVolumeModel$$5.volumeDelta = double$$1;
            identityMap$$0.put(identity$$0, adjustVolumeModel$$5);
            adjustVolumeModel$$1 = adjustVolumeModel$$5;
        } else {
            // An identity that is still only reserved has no finished object behind it, so reading
            // stops with an exception instead of returning it.
            if (identityMap$$0.isReserved(identity$$0))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            adjustVolumeModel$$1 = ((AdjustVolumeModel) identityMap$$0.get(identity$$0));
        }
        return adjustVolumeModel$$1;
    }

    public static void write(AdjustVolumeModel adjustVolumeModel$$2, android.os.Parcel parcel$$3, int  flags$$0, IdentityCollection identityMap$$3) {
        // -1 means this model has not been written in this collection yet: the same model written
        // twice gives identity plus double the first time and only the identity the second time.
        int   identity$$3 = identityMap$$3.getKey(adjustVolumeModel$$2);
        if (identity$$3 != (-1))
        {
            parcel$$3.writeInt(identity$$3);
        } else {
            // The new identity int must precede the double.
            parcel$$3.writeInt(identityMap$$3.put(adjustVolumeModel$$2));
            parcel$$3.writeDouble(adjustVolumeModel$$2.volumeDelta );
        }
    }

}
