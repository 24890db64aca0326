/*
 * Writes a HoundSearchTaskResult into an Android Parcel and rebuilds it from one, wrapping the
 * object so it can travel as a Parcelable. The write and read methods share an IdentityCollection
 * so an instance already handled in the same pass is sent as its integer key alone, and reading
 * that key again returns the same object. The order of values in write must match read exactly,
 * since Parcel values are positional and carry no field names.
 */
package com.landarix.android.appcommon.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.appcommon.util.ExceptionConverter;
import com.landarix.android.sdk.VoiceSearchInfo;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class HoundSearchTaskResult$$Parcelable implements Parcelable, ParcelWrapper<HoundSearchTaskResult> {

    private HoundSearchTaskResult houndSearchTaskResult;

    /**
     * Each unparcel starts a fresh IdentityCollection, so back references resolve only within a
     * single parcel.
     */
    public static final Parcelable.Creator<HoundSearchTaskResult$$Parcelable> CREATOR = new Parcelable.Creator<HoundSearchTaskResult$$Parcelable>() {

        public HoundSearchTaskResult$$Parcelable createFromParcel(Parcel parcel) {
            return new HoundSearchTaskResult$$Parcelable(HoundSearchTaskResult$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public HoundSearchTaskResult$$Parcelable[] newArray(int size) {
            return new HoundSearchTaskResult$$Parcelable[size] ;
        }

    };

    public HoundSearchTaskResult$$Parcelable(HoundSearchTaskResult result) {
        houndSearchTaskResult = result;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        HoundSearchTaskResult$$Parcelable.write(houndSearchTaskResult, parcel, flags, new IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public static void write(HoundSearchTaskResult result, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // getKey gives -1 for an object not yet recorded; for a known object only its key is
        // written and all its fields are skipped.
        int identity = identitycollection.getKey(result);
        if((identity != -1)) {
            parcel.writeInt(identity);
        } else {
            identity = identitycollection.put(result);
            parcel.writeInt(identity);
            new ExceptionConverter().toParcel(result.exception, parcel);
            // Booleans travel as ints, 1 for true and 0 for false.
            parcel.writeInt(result.aborted ? 1 : 0);
            // A null error type is written as a null string, otherwise as the constant's name,
            // such as TIMEOUT, which read turns back into the enum with Enum.valueOf.
            if((result.errorType == null)) {
                parcel.writeString((String) null);
            } else {
                parcel.writeString(result.errorType.name());
            }
            parcel.writeString(result.errorMessage);
            parcel.writeInt(result.hasResult ? 1 : 0);
            parcel.writeString(result.serverGeneratedId);
            parcel.writeString(result.status);
        }
    }

    public HoundSearchTaskResult getParcel() {
        return houndSearchTaskResult;
    }

    public static HoundSearchTaskResult read(Parcel parcel, IdentityCollection identitycollection) {
        HoundSearchTaskResult result;
        int identity = parcel.readInt();
        // A known key means the object was already read in this pass; a key that is still reserved
        // means its construction has not finished, so returning it would hand out a half-built
        // object.
        if(identitycollection.containsKey(identity)) {
            if(identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }

            return (HoundSearchTaskResult) identitycollection.get(identity);
        } else {
            // The slot is reserved and filled before any field is read, so references back to this
            // result met while reading its fields resolve to this instance.
            int reservation = identitycollection.reserve();
            result = new HoundSearchTaskResult();
            identitycollection.put(reservation, result);
            result.exception = new ExceptionConverter().fromParcel(parcel);
            // Any int other than 1 reads as false.
            result.aborted = (parcel.readInt() == 1);
            String s = parcel.readString();
            result.errorType = (s == null) ? null : Enum.valueOf(VoiceSearchInfo.ErrorType.class, s);
            result.errorMessage = parcel.readString();
            result.hasResult = (parcel.readInt() == 1);
            result.serverGeneratedId = parcel.readString();
            result.status = parcel.readString();
        }
        // Also records the object under the key read from the stream, so later occurrences of that
        // key in this parcel return this same instance.
        identitycollection.put(identity, result);
        return result;
    }

}
