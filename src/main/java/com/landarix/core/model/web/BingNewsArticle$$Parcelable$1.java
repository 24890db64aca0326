/*
 * Creator reached through BingNewsArticle$$Parcelable.CREATOR: createFromParcel wraps the article
 * returned by the static read, and newArray allocates the typed array Android asks for when a
 * parceled array holds these wrappers.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingNewsArticle$$Parcelable$1
        implements Parcelable.Creator<BingNewsArticle$$Parcelable> {

    public final BingNewsArticle$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new BingNewsArticle$$Parcelable(BingNewsArticle$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final BingNewsArticle$$Parcelable[] newArray(int size) {
        return new BingNewsArticle$$Parcelable[size];
    }
}
