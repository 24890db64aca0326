/*
 * Converts a BingRankingResponse to and from an Android Parcel. write emits an id, then the
 * sidebar and mainline areas through RankingResponseArea$$Parcelable, then the type string; read
 * consumes them in that same order. One IdentityCollection per pass turns repeated objects into
 * ids and restores them as shared instances.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingRankingResponse$$Parcelable
        implements Parcelable, ParcelWrapper {

    public static final Parcelable.Creator<BingRankingResponse$$Parcelable> CREATOR = new BingRankingResponse$$Parcelable$1();
    public final BingRankingResponse bingRankingResponse$$0;

    public BingRankingResponse$$Parcelable(
            BingRankingResponse bingRankingResponse) {
        bingRankingResponse$$0 = bingRankingResponse;
    }

    /**
     * Gives back the stored instance for a known id, and throws for an id still being built.
     * Otherwise it builds a new response from the two areas and the type.
     */
    public static BingRankingResponse read(
            Parcel parcel,
            IdentityCollection identityCollection) {
        int identity;
        identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (BingRankingResponse) identityCollection.get(identity);
            }
        }
        // Reserve a slot first so instance loops are detected while reading
        int reservation = identityCollection.reserve();
        BingRankingResponse bingrankingresponse = new BingRankingResponse();
        identityCollection.put(reservation, bingrankingresponse);
        // Sidebar comes before mainline here to mirror write, even though the model declares
        // mainline first.
        bingrankingresponse.sidebar = RankingResponseArea$$Parcelable.read(parcel, identityCollection);
        bingrankingresponse.mainline = RankingResponseArea$$Parcelable.read(parcel, identityCollection);
        bingrankingresponse.type = parcel.readString();
        // Records the completed object under its parcel id, for any later references.
        identityCollection.put(identity, bingrankingresponse);
        return bingrankingresponse;
    }

    public static void write(
            BingRankingResponse bingrankingresponse,
            Parcel parcel,
            int i,
            IdentityCollection identityCollection) {
        // getKey yields -1 when this response has not yet been written in this pass.
        int key = identityCollection.getKey(bingrankingresponse);

        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(bingrankingresponse));
        // The order sidebar, mainline, type must match read. Swapping the two area writes would
        // restore each area into the other's field.
        RankingResponseArea$$Parcelable.write(bingrankingresponse.sidebar, parcel, i, identityCollection);
        RankingResponseArea$$Parcelable.write(bingrankingresponse.mainline, parcel, i, identityCollection);
        parcel.writeString(bingrankingresponse.type);
    }

    public int describeContents() {
        return 0;
    }


    public BingRankingResponse getParcel() {
        return bingRankingResponse$$0;
    }

    public void writeToParcel(
            Parcel parcel,
            int i) {
        // Each top-level write starts a fresh collection, scoping ids to this parcel.
        write(bingRankingResponse$$0, parcel, i, new IdentityCollection());
    }


}
