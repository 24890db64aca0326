/*
 * Wraps a BingWebPage so it can travel through an Android Parcel. writeToParcel writes a presence
 * marker and then the page's fields, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order. Each nullable object is preceded by an int marker: -1 for null, 1
 * otherwise. The deep-link list is preceded by its size, or -1 when it is null, and each deep link
 * is written recursively as a full page. Reading and writing must stay in lockstep, so a field
 * added on one side must be added at the same position on the other.
 */
package com.landarix.core.model.sdk.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

/**
 * Parcel wrapper for model class com.landarix.core.model.sdk.web.BingWebPage.
 *
 */
public class BingWebPage$$Parcelable implements Parcelable, ParcelWrapper<BingWebPage> {

    public static final BingWebPage$$Parcelable.ParcelCreator CREATOR = new BingWebPage$$Parcelable.ParcelCreator();

    private BingWebPage bingWebPage;

    public BingWebPage$$Parcelable(Parcel parcel) {
        // Reads the marker written by writeToParcel, where -1 means the wrapped page was null.
        this.bingWebPage = ((parcel.readInt() == -1) ? null : readBingWebPage(parcel));
    }

    public BingWebPage$$Parcelable(BingWebPage bingWebPage) {
        this.bingWebPage = bingWebPage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (bingWebPage == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        writeBingWebPage(bingWebPage, parcel, flags);
    }

    private BingWebPage readBingWebPage(Parcel parcel) {
        BingWebPage bingWebPage = new BingWebPage();
        // The read order must match writeBingWebPage exactly: displayUrl, snippet, name, deep
        // links, url, thumbnailUrl.
        bingWebPage.displayUrl = parcel.readString();
        bingWebPage.snippet = parcel.readString();
        bingWebPage.name = parcel.readString();
        List<com.landarix.core.model.sdk.web.BingWebPage> list;
        // A negative count restores a null list rather than an empty one; a count of 2 reads two
        // marker-and-page pairs.
        int count = parcel.readInt();
        if (count < 0) {
            list = null;
        } else {
            list = new ArrayList<BingWebPage>();
            for (int i = 0; i < count; i++) {
                // Each deep link is read as a complete page by recursion, so nesting goes as deep
                // as the writer wrote it.
                list.add((parcel.readInt() == -1) ? null : readBingWebPage(parcel));
            }
        }
        bingWebPage.deepLinks = list;
        // Each URI has its own marker, so url and thumbnailUrl can be null independently.
        bingWebPage.url = parcel.readInt() == -1 ? null : readBingUri(parcel);
        bingWebPage.thumbnailUrl = parcel.readInt() == -1 ? null : readBingUri(parcel);
        return bingWebPage;
    }

    private com.landarix.core.model.sdk.web.BingUri readBingUri(Parcel parcel) {
        BingUri bingUri = new BingUri();
        bingUri.value = parcel.readString();
        bingUri.pingUrlSuffix = parcel.readString();
        return bingUri;
    }

    private void writeBingWebPage(com.landarix.core.model.sdk.web.BingWebPage bingWebPage, Parcel parcel, int flags) {
        parcel.writeString(bingWebPage.displayUrl);
        parcel.writeString(bingWebPage.snippet);
        parcel.writeString(bingWebPage.name);
        if (bingWebPage.deepLinks == null) {
            parcel.writeInt(-1);
        } else {
            // The size is written before the items so the reader knows how many to read; a size of
            // 0 yields an empty list, which stays distinct from the null written as -1.
            parcel.writeInt(bingWebPage.deepLinks.size());
            for (com.landarix.core.model.sdk.web.BingWebPage bingWebPage1 : bingWebPage.deepLinks) {
                if (bingWebPage1 == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeBingWebPage(bingWebPage1, parcel, flags);
                }
            }
        }
        if (bingWebPage.url == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(bingWebPage.url, parcel, flags);
        }
        if (bingWebPage.thumbnailUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(bingWebPage.thumbnailUrl, parcel, flags);
        }
    }

    /**
     * Writes only value and pingUrlSuffix, in the order readBingUri expects.
     */
    private void writeBingUri(com.landarix.core.model.sdk.web.BingUri bingUri, Parcel parcel, int flags) {
        parcel.writeString(bingUri.value);
        parcel.writeString(bingUri.pingUrlSuffix);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BingWebPage getParcel() {
        // Returns the wrapped page, which is null if a null page was wrapped or read.
        return bingWebPage;
    }

    /**
     * Android calls createFromParcel through CREATOR to rebuild the wrapper, which delegates to
     * the Parcel constructor.
     */
    private static final class ParcelCreator
            implements Parcelable.Creator<BingWebPage$$Parcelable> {

        @Override
        public BingWebPage$$Parcelable createFromParcel(Parcel parcel) {
            return new BingWebPage$$Parcelable(parcel);
        }

        @Override
        public BingWebPage$$Parcelable[] newArray(int size) {
            return new BingWebPage$$Parcelable[size];
        }
    }
}
