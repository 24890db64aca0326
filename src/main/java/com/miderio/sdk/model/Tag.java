/*
 * Parcels the tag's text, text color, background color and text style in that order; the private
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The service API's tag, parcelable for the SDK's models (the app-set drawable is not parceled). */
public class Tag extends com.miderio.serviceapi.model.Tag implements Parcelable
{
    /**
     * The public no-argument constructor builds an empty tag that can be filled afterwards.
     */
    public Tag()
    {
    }

    private Tag(Parcel in)
    {
        text = in.readString();
        // Colors are ints on both sides, so any int value, 0 included, comes back unchanged.
        textColor = in.readInt();
        backgroundColor = in.readInt();
        textStyle = in.readString();
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>()
    {
        @Override
        public Tag createFromParcel(Parcel in)
        {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size)
        {
            return new Tag[size];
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
        dest.writeString(text);
        dest.writeInt(textColor);
        dest.writeInt(backgroundColor);
        dest.writeString(textStyle);
    }
}
