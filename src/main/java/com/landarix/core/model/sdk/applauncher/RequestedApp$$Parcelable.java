/*
 * Carries a RequestedApp across an Android Parcel. writeToParcel writes a presence marker (-1 for
 * null, 1 otherwise) and then the fields. The Parcel constructor, reached through CREATOR, reads
 * them back in the same order. The nullable Double and Integer fields each get their own marker
 * int before their value. getParcel hands back the wrapped object to meet the ParcelWrapper
 * contract.
 */
package com.landarix.core.model.sdk.applauncher;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RequestedApp$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.applauncher.RequestedApp>
{

    /**
     * Android looks up this static CREATOR field to rebuild instances, and createFromParcel passes
     * straight to the Parcel constructor.
     */
    public static final Parcelable.Creator<RequestedApp$$Parcelable> CREATOR = new Parcelable.Creator<RequestedApp$$Parcelable>() {


        @Override
        public RequestedApp$$Parcelable createFromParcel(Parcel parcel) {
            return new RequestedApp$$Parcelable(parcel);
        }

        @Override
        public RequestedApp$$Parcelable[] newArray(int size) {
            return new RequestedApp$$Parcelable[size] ;
        }
    };
    private com.landarix.core.model.sdk.applauncher.RequestedApp requestedApp;

    public RequestedApp$$Parcelable(Parcel parcel) {
        com.landarix.core.model.sdk.applauncher.RequestedApp readApp;
        // Any marker other than -1 counts as present, since writeToParcel only ever writes -1 or
        // 1.
        if (parcel.readInt() == -1) {
            readApp = null;
        } else {
            readApp = readRequestedApp(parcel);
        }
        requestedApp = readApp;
    }

    public RequestedApp$$Parcelable(com.landarix.core.model.sdk.applauncher.RequestedApp app) {
        requestedApp = app;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (requestedApp == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeRequestedApp(requestedApp, parcel, flags);
        }
    }

    /**
     * The read order must match writeRequestedApp field for field: appName, appID, companyName,
     * rating marker and value, appURL, appSpokenName, appIconURL, price marker and value. Any
     * mismatch shifts every later read.
     */
    private com.landarix.core.model.sdk.applauncher.RequestedApp readRequestedApp(Parcel parcel) {
        Double rating;
        com.landarix.core.model.sdk.applauncher.RequestedApp app = new com.landarix.core.model.sdk.applauncher.RequestedApp();
        app.appName = parcel.readString();
        app.appID = parcel.readString();
        app.companyName = parcel.readString();
        // A negative marker means the rating was null and no double follows; for example, a marker
        // of 1 followed by 4.5 yields 4.5.
        if (parcel.readInt() < 0) {
            rating = null;
        } else {
            rating = parcel.readDouble();
        }
        app.appRating = rating;
        app.appURL = parcel.readString();
        app.appSpokenName = parcel.readString();
        app.appIconURL = parcel.readString();
        int priceMarker = parcel.readInt();
        Integer price;
        if (priceMarker < 0) {
            price = null;
        } else {
            price = parcel.readInt();
        }
        app.appPrice = price;
        return app;
    }

    private void writeRequestedApp(com.landarix.core.model.sdk.applauncher.RequestedApp app, Parcel parcel, int flags) {
        parcel.writeString(app.appName);
        parcel.writeString(app.appID);
        parcel.writeString(app.companyName);
        // A null rating writes only -1; otherwise 1 is written, then the unboxed double, so the
        // reader knows whether a double follows.
        if (app.appRating == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(app.appRating);
        }
        parcel.writeString(app.appURL);
        parcel.writeString(app.appSpokenName);
        parcel.writeString(app.appIconURL);
        if (app.appPrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(app.appPrice);
        }
    }

    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.core.model.sdk.applauncher.RequestedApp getParcel() {
        return requestedApp;
    }

}
