/*
 * Moves a ConditionImage through an Android Parcel as an identity int followed by key and url.
 * Each top-level write and read starts its own IdentityCollection, so the same instance repeated
 * within one parcel is written once and restored as one shared object.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for ConditionImage; read and write must consume and emit fields in the same order.
 */
public class ConditionImage$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.weather.ConditionImage> {
    /**
     * The wrapped image, held by reference and returned by getParcel.
     */
    public final com.landarix.core.model.weather.ConditionImage conditionImage$$0;
    /**
     * Android finds the unparcel factory by this exact static field name.
     */
    public static final Parcelable.Creator<ConditionImage$$Parcelable> CREATOR = new ConditionImage$$Parcelable$1();

    public ConditionImage$$Parcelable(com.landarix.core.model.weather.ConditionImage conditionImage) {
        conditionImage$$0 = conditionImage;
    }

    /**
     * Zero means no special objects such as file descriptors are flagged.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(conditionImage$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.weather.ConditionImage read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // For a seen identity, return the earlier instance. If it is still reserved, reading loops
        // back into an unfinished object and must stop.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.weather.ConditionImage) identityCollection.get(identity);
        }
        // Registered under a reserved key before the strings are read, and under the parcel
        // identity after.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.weather.ConditionImage conditionImage = new com.landarix.core.model.weather.ConditionImage();
        identityCollection.put(reservation, conditionImage);
        conditionImage.key = parcel.readString();
        conditionImage.url = parcel.readString();
        identityCollection.put(identity, conditionImage);
        return conditionImage;
    }

    public static void write(com.landarix.core.model.weather.ConditionImage conditionImage, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(conditionImage);
        // Not -1 means this image was already written with this collection, so only the identity
        // goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put returns the identity that read will find as its first int.
        parcel.writeInt(identityCollection.put(conditionImage));
        parcel.writeString(conditionImage.key);
        parcel.writeString(conditionImage.url);
    }

    public com.landarix.core.model.weather.ConditionImage getParcel() {
        return conditionImage$$0;
    }
}
