/*
 * Wraps a CallNumber so it can cross a Parcel. writeToParcel stores only the number string, and
 * the Parcel constructor, reached through CREATOR, rebuilds a fresh CallNumber from that one
 * string. getParcel returns the wrapped instance. A field added to CallNumber is lost across a
 * parcel unless both the write and the read side are extended in the same order.
 */
package com.landarix.android.vertical.phone.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CallNumber$$Parcelable implements Parcelable, ParcelWrapper<CallNumber> {

    public static final CallNumberCreator CREATOR = new CallNumberCreator();
    private CallNumber callNumber;

    public CallNumber$$Parcelable(Parcel parcel) {
        callNumber = new CallNumber();
        callNumber.setNumber(parcel.readString());
    }

    public CallNumber$$Parcelable(CallNumber callNumber) {
        this.callNumber = callNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(callNumber.getNumber());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CallNumber getParcel() {
        return callNumber;
    }

    private static final class CallNumberCreator implements Parcelable.Creator<CallNumber$$Parcelable> {

        @Override
        public CallNumber$$Parcelable createFromParcel(Parcel parcel) {
            return new CallNumber$$Parcelable(parcel);
        }

        @Override
        public CallNumber$$Parcelable[] newArray(int size) {
            return new CallNumber$$Parcelable[size];
        }
    }
}
