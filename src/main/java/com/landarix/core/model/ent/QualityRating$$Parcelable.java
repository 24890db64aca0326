/*
 * Carries a QualityRating through an Android Parcel: an identity int, then outOfFourStars and
 * outOfFiveStars, each written as a marker int followed by a double when not null. read mirrors
 * write's order exactly. For example, a four-star rating of 3.5 and a null five-star rating write
 * identity, 1, 3.5, -1. A repeated instance within one IdentityCollection is written as its key
 * and restored as the same object.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QualityRating$$Parcelable implements Parcelable, ParcelWrapper<QualityRating> {
    public static final Parcelable.Creator<QualityRating$$Parcelable> CREATOR = new QualityRating$$Parcelable$1();
    public final QualityRating qualityRating$$0;

    public QualityRating$$Parcelable(QualityRating qualityRating) {
        this.qualityRating$$0 = qualityRating;
    }

    public static QualityRating read(Parcel parcel, IdentityCollection identityCollection) {
        Double outOfFourStars;
        int identity = parcel.readInt();
        // A filled key returns the earlier instance; a reserved key means a reference loop and
        // ends the read with ParcelerRuntimeException.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                return (QualityRating) identityCollection.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The instance is registered before its fields are read so that a back reference resolves
        // to it.
        int reserve = identityCollection.reserve();
        QualityRating qualityRating = new QualityRating();
        identityCollection.put(reserve, qualityRating);
        int outOfFourStarsMarker = parcel.readInt();
        Double outOfFiveStars = null;
        // A negative marker means null and no double follows; reading a double here anyway would
        // misalign every later value.
        if (outOfFourStarsMarker < 0) {
            outOfFourStars = null;
        } else {
            outOfFourStars = Double.valueOf(parcel.readDouble());
        }
        qualityRating.outOfFourStars = outOfFourStars;
        int outOfFiveStarsMarker = parcel.readInt();
        // outOfFiveStars was preset to null, so it changes only when the marker is non-negative.
        if (outOfFiveStarsMarker >= 0) {
            outOfFiveStars = Double.valueOf(parcel.readDouble());
        }
        qualityRating.outOfFiveStars = outOfFiveStars;
        identityCollection.put(identity, qualityRating);
        return qualityRating;
    }

    public static void write(QualityRating qualityRating, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written in this collection; otherwise only the
        // key goes out.
        int key = identityCollection.getKey(qualityRating);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(qualityRating));
        Double outOfFourStars = qualityRating.outOfFourStars;
        // A null score writes only -1; a non-null score writes 1 and the value, which read picks
        // up with readDouble.
        if (outOfFourStars == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(outOfFourStars.doubleValue());
        }
        Double outOfFiveStars = qualityRating.outOfFiveStars;
        if (outOfFiveStars == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(outOfFiveStars.doubleValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public QualityRating getParcel() {
        return this.qualityRating$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per call keeps identity keys local to this one parcel.
        write(this.qualityRating$$0, parcel, flags, new IdentityCollection());
    }
}
