/*
 * Wraps an OmrResponses so Android can pass it through a Parcel, using Parceler's
 * IdentityCollection to track objects. write emits an identity key first. For an object not yet
 * seen in the collection, it then writes eight response objects and two strings in a fixed
 * sequence. read takes the key and returns an instance already built under it, or creates one and
 * fills it in the same sequence. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection, so shared references are kept only within one top-level write or read.
 */
package com.landarix.core.model.music;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.DynamicResponse$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OmrResponses$$Parcelable implements Parcelable, ParcelWrapper<OmrResponses> {
    public static final Parcelable.Creator<OmrResponses$$Parcelable> CREATOR = new OmrResponses$$Parcelable$1();
    public final OmrResponses omrResponses$$0;

    public OmrResponses$$Parcelable(OmrResponses omrResponses) {
        this.omrResponses$$0 = omrResponses;
    }

    public static OmrResponses read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // A known key means this object appeared earlier in the same parcel, so the existing
        // instance is returned and shared. If the key is still only reserved, the object is
        // mid-construction, a loop that cannot be resolved, so it throws.
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OmrResponses) identityCollection.get(readInt);
        }
        // The new instance is registered before its fields are read. It is stored again under the
        // parcel's key once complete.
        int reserve = identityCollection.reserve();
        OmrResponses responses = new OmrResponses();
        identityCollection.put(reserve, responses);
        // This field order must match write exactly and does not follow declaration order.
        // Changing one method alone shifts every later value onto the wrong field.
        responses.multipleTrackWithArtistHighConfidence = DynamicResponse$$Parcelable.read(parcel, identityCollection);
        responses.startSearch = DynamicResponse$$Parcelable.read(parcel, identityCollection);
        responses.transcription = parcel.readString();
        responses.multipleTrackWithArtistLowConfidence = DynamicResponse$$Parcelable.read(parcel, identityCollection);
        responses.cancelSearch = DynamicResponse$$Parcelable.read(parcel, identityCollection);
        responses.noMatch = DynamicResponse$$Parcelable.read(parcel, identityCollection);
        responses.singleTrackWithArtist = DynamicResponse$$Parcelable.read(parcel, identityCollection);
        responses.clue = parcel.readString();
        responses.multipleTrackWithArtistMediumConfidence = DynamicResponse$$Parcelable.read(parcel, identityCollection);
        responses.outOfScopeResult = DynamicResponse$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(readInt, responses);
        return responses;
    }

    public static void write(OmrResponses responses, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(responses);
        // An object already written with this collection is emitted as its key alone, so a second
        // reference to the same OmrResponses costs one int.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(responses));
        DynamicResponse$$Parcelable.write(responses.multipleTrackWithArtistHighConfidence, parcel, flags, identityCollection);
        DynamicResponse$$Parcelable.write(responses.startSearch, parcel, flags, identityCollection);
        parcel.writeString(responses.transcription);
        DynamicResponse$$Parcelable.write(responses.multipleTrackWithArtistLowConfidence, parcel, flags, identityCollection);
        DynamicResponse$$Parcelable.write(responses.cancelSearch, parcel, flags, identityCollection);
        DynamicResponse$$Parcelable.write(responses.noMatch, parcel, flags, identityCollection);
        DynamicResponse$$Parcelable.write(responses.singleTrackWithArtist, parcel, flags, identityCollection);
        parcel.writeString(responses.clue);
        DynamicResponse$$Parcelable.write(responses.multipleTrackWithArtistMediumConfidence, parcel, flags, identityCollection);
        DynamicResponse$$Parcelable.write(responses.outOfScopeResult, parcel, flags, identityCollection);
    }

    public int describeContents() {
        return 0;
    }

    public OmrResponses getParcel() {
        return this.omrResponses$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.omrResponses$$0, parcel, flags, new IdentityCollection());
    }
}
