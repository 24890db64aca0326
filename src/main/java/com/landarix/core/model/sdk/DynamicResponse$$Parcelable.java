/*
 * Copies a DynamicResponse field by field into an Android parcel and back: eight strings, the
 * conversation state through JsonNodeParcelConverter, the hints through CommandHints' parcel code,
 * the autoListen flag as an int and the extra-field map as a generic parcel value. An identity int
 * goes first, so a response met twice in one parcel is written once and read back as one instance.
 * Any field added to DynamicResponse must go into write and read at the same position, or every
 * later field is read from the wrong bytes.
 */
package com.landarix.core.model.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for DynamicResponse; read and write must consume and emit fields in the same order.
 */
public class DynamicResponse$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.DynamicResponse> {
    public final com.landarix.core.model.sdk.DynamicResponse dynamicResponse$$0;
    public static final Parcelable.Creator<DynamicResponse$$Parcelable> CREATOR = new DynamicResponse$$Parcelable$1();

    public DynamicResponse$$Parcelable(com.landarix.core.model.sdk.DynamicResponse dynamicResponse) {
        dynamicResponse$$0 = dynamicResponse;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(dynamicResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sdk.DynamicResponse read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sdk.DynamicResponse) identityCollection.get(identity);
        }
        // The instance is entered in the table before its fields are read, since the hints read
        // below uses the same table.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sdk.DynamicResponse dynamicResponse = new com.landarix.core.model.sdk.DynamicResponse();
        identityCollection.put(reservation, dynamicResponse);
        dynamicResponse.spokenResponse = parcel.readString();
        dynamicResponse.spokenResponseLong = parcel.readString();
        dynamicResponse.writtenResponse = parcel.readString();
        dynamicResponse.writtenResponseLong = parcel.readString();
        dynamicResponse.userVisibleMode = parcel.readString();
        dynamicResponse.responseAudioUrl = parcel.readString();
        dynamicResponse.responseAudioBytes = parcel.readString();
        dynamicResponse.responseAudioEncoding = parcel.readString();
        dynamicResponse.conversationState = new com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter().fromParcel(parcel);
        // Passing the same identity table on means a CommandHints shared with another object in
        // this parcel comes back shared.
        dynamicResponse.commandHints = com.landarix.core.model.sdk.CommandHints$$Parcelable.read(parcel, identityCollection);
        // Only exactly 1 reads as true, matching the 1 or 0 that write emits.
        dynamicResponse.autoListen = (parcel.readInt() == 1);
        // readValue rebuilds the map from the type tag that writeValue wrote first, loading any
        // classes through DynamicResponse's class loader; the cast to a String-to-Object map is
        // unchecked.
        dynamicResponse.extraFields = (java.util.Map<java.lang.String,java.lang.Object>) parcel.readValue(com.landarix.core.model.sdk.DynamicResponse.class.getClassLoader());
        identityCollection.put(identity, dynamicResponse);
        return dynamicResponse;
    }

    public static void write(com.landarix.core.model.sdk.DynamicResponse dynamicResponse, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(dynamicResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(dynamicResponse));
        parcel.writeString(dynamicResponse.spokenResponse);
        parcel.writeString(dynamicResponse.spokenResponseLong);
        parcel.writeString(dynamicResponse.writtenResponse);
        parcel.writeString(dynamicResponse.writtenResponseLong);
        parcel.writeString(dynamicResponse.userVisibleMode);
        parcel.writeString(dynamicResponse.responseAudioUrl);
        parcel.writeString(dynamicResponse.responseAudioBytes);
        parcel.writeString(dynamicResponse.responseAudioEncoding);
        new com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter().toParcel(dynamicResponse.conversationState, parcel);
        com.landarix.core.model.sdk.CommandHints$$Parcelable.write(dynamicResponse.commandHints, parcel, flags, identityCollection);
        parcel.writeInt(dynamicResponse.autoListen ? 1 : 0);
        // writeValue tags the map's type and writes each entry; it throws a RuntimeException if an
        // entry's value is of a type Parcel cannot write, which ends the whole write.
        parcel.writeValue(dynamicResponse.extraFields);
    }

    public com.landarix.core.model.sdk.DynamicResponse getParcel() {
        return dynamicResponse$$0;
    }
}
