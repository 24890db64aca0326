/*
 * Moves a RankingResponseArea and its list of ranking items through an Android Parcel. The static
 * write emits the area's identity, then a count, then each item through the item wrapper using the
 * same identity table; the static read consumes that sequence in the same order. Because the table
 * is shared, an item object that appears twice in the list is written in full once and as a
 * back-reference after that, and it comes back as one shared object.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for RankingResponseArea; read and write must consume and emit fields in the same order.
 */
public class RankingResponseArea$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.web.RankingResponseArea> {
    public final com.landarix.core.model.web.RankingResponseArea rankingResponseArea$$0;
    public static final Parcelable.Creator<RankingResponseArea$$Parcelable> CREATOR = new RankingResponseArea$$Parcelable$1();

    public RankingResponseArea$$Parcelable(com.landarix.core.model.web.RankingResponseArea rankingResponseArea) {
        rankingResponseArea$$0 = rankingResponseArea;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(rankingResponseArea$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.web.RankingResponseArea read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.web.RankingResponseArea) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.web.RankingResponseArea rankingResponseArea = new com.landarix.core.model.web.RankingResponseArea();
        identityCollection.put(reservation, rankingResponseArea);
        // The count doubles as a null marker: -1 means the list was null and no item records
        // follow, while 0 means an empty list. A null list therefore reads back as null and an
        // empty one as a new empty ArrayList, so the two stay distinct.
        int size3 = parcel.readInt();
        java.util.ArrayList<com.landarix.core.model.web.RankingItem> list4;
        if (size3 < 0) {
            list4 = null;
        } else {
            list4 = new java.util.ArrayList<com.landarix.core.model.web.RankingItem>(size3);
            for (int i5 = 0; i5 < size3; i5++) {
                com.landarix.core.model.web.RankingItem item6;
                // Each item is read with the area's table, so a back-reference int written for a
                // repeated item resolves to the item already placed earlier in this list.
                item6 = com.landarix.core.model.web.RankingItem$$Parcelable.read(parcel, identityCollection);
                list4.add(item6);
            }
        }
        rankingResponseArea.items = list4;
        // Stored under the parcel's identity only after the list is complete; until then the area
        // is reachable only through its reserved slot.
        identityCollection.put(identity, rankingResponseArea);
        return rankingResponseArea;
    }

    public static void write(com.landarix.core.model.web.RankingResponseArea rankingResponseArea, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(rankingResponseArea);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(rankingResponseArea));
        java.util.List<com.landarix.core.model.web.RankingItem> list1 = rankingResponseArea.items;
        // Writes -1 instead of a count so read can tell null from empty. The list's own type is
        // not kept, and read always rebuilds an ArrayList.
        if (list1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list1.size());
            for (com.landarix.core.model.web.RankingItem item2 : list1) {
                com.landarix.core.model.web.RankingItem$$Parcelable.write(item2, parcel, flags, identityCollection);
            }
        }
    }

    public com.landarix.core.model.web.RankingResponseArea getParcel() {
        return rankingResponseArea$$0;
    }
}
