/*
 * Converts a BingNews to and from an Android Parcel. The order is the type string, then the
 * article list as a length plus elements, then the single article; read mirrors this exactly. A
 * shared IdentityCollection lets an object that appears more than once be written once and rebuilt
 * as one instance.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingNews$$Parcelable
        implements Parcelable, ParcelWrapper {

    public static final Parcelable.Creator<BingNews$$Parcelable> CREATOR = new BingNews$$Parcelable$1();
    public final BingNews bingNews$$0;

    public BingNews$$Parcelable(
            BingNews bingNews) {
        bingNews$$0 = bingNews;
    }

    /**
     * Returns the stored instance for an id already seen, and throws for an id whose object is
     * still being built. Otherwise it reads the type, the list and the single article in that
     * order.
     */
    public static BingNews read(
            Parcel parcel,
            IdentityCollection identityCollection) {
        int identity;
        BingNews bingnews;
        identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (BingNews) identityCollection.get(identity);
            }
        }
        // Reserve a slot first so instance loops are detected while reading
        int reservation = identityCollection.reserve();
        bingnews = new BingNews();
        identityCollection.put(reservation, bingnews);
        bingnews.type = parcel.readString();
        int articlesSize;
        ArrayList<BingNewsArticle> articles;
        // A negative size restores the list as null. For example, a size of 3 triggers three
        // nested article reads.
        articlesSize = parcel.readInt();
        if (articlesSize < 0) {
            articles = null;
        } else {
            articles = new ArrayList<BingNewsArticle>(articlesSize);
            for (int index = 0;  index < articlesSize ;  index++) {
                articles.add(BingNewsArticle$$Parcelable.read(parcel, identityCollection));
            }

        }
        bingnews.articles = articles;
        // The single article is read after the list, through the same collection as the list
        // elements.
        bingnews.article = BingNewsArticle$$Parcelable.read(parcel, identityCollection);
        // Registers the finished object under its parcel id, for later back-references.
        identityCollection.put(identity, bingnews);
        return bingnews;
    }

    /**
     * Writes just the existing id for an object already written in this pass. Otherwise it writes
     * a new id and the fields in read's order.
     */
    public static void write(
            BingNews bingnews,
            Parcel parcel,
            int i,
            IdentityCollection identityCollection) {
        int key;
        key = identityCollection.getKey(bingnews);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(bingnews));
        parcel.writeString(bingnews.type);
        // A null list goes out as -1, while an empty list goes out as 0, so read can tell them
        // apart.
        if (bingnews.articles != null) {
            parcel.writeInt(bingnews.articles.size());
            BingNewsArticle bingnewsarticle;
            // Each element is written in the loop's update clause, right after the body fetches
            // it.
            for (java.util.Iterator iterator = bingnews.articles.iterator();
                    iterator.hasNext(); BingNewsArticle$$Parcelable.write(bingnewsarticle, parcel, i, identityCollection)) {
                bingnewsarticle = (BingNewsArticle) iterator.next();
            }

        } else {
            parcel.writeInt(-1);
        }
        BingNewsArticle$$Parcelable.write(bingnews.article, parcel, i, identityCollection);
    }

    public int describeContents() {
        return 0;
    }

    public BingNews getParcel() {
        return bingNews$$0;
    }

    public void writeToParcel(
            Parcel parcel,
            int i) {
        // A fresh collection per top-level write keeps ids local to this parcel.
        write(bingNews$$0, parcel, i, new IdentityCollection());
    }


}
