/*
 * Parcels the three date parts in the order year, month, date through writeValue and readValue, so
 * the private constructor rebuilds exactly what writeToParcel wrote.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The service API's partial date, parcelable for the SDK's models. */
public class DateParts extends com.miderio.serviceapi.model.DateParts implements Parcelable
{
    public DateParts()
    {
    }

    private DateParts(Parcel in)
    {
        // Unlike readInt, readValue returns null for a part that was written as null. Integer's
        // class loader is enough to read back a boxed value.
        year = (Integer) in.readValue(Integer.class.getClassLoader());
        month = (Integer) in.readValue(Integer.class.getClassLoader());
        date = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<DateParts> CREATOR = new Creator<DateParts>()
    {
        @Override
        public DateParts createFromParcel(Parcel in)
        {
            return new DateParts(in);
        }

        @Override
        public DateParts[] newArray(int size)
        {
            return new DateParts[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(year);
        dest.writeValue(month);
        dest.writeValue(date);
    }
}
