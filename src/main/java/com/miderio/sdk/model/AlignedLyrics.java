/*
 * Sends timed lyrics across an Android Parcel. writeToParcel writes duration, ref, offset and
 * expiration, then the lyric count, then each lyric's start, text and type name. The private
 * constructor, reached through CREATOR, reads them back in exactly that order. Any change to the
 * order on one side must be made on the other side too.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The service API's timed lyrics, parcelable for the SDK's models. */
public class AlignedLyrics extends com.miderio.serviceapi.model.AlignedLyrics implements Parcelable
{
    public AlignedLyrics()
    {
    }

    private AlignedLyrics(Parcel in)
    {
        duration = in.readFloat();
        ref = in.readString();
        offset = in.readFloat();
        expiration = in.readFloat();
        // The count written before the entries says how many triples follow; for a count of 2 the
        // loop reads six values.
        int count = in.readInt();
        for (int i = 0; i < count; i++)
        {
            float start = in.readFloat();
            String text = in.readString();
            String typeName = in.readString();
            addLyric(new Lyric(start, text, typeName == null ? null : Lyric.Type.valueOf(typeName)));
        }
    }

    public static final Creator<AlignedLyrics> CREATOR = new Creator<AlignedLyrics>()
    {
        @Override
        public AlignedLyrics createFromParcel(Parcel in)
        {
            return new AlignedLyrics(in);
        }

        @Override
        public AlignedLyrics[] newArray(int size)
        {
            return new AlignedLyrics[size];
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
        dest.writeFloat(duration);
        dest.writeString(ref);
        dest.writeFloat(offset);
        dest.writeFloat(expiration);
        dest.writeInt(lyrics.size());
        for (Lyric lyric : lyrics)
        {
            dest.writeFloat(lyric.getStart());
            dest.writeString(lyric.getText());
            // The type is sent as its enum constant name, or as null, and the reader maps that
            // back with valueOf.
            dest.writeString(lyric.getType() == null ? null : lyric.getType().name());
        }
    }
}
