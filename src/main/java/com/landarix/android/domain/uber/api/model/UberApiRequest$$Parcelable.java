/*
 * Writes an UberApiRequest into an Android Parcel and rebuilds it, so the request can pass through
 * a Parcelable boundary. write() and read() share an IdentityCollection for one pass: an object
 * already handled in that pass is stored as just its identity integer, and reading that integer
 * returns the same instance. Fields are reached through package-helper accessors on
 * UberCompositeRequest, in a fixed order that read() mirrors exactly: arrival estimate, request
 * id, vehicle, surge multiplier, status.
 */
package com.landarix.android.domain.uber.api.model;

// $$Parcelable class for UberApiRequest
public class UberApiRequest$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.landarix.android.domain.uber.api.model.UberApiRequest> {

    private com.landarix.android.domain.uber.api.model.UberApiRequest uberApiRequest$$0;

    public UberApiRequest$$Parcelable(com.landarix.android.domain.uber.api.model.UberApiRequest uberApiRequest$$2) {
        uberApiRequest$$0 = uberApiRequest$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // Each top-level write starts a fresh identity map, so identities are shared only within
        // one parcel.
        write(uberApiRequest$$0, parcel$$2, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.landarix.android.domain.uber.api.model.UberApiRequest uberApiRequest$$1, android.os.Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identitymap$$0) {
        int identity$$0 = identitymap$$0.getKey(uberApiRequest$$1);
        // A request seen earlier in this pass is written only as its identity, which avoids
        // duplicate data and endless recursion when objects refer to each other.
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            // On first sight put() assigns an identity, which is written ahead of the fields so
            // that read() can register the instance under it.
            parcel$$3.writeInt(identitymap$$0.put(uberApiRequest$$1));
            // A nullable Double is written as a marker int, -1 for null or 1 followed by the
            // value; for example, an ETA of 4.0 writes 1 and then 4.0.
            if (com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$arrivalEstimateInMinutes(uberApiRequest$$1) == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$arrivalEstimateInMinutes(uberApiRequest$$1));
            }
            parcel$$3.writeString(com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$requestId(uberApiRequest$$1));
            // The vehicle is written with the same identity map, so a vehicle instance reached
            // twice is stored once.
            com.landarix.core.model.uber.UberVehicle$$Parcelable.write(com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$uberVehicle(uberApiRequest$$1), parcel$$3, flags$$0, identitymap$$0);
            if (com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$surgeMultiplier(uberApiRequest$$1) == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$surgeMultiplier(uberApiRequest$$1));
            }
            // Status is written last, and read() consumes it last.
            parcel$$3.writeString(com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FG$status(uberApiRequest$$1));
        }
    }

    @Override
    public com.landarix.android.domain.uber.api.model.UberApiRequest getParcel() {
        return uberApiRequest$$0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final android.os.Parcelable.Creator<UberApiRequest$$Parcelable> CREATOR = new Creator$$1();

    public static class Creator$$1 implements android.os.Parcelable.Creator<UberApiRequest$$Parcelable> {

        public UberApiRequest$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
            return new UberApiRequest$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
        }

        /**
         * Parcelable.Creator requires this factory for arrays of the wrapper.
         */
        public UberApiRequest$$Parcelable[] newArray(int size$$0) {
            return new UberApiRequest$$Parcelable[size$$0];
        }

    }

    public static com.landarix.android.domain.uber.api.model.UberApiRequest read(android.os.Parcel parcel$$5, org.parceler.IdentityCollection identitymap$$1) {
        com.landarix.android.domain.uber.api.model.UberApiRequest uberApiRequest$$5;
        int identity$$1 = parcel$$5.readInt();
        // A known identity means the instance was already read in this pass; a key that is still
        // reserved means its construction has not finished, and that is treated as a loop.
        if (identitymap$$1.containsKey(identity$$1)) {
            if (identitymap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            uberApiRequest$$5 = (com.landarix.android.domain.uber.api.model.UberApiRequest) identitymap$$1.get(identity$$1);
        } else {
            // A key is reserved and the empty instance registered before any nested field is read,
            // so back-references met while reading them resolve to this instance.
            int key$$8 = identitymap$$1.reserve();
            uberApiRequest$$5 = new com.landarix.android.domain.uber.api.model.UberApiRequest();
            identitymap$$1.put(key$$8, uberApiRequest$$5);
            Double double$$1;
            int int$$1 = parcel$$5.readInt();
            // Any negative marker means null; otherwise a double follows, matching the -1 or 1
            // that write() emits.
            if (int$$1 < 0) {
                double$$1 = null;
            } else {
                double$$1 = parcel$$5.readDouble();
            }
            com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FS$arrivalEstimateInMinutes(uberApiRequest$$5, double$$1);
            com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FS$requestId(uberApiRequest$$5, parcel$$5.readString());
            com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FS$uberVehicle(uberApiRequest$$5, com.landarix.core.model.uber.UberVehicle$$Parcelable.read(parcel$$5, identitymap$$1));
            Double double$$2;
            int int$$2 = parcel$$5.readInt();
            if (int$$2 < 0) {
                double$$2 = null;
            } else {
                double$$2 = parcel$$5.readDouble();
            }
            com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FS$surgeMultiplier(uberApiRequest$$5, double$$2);
            com.landarix.core.model.uber.UberCompositeRequest$$PackageHelper.accessUberCompositeRequest$FS$status(uberApiRequest$$5, parcel$$5.readString());
            // The instance is also registered under the identity read from the parcel, which is
            // the key that later back-references carry.
            identitymap$$1.put(identity$$1, uberApiRequest$$5);
        }
        return uberApiRequest$$5;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the contents flags are 0.
        return 0;
    }

}
