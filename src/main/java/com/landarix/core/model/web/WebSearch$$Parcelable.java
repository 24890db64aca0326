/*
 * Wraps a WebSearch so Android can pass it through a Parcel, writing and reading its six fields in
 * one fixed order. writeToParcel and the creator each start a new IdentityCollection, and the
 * static write and read pass it down to the nested response and attribution wrappers, so an
 * instance reached more than once is stored once and comes back as one shared object. The parcel
 * holds no field names, so write and read must list the fields in the same order.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebSearch$$Parcelable implements Parcelable, ParcelWrapper<WebSearch> {
    /**
     * Android finds this static field by the name CREATOR when it unparcels the wrapper.
     */
    public static final Parcelable.Creator<WebSearch$$Parcelable> CREATOR = new WebSearch$$Parcelable$1();
    public final WebSearch webSearch$$0;

    public WebSearch$$Parcelable(WebSearch webSearch) {
        this.webSearch$$0 = webSearch;
    }

    @Override
    public WebSearch getParcel() {
        return this.webSearch$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.webSearch$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(WebSearch webSearch, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written to this parcel, so only its
        // key goes out and the reader hands back the instance it already built.
        int identity = identityMap.getKey(webSearch);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(webSearch));
        // Field order here must match read exactly; Parcel.writeString accepts null and readString
        // gives null back.
        parcel.writeString(webSearch.website);
        parcel.writeString(webSearch.smallScreenURL);
        BingResponse$$Parcelable.write(webSearch.bingResponse, parcel, flags, identityMap);
        parcel.writeString(webSearch.query);
        Attribution$$Parcelable.write(webSearch.attribution, parcel, flags, identityMap);
        parcel.writeString(webSearch.largeScreenURL);
    }

    public static WebSearch read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WebSearch) identityMap.get(identity);
        }
        // The empty instance is registered before any field is read, so the nested wrapper reads
        // below share an identity map that already holds it.
        int reservedKey = identityMap.reserve();
        WebSearch webSearch = new WebSearch();
        identityMap.put(reservedKey, webSearch);
        webSearch.website = parcel.readString();
        webSearch.smallScreenURL = parcel.readString();
        webSearch.bingResponse = BingResponse$$Parcelable.read(parcel, identityMap);
        webSearch.query = parcel.readString();
        webSearch.attribution = Attribution$$Parcelable.read(parcel, identityMap);
        webSearch.largeScreenURL = parcel.readString();
        // Stores the finished instance under the key taken from the parcel, so any later
        // occurrence of that key returns this same object.
        identityMap.put(identity, webSearch);
        return webSearch;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }
}
