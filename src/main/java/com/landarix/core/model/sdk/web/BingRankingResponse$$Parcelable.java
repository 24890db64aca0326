/*
 * Wraps a BingRankingResponse so it can be written to an Android Parcel and rebuilt as a new
 * object on the other side. writeToParcel and its write helpers walk from the response into its
 * two RankingResponseArea values and then into each area's RankingItem list. The Parcel
 * constructor runs the read helpers in that same order. Each nullable object is preceded by an int
 * marker (-1 for null, 1 for present), and each list by its size or -1. The read side must
 * therefore consume exactly the ints and strings the write side produced, in the same sequence.
 */
package com.landarix.core.model.sdk.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class BingRankingResponse$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.web.BingRankingResponse> {

    /**
     * Android finds this public static field by name when unparcelling, and its createFromParcel
     * hands the parcel to the Parcel constructor below.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();
    /**
     * The wrapped response, possibly null; writeToParcel records null as a single -1 and getParcel
     * returns this same reference.
     */
    private BingRankingResponse bingRankingResponse$$0;

    /**
     * Reads the leading marker written by writeToParcel: -1 restores null, and any other value
     * means a full response follows.
     */
    public BingRankingResponse$$Parcelable(Parcel parcel$$1) {
        BingRankingResponse bingRankingResponse$$2;

        if (parcel$$1.readInt() == -1) {
            bingRankingResponse$$2 = null;
        } else {
            bingRankingResponse$$2 = readcom_hound_core_model_sdk_web_BingRankingResponse(parcel$$1);
        }
        bingRankingResponse$$0 = bingRankingResponse$$2;
    }

    /**
     * Keeps the given reference as is, so getParcel returns the very object passed in.
     */
    public BingRankingResponse$$Parcelable(com.landarix.core.model.sdk.web.BingRankingResponse bingRankingResponse$$2) {
        bingRankingResponse$$0 = bingRankingResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        if (bingRankingResponse$$0 == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writecom_hound_core_model_sdk_web_BingRankingResponse(bingRankingResponse$$0, parcel$$0, flags);
        }
    }

    /**
     * Writes sidebar, then mainline, then type, and the read helper consumes them in this same
     * order, so reordering one side alone shifts every later value. For example, a null sidebar
     * plus a mainline holding two items, the second null, produces -1, 1, 2, 1, answerId,
     * resultIndex, -1 and then the type string.
     */
    private void writecom_hound_core_model_sdk_web_BingRankingResponse(BingRankingResponse bingRankingResponse$$3, Parcel parcel$$5, int flags) {
        if (bingRankingResponse$$3.sidebar == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writecom_hound_core_model_sdk_web_RankingResponseArea(bingRankingResponse$$3.sidebar, parcel$$5, flags);
        }
        if (bingRankingResponse$$3.mainline == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writecom_hound_core_model_sdk_web_RankingResponseArea(bingRankingResponse$$3.mainline, parcel$$5, flags);
        }
        parcel$$5.writeString(bingRankingResponse$$3.type);
    }

    /**
     * The size doubles as the list's null marker: -1 means a null list, 0 an empty one, and each
     * element then gets its own -1 or 1 marker.
     */
    private void writecom_hound_core_model_sdk_web_RankingResponseArea(RankingResponseArea rankingResponseArea$$4, Parcel parcel$$7, int flags) {
        if (rankingResponseArea$$4.items == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(rankingResponseArea$$4.items.size());
            for (RankingItem rankingItem$$2 : rankingResponseArea$$4.items) {
                if (rankingItem$$2 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    writecom_hound_core_model_sdk_web_RankingItem(rankingItem$$2, parcel$$7, flags);
                }
            }
        }
    }

    /**
     * A RankingItem has no nested objects, so its string and int go out directly with no markers.
     */
    private void writecom_hound_core_model_sdk_web_RankingItem(RankingItem rankingItem$$3, Parcel parcel$$9, int flags) {
        parcel$$9.writeString(rankingItem$$3.answerId);
        parcel$$9.writeInt(rankingItem$$3.resultIndex);
    }

    @Override
    public int describeContents() {
        // Nothing in the written data is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public com.landarix.core.model.sdk.web.BingRankingResponse getParcel() {
        return bingRankingResponse$$0;
    }

    /**
     * Always creates a new BingRankingResponse and fills it from the parcel; each area marker is
     * compared only against -1, so any other value is taken as present.
     */
    private com.landarix.core.model.sdk.web.BingRankingResponse readcom_hound_core_model_sdk_web_BingRankingResponse(Parcel parcel$$12) {
        RankingResponseArea rankingResponseArea$$2;
        BingRankingResponse bingRankingResponse$$1 = new BingRankingResponse();
        if (parcel$$12.readInt() == -1) {
            rankingResponseArea$$2 = null;
        } else {
            rankingResponseArea$$2 = readcom_hound_core_model_sdk_web_RankingResponseArea(parcel$$12);
        }
        bingRankingResponse$$1.sidebar = rankingResponseArea$$2;
        RankingResponseArea rankingResponseArea$$3;
        if (parcel$$12.readInt() == -1) {
            rankingResponseArea$$3 = null;
        } else {
            rankingResponseArea$$3 = readcom_hound_core_model_sdk_web_RankingResponseArea(parcel$$12);
        }
        bingRankingResponse$$1.mainline = rankingResponseArea$$3;
        bingRankingResponse$$1.type = parcel$$12.readString();
        return bingRankingResponse$$1;
    }

    private RankingResponseArea readcom_hound_core_model_sdk_web_RankingResponseArea(Parcel parcel$$14) {
        RankingResponseArea rankingResponseArea$$1 = new RankingResponseArea();
        ArrayList<RankingItem> arrayList$$1;
        // Any negative count restores a null list, matching the -1 written for null items, and a
        // count of 0 yields an empty ArrayList.
        int int$$1 = parcel$$14.readInt();
        if (int$$1 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new ArrayList<RankingItem>();
            for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
                RankingItem rankingItem$$1;
                if (parcel$$14.readInt() == -1) {
                    rankingItem$$1 = null;
                } else {
                    rankingItem$$1 = readcom_hound_core_model_sdk_web_RankingItem(parcel$$14);
                }
                // Null elements are added too, so the restored list keeps the original length and
                // positions.
                arrayList$$1.add(rankingItem$$1);
            }
        }
        rankingResponseArea$$1.items = arrayList$$1;
        return rankingResponseArea$$1;
    }

    /**
     * Reads answerId before resultIndex, the order the write helper uses.
     */
    private RankingItem readcom_hound_core_model_sdk_web_RankingItem(Parcel parcel$$15) {
        RankingItem rankingItem$$0 = new RankingItem();
        rankingItem$$0.answerId = parcel$$15.readString();
        rankingItem$$0.resultIndex = parcel$$15.readInt();
        return rankingItem$$0;
    }

    private static final class ParcelableCreator
            implements Parcelable.Creator<BingRankingResponse$$Parcelable> {

        @Override
        public BingRankingResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Consumes the wrapped response from the parcel's current read position.
            return new BingRankingResponse$$Parcelable(parcel);
        }

        @Override
        public BingRankingResponse$$Parcelable[] newArray(int size) {
            return new BingRankingResponse$$Parcelable[size];
        }
    }
}
