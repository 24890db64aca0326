/*
 * Lets a BingAnswerResponse travel in an Android Parcel. write emits an identity int and then the
 * fields in a fixed order: answerId, ads, images, suggestion, webResults, webSearchUrl,
 * newsResults, videos, type, results. read takes them in the same order. Each list is encoded as
 * -1 for null or as its size followed by its elements, and each element is handed to the matching
 * element wrapper. One IdentityCollection runs through every nested read and write, so an object
 * met twice in one pass is stored once and comes back as one shared instance.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingAnswerResponse$$Parcelable
        implements Parcelable, ParcelWrapper<BingAnswerResponse> {
    public final BingAnswerResponse bingAnswerResponse$$0;
    /**
     * Android locates this creator by the name CREATOR, so it must keep that name and stay public
     * static.
     */
    public static final Creator<BingAnswerResponse$$Parcelable> CREATOR = new BingAnswerResponse$$Parcelable$1();

    public BingAnswerResponse$$Parcelable(BingAnswerResponse bingAnswerResponse) {
        bingAnswerResponse$$0 = bingAnswerResponse;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A new IdentityCollection per top-level write means sharing is tracked only within this
     * response tree.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(bingAnswerResponse$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Reading order must match write field for field; any change to one method needs the same
     * change in the other.
     */
    public static BingAnswerResponse read(Parcel parcel, IdentityCollection identityCollection) {
        BingAnswerResponse bingAnswerResponse;
        int identity = parcel.readInt();
        // An identity already present returns the instance built earlier in this pass, and one
        // still reserved means an unfinished object, so reading throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BingAnswerResponse) identityCollection.get(identity);
        }
        // The instance is parked under a reservation while its many nested fields are read, and it
        // is registered under its parcel identity only at the end.
        int reservation = identityCollection.reserve();
        bingAnswerResponse = new BingAnswerResponse();
        identityCollection.put(reservation, bingAnswerResponse);
        bingAnswerResponse.answerId = parcel.readString();
        ArrayList arrayList;
        // A list's size int comes first, as written by write.
        int size = parcel.readInt();
        int index;
        // A negative size is the -1 that write stores for a null list, so the field comes back
        // null rather than as the empty list the constructor creates.
        if (size < 0) {
            arrayList = null;
        } else {
            // Presizing to the count read avoids growth; for example, a size of 3 here means
            // exactly three BingAd records follow.
            arrayList = new ArrayList(size);
            index = 0;
            while (index < size) {
                arrayList.add(BingAd$$Parcelable.read(parcel, identityCollection));
                index++;
            }
        }
        bingAnswerResponse.ads = arrayList;
        // arrayList and list are reused for several fields, but each field is given a newly
        // allocated list, so the fields share no list.
        java.util.List list;
        size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList(size);
            index = 0;
            while (index < size) {
                list.add(BingImage$$Parcelable.read(parcel, identityCollection));
                index++;
            }
        }
        bingAnswerResponse.images = list;
        bingAnswerResponse.suggestion = parcel.readString();
        size = parcel.readInt();
        if (size < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(size);
            index = 0;
            while (index < size) {
                arrayList.add(BingWebPage$$Parcelable.read(parcel, identityCollection));
                index++;
            }
        }
        bingAnswerResponse.webResults = arrayList;
        // webSearchUrl is one nested object with its own identity int, not a counted list.
        bingAnswerResponse.webSearchUrl = BingUri$$Parcelable.read(parcel, identityCollection);
        size = parcel.readInt();
        if (size < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(size);
            index = 0;
            while (index < size) {
                arrayList.add(BingNews$$Parcelable.read(parcel, identityCollection));
                index++;
            }
        }
        bingAnswerResponse.newsResults = arrayList;
        size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList(size);
            index = 0;
            while (index < size) {
                list.add(BingVideo$$Parcelable.read(parcel, identityCollection));
                index++;
            }
        }
        bingAnswerResponse.videos = list;
        // type sits between videos and results in the stream, in the same position as the
        // writeString in write.
        bingAnswerResponse.type = parcel.readString();
        size = parcel.readInt();
        if (size < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(size);
            index = 0;
            while (index < size) {
                arrayList.add(BingRelatedSearch$$Parcelable.read(parcel, identityCollection));
                index++;
            }
        }
        bingAnswerResponse.results = arrayList;
        // The finished response is filed under its identity only after every field is read.
        identityCollection.put(identity, bingAnswerResponse);
        return bingAnswerResponse;
    }

    /**
     * Writes identity first, then every field in the order read expects.
     */
    public static void write(BingAnswerResponse bingAnswerResponse, Parcel parcel, int i, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(bingAnswerResponse);
        // -1 from getKey means this response is not yet written in this pass; a repeat is recorded
        // as its identity alone.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(bingAnswerResponse));
        parcel.writeString(bingAnswerResponse.answerId);
        // A null list is written as -1 so that read can tell it apart from an empty list, which is
        // written as 0.
        if (bingAnswerResponse.ads == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bingAnswerResponse.ads.size());
            // Elements follow the count one by one; an element already written elsewhere in this
            // pass becomes only its identity int.
            for (BingAd ad : bingAnswerResponse.ads) {
                BingAd$$Parcelable.write(ad, parcel, i, identityCollection);
            }
        }
        if (bingAnswerResponse.images == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bingAnswerResponse.images.size());
            for (BingImage image : bingAnswerResponse.images) {
                BingImage$$Parcelable.write(image, parcel, i, identityCollection);
            }
        }
        parcel.writeString(bingAnswerResponse.suggestion);
        if (bingAnswerResponse.webResults == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bingAnswerResponse.webResults.size());
            for (BingWebPage page : bingAnswerResponse.webResults) {
                BingWebPage$$Parcelable.write(page, parcel, i, identityCollection);
            }
        }
        BingUri$$Parcelable.write(bingAnswerResponse.webSearchUrl, parcel, i, identityCollection);
        if (bingAnswerResponse.newsResults == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bingAnswerResponse.newsResults.size());
            for (BingNews news : bingAnswerResponse.newsResults) {
                BingNews$$Parcelable.write(news, parcel, i, identityCollection);
            }
        }
        if (bingAnswerResponse.videos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bingAnswerResponse.videos.size());
            for (BingVideo video : bingAnswerResponse.videos) {
                BingVideo$$Parcelable.write(video, parcel, i, identityCollection);
            }
        }
        parcel.writeString(bingAnswerResponse.type);
        // results is the last field, so the null case can return right after writing -1.
        if (bingAnswerResponse.results == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(bingAnswerResponse.results.size());
        for (BingRelatedSearch search : bingAnswerResponse.results) {
            BingRelatedSearch$$Parcelable.write(search, parcel, i, identityCollection);
        }
    }

    public BingAnswerResponse getParcel() {
        return bingAnswerResponse$$0;
    }
}
