/*
 * Moves a RankingItem through an Android Parcel as an identity int followed by answerId and
 * resultIndex. writeToParcel and the companion Creator each start their own identity table, then
 * call the static write or read, which must walk the fields in the same order. The static pair
 * also accept a caller's table. A containing wrapper, such as the ranking area's, can therefore
 * pass one table through all its nested items and emit a repeated instance only once.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for RankingItem; read and write must consume and emit fields in the same order.
 */
public class RankingItem$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.web.RankingItem> {
    public final com.landarix.core.model.web.RankingItem rankingItem$$0;
    /**
     * Android looks this field up by name when unparceling, so it has to stay public, static and
     * called CREATOR.
     */
    public static final Parcelable.Creator<RankingItem$$Parcelable> CREATOR = new RankingItem$$Parcelable$1();

    public RankingItem$$Parcelable(com.landarix.core.model.web.RankingItem rankingItem) {
        rankingItem$$0 = rankingItem;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(rankingItem$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.web.RankingItem read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.web.RankingItem) identityCollection.get(identity);
        }
        // The new, still empty item is stored under a reserved slot before any field is read. It
        // is stored again under the parcel's identity once complete, so a later back-reference to
        // that identity gets this same object.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.web.RankingItem rankingItem = new com.landarix.core.model.web.RankingItem();
        identityCollection.put(reservation, rankingItem);
        rankingItem.answerId = parcel.readString();
        rankingItem.resultIndex = parcel.readInt();
        identityCollection.put(identity, rankingItem);
        return rankingItem;
    }

    public static void write(com.landarix.core.model.web.RankingItem rankingItem, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // Example: an item listed twice in one write pass is written as identity, answerId and
        // resultIndex the first time and as only the identity int the second time, because getKey
        // returns -1 only for an item this table has not seen.
        int identity = identityCollection.getKey(rankingItem);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(rankingItem));
        parcel.writeString(rankingItem.answerId);
        parcel.writeInt(rankingItem.resultIndex);
    }

    public com.landarix.core.model.web.RankingItem getParcel() {
        return rankingItem$$0;
    }
}
