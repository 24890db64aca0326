/*
 * Wraps a BingWebPage for passing through an Android Parcel, as a Parceler ParcelWrapper.
 * writeToParcel writes the page's fields in a fixed order, and the Parcel constructor reads them
 * back in that order. deepLinks holds further BingWebPage objects, which writeBingWebPage and
 * readBingWebPage handle by calling themselves for each nested page. Nullable objects are preceded
 * by an int that is -1 for null or 1 for present, and lists are preceded by their size or -1.
 */
package com.landarix.android.vertical.web.model;

import java.util.ArrayList;

@SuppressWarnings({"ResultOfMethodCallIgnored", "unused"})
public class BingWebPage$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<BingWebPage> {

    // When read from a Parcel this is a new page; otherwise it is the one passed to the other
    // constructor.
    private BingWebPage webPage;

    // Repeats readBingWebPage's field reads for the top-level page. This constructor,
    // readBingWebPage, writeToParcel and writeBingWebPage must change together, or reads drift out
    // of line with writes.
    public BingWebPage$$Parcelable(android.os.Parcel parcel) {
        webPage = new com.landarix.android.vertical.web.model.BingWebPage();
        String value$displayUrl = parcel.readString();
        webPage.displayUrl = value$displayUrl;
        String value$name = parcel.readString();
        webPage.name = value$name;
        BingUri value$thumbnailUrl = (parcel.readInt() == -1) ? null : readBingUri(parcel);
        webPage.thumbnailUrl = value$thumbnailUrl;
        // A size of -1 gives a null list and 0 gives an empty one; the loop never runs for a
        // negative size, so the null list is never touched.
        int list$deepLinks$size = parcel.readInt();
        ArrayList<BingWebPage> value$deepLinks = (list$deepLinks$size < 0) ? null : new ArrayList<BingWebPage>();

        for (int i$deepLinks = 0; i$deepLinks < list$deepLinks$size; i$deepLinks++) {
            // Each element has its own marker, so null entries survive the round trip in their
            // positions.
            BingWebPage value = (parcel.readInt() == -1) ? null : readBingWebPage(parcel);
            value$deepLinks.add(value);
        }
        webPage.deepLinks = value$deepLinks;

        String value$snippet = parcel.readString();
        webPage.snippet = value$snippet;
        BingUri value$url = (parcel.readInt() == -1) ? null : readBingUri(parcel);
        webPage.url = value$url;
    }

    public BingWebPage$$Parcelable(BingWebPage webPage) {
        this.webPage = webPage;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeString(webPage.displayUrl);
        parcel.writeString(webPage.name);
        if (webPage.thumbnailUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(webPage.thumbnailUrl, parcel, flags);
        }
        if (webPage.deepLinks == null) {
            parcel.writeInt(-1);
        } else {
            // Writes the count in place of the 1 marker, and the reader loops that many times.
            parcel.writeInt(webPage.deepLinks.size());
            for (BingWebPage value$deepLinks : webPage.deepLinks) {
                if (value$deepLinks == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeBingWebPage(value$deepLinks, parcel, flags);
                }
            }
        }
        parcel.writeString(webPage.snippet);
        if (webPage.url == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(webPage.url, parcel, flags);
        }
    }

    private BingUri readBingUri(android.os.Parcel parcel$Parcel) {
        BingUri value = new BingUri();
        String value$value = parcel$Parcel.readString();
        value.value = value$value;
        String value$pingUrlSuffix = parcel$Parcel.readString();
        value.pingUrlSuffix = value$pingUrlSuffix;
        return value;
    }

    // Rebuilds one nested page, recursing once for each level of deepLinks. For example, a page
    // whose single deep link has no links of its own is read as displayUrl, name, thumbnail
    // marker, size 1, marker 1, then the child's fields ending in its size 0, snippet and url
    // marker, and finally the parent's snippet and url marker.
    private BingWebPage readBingWebPage(android.os.Parcel parcel$Parcel) {
        BingWebPage value = new BingWebPage();
        String value$displayUrl = parcel$Parcel.readString();
        value.displayUrl = value$displayUrl;
        String value$name = parcel$Parcel.readString();
        value.name = value$name;
        BingUri value$thumbnailUrl = (parcel$Parcel.readInt() == -1) ? null : readBingUri(parcel$Parcel);
        value.thumbnailUrl = value$thumbnailUrl;
        int list$deepLinks$size = parcel$Parcel.readInt();
        ArrayList<BingWebPage> value$deepLinks = (list$deepLinks$size < 0) ? null : new ArrayList<BingWebPage>();

        for (int i$deepLinks = 0; i$deepLinks < list$deepLinks$size; i$deepLinks++) {
            // Named value0 because value already holds the page being built in this call.
            BingWebPage value0 = (parcel$Parcel.readInt() == -1) ? null : readBingWebPage(parcel$Parcel);
            value$deepLinks.add(value0);
        }
        value.deepLinks = value$deepLinks;

        String value$snippet = parcel$Parcel.readString();
        value.snippet = value$snippet;
        BingUri value$url = (parcel$Parcel.readInt() == -1) ? null : readBingUri(parcel$Parcel);
        value.url = value$url;
        return value;
    }

    private void writeBingUri(BingUri value, android.os.Parcel parcel$Parcel, int flags) {
        parcel$Parcel.writeString(value.value);
        parcel$Parcel.writeString(value.pingUrlSuffix);
    }

    // Mirrors readBingWebPage field for field; the recursion goes as deep as the deepLinks nest.
    private void writeBingWebPage(BingWebPage value, android.os.Parcel parcel$Parcel, int flags) {
        parcel$Parcel.writeString(value.displayUrl);
        parcel$Parcel.writeString(value.name);
        if (value.thumbnailUrl == null) {
            parcel$Parcel.writeInt(-1);
        } else {
            parcel$Parcel.writeInt(1);
            writeBingUri(value.thumbnailUrl, parcel$Parcel, flags);
        }
        if (value.deepLinks == null) {
            parcel$Parcel.writeInt(-1);
        } else {
            parcel$Parcel.writeInt(value.deepLinks.size());
            for (BingWebPage value$deepLinks : value.deepLinks) {
                if (value$deepLinks == null) {
                    parcel$Parcel.writeInt(-1);
                } else {
                    parcel$Parcel.writeInt(1);
                    writeBingWebPage(value$deepLinks, parcel$Parcel, flags);
                }
            }
        }
        parcel$Parcel.writeString(value.snippet);
        if (value.url == null) {
            parcel$Parcel.writeInt(-1);
        } else {
            parcel$Parcel.writeInt(1);
            writeBingUri(value.url, parcel$Parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BingWebPage getParcel() {
        return webPage;
    }

    // The platform looks up this public static field by name to rebuild the wrapper.
    public static final ParcelableCreator CREATOR = new ParcelableCreator();


    private static final class ParcelableCreator implements android.os.Parcelable.Creator<BingWebPage$$Parcelable> {


        @Override
        public BingWebPage$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new BingWebPage$$Parcelable(parcel);
        }

        @Override
        public BingWebPage$$Parcelable[] newArray(int size) {
            return new BingWebPage$$Parcelable[size];
        }
    }

}
