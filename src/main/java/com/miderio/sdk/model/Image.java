/*
 * Parcels the image's only field, its URL, as a Java serialized object, since URL is Serializable
 * and Parcel has no writer made for URLs; CREATOR rebuilds the image through the private
 * constructor.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URL;

/** The service API's image, parcelable for the SDK's models. */
public class Image extends com.miderio.serviceapi.model.Image implements Parcelable
{
    public Image()
    {
    }

    private Image(Parcel in)
    {
        // The cast matches the type that writeToParcel wrote.
        url = (URL) in.readSerializable();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>()
    {
        @Override
        public Image createFromParcel(Parcel in)
        {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size)
        {
            return new Image[size];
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
        dest.writeSerializable(url);
    }
}
