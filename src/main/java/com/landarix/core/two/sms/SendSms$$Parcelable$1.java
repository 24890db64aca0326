/*
 * Rebuilds SendSms$$Parcelable wrappers when Android reads them from a Parcel, giving each read a
 * fresh IdentityCollection so shared references are resolved only within that one parcel.
 */
package com.landarix.core.two.sms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SendSms$$Parcelable$1 implements Parcelable.Creator<SendSms$$Parcelable> {
    @Override
    public final SendSms$$Parcelable createFromParcel(Parcel parcel) {
        return new SendSms$$Parcelable(
                SendSms$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final SendSms$$Parcelable[] newArray(int size) {
        return new SendSms$$Parcelable[size];
    }
}
