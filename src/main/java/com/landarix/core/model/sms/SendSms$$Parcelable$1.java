/*
 * Creator that Android uses to rebuild SendSms$$Parcelable. Each read starts with a new
 * IdentityCollection, so references are matched only within that one read.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SendSms$$Parcelable$1 implements Parcelable.Creator {
    
    public final Object createFromParcel(Parcel parcel) {
        return new SendSms$$Parcelable(SendSms$$Parcelable.read(parcel, new IdentityCollection()));
    }

    
    public final Object[] newArray(int size) {
        return new SendSms$$Parcelable[size];
    }
}
