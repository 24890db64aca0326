/*
 * Flattens a BingRankingResponse into an Android Parcel and rebuilds it, so the response can go
 * wherever a Parcelable is required. Writing goes sidebar, then type, then mainline. Each area is
 * a presence flag followed by an item list, and each item is an int and a string. The Parcel
 * constructor and the read helpers consume these values in the same order, which they must keep
 * because a Parcel is read sequentially.
 */
package com.landarix.android.vertical.web.model;

public class BingRankingResponse$$Parcelable
        implements android.os.Parcelable, org.parceler.ParcelWrapper<com.landarix.android.vertical.web.model.BingRankingResponse> {

    /**
     * The wrapped response, set by either constructor and returned by getParcel.
     */
    private com.landarix.android.vertical.web.model.BingRankingResponse bingRankingResponse;

    public BingRankingResponse$$Parcelable(com.landarix.android.vertical.web.model.BingRankingResponse bingRankingResponse) {
        this.bingRankingResponse = bingRankingResponse;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // -1 marks a null value; otherwise a list size or a presence flag of 1 precedes the data
        if (bingRankingResponse.sidebar == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeRankingResponseArea(bingRankingResponse.sidebar, parcel, flags);
        }
        // type sits between the two areas, so the reader must finish the whole sidebar before it
        // reads type.
        parcel.writeString(bingRankingResponse.type);
        if (bingRankingResponse.mainline == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeRankingResponseArea(bingRankingResponse.mainline, parcel, flags);
        }
    }

    /**
     * Writes the item count, then for each item a -1, or a 1 followed by its data; for example [x,
     * null] writes 2, 1, x.resultIndex, x.answerId, -1. A null list writes only -1.
     */
    private void writeRankingResponseArea(com.landarix.android.vertical.web.model.RankingResponseArea rankingResponseArea, android.os.Parcel parcel, int flags) {
        if (rankingResponseArea.items == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(rankingResponseArea.items.size());
            for (com.landarix.android.vertical.web.model.RankingItem rankingItem :
                    rankingResponseArea.items) {
                if (rankingItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeRankingItem(rankingItem, parcel, flags);
                }
            }
        }
    }

    /**
     * resultIndex goes before answerId, and readRankingItem reads them in the same order.
     */
    private void writeRankingItem(com.landarix.android.vertical.web.model.RankingItem rankingItem, android.os.Parcel parcel, int flags) {
        parcel.writeInt(rankingItem.resultIndex);
        parcel.writeString(rankingItem.answerId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.android.vertical.web.model.BingRankingResponse getParcel() {
        return bingRankingResponse;
    }

    /**
     * Android looks up this static CREATOR when unmarshalling; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<BingRankingResponse$$Parcelable> CREATOR = new Creator<BingRankingResponse$$Parcelable>() {
        @Override
        public BingRankingResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new BingRankingResponse$$Parcelable(parcel);
        }

        @Override
        public BingRankingResponse$$Parcelable[] newArray(int size) {
            return new BingRankingResponse$$Parcelable[size];
        }
    };

    /**
     * Reads back in write order: sidebar flag and area, type, then mainline flag and area; only -1
     * marks an area as absent.
     */
    public BingRankingResponse$$Parcelable(android.os.Parcel parcel) {
        bingRankingResponse = new com.landarix.android.vertical.web.model.BingRankingResponse();
        if (parcel.readInt() == -1) {
            bingRankingResponse.sidebar = null;
        } else {
            bingRankingResponse.sidebar = readRankingResponseArea(parcel);
        }
        bingRankingResponse.type = parcel.readString();
        if (parcel.readInt() == -1) {
            bingRankingResponse.mainline = null;
        } else {
            bingRankingResponse.mainline = readRankingResponseArea(parcel);
        }
    }

    private com.landarix.android.vertical.web.model.RankingResponseArea readRankingResponseArea(android.os.Parcel parcel) {
        com.landarix.android.vertical.web.model.RankingResponseArea rankingResponseArea = new com.landarix.android.vertical.web.model.RankingResponseArea();
        int size = parcel.readInt();
        java.util.ArrayList<com.landarix.android.vertical.web.model.RankingItem> rankingItemArrayList;
        // A negative size gives a null item list and 0 gives an empty one; otherwise each entry's
        // flag decides between null and a read item.
        if (size < 0) {
            rankingItemArrayList = null;
        } else {
            rankingItemArrayList = new java.util.ArrayList<com.landarix.android.vertical.web.model.RankingItem>();
            for (int i = 0; i < size; i++) {
                com.landarix.android.vertical.web.model.RankingItem rankingItem;
                if (parcel.readInt() == -1) {
                    rankingItem = null;
                } else {
                    rankingItem = readRankingItem(parcel);
                }
                rankingItemArrayList.add(rankingItem);
            }
        }
        rankingResponseArea.items = rankingItemArrayList;
        return rankingResponseArea;
    }

    private com.landarix.android.vertical.web.model.RankingItem readRankingItem(android.os.Parcel parcel) {
        com.landarix.android.vertical.web.model.RankingItem rankingItem = new com.landarix.android.vertical.web.model.RankingItem();
        rankingItem.resultIndex = parcel.readInt();
        rankingItem.answerId = parcel.readString();
        return rankingItem;
    }
}
