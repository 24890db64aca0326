/*
 * Carries a recording between Android components as a Parcel. writeToParcel writes the ten fields
 * in a fixed order, and the private constructor, reached through CREATOR, reads them back in the
 * same order. Strings go with writeString, the two URLs as serialized objects and the three counts
 * as ints.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URL;

/**
 * A user's recording of a track (for example a sung or hummed search) as the service lists it,
 * with its audio URLs and counts. The fields are filled from XML by RecordingXStreamAugmentor.
 */
public class Recording implements Parcelable
{
    private String recordingId;
    private URL fullUrl;
    private URL matchedUrl;
    private String notes;
    private String created;
    private String score;
    private int commentsCount;
    private String firstComment;
    private int playlistsCount;
    private int listensCount;

    /**
     * The public no-argument constructor leaves every reference field null and every count 0 until
     * they are filled.
     */
    public Recording()
    {
    }

    /**
     * Reads must mirror writeToParcel exactly, because the Parcel holds no field names. If
     * commentsCount (an int) and firstComment (a string) were swapped on one side only, each would
     * be read from the other's bytes.
     */
    private Recording(Parcel in)
    {
        recordingId = in.readString();
        fullUrl = (URL) in.readSerializable();
        matchedUrl = (URL) in.readSerializable();
        notes = in.readString();
        created = in.readString();
        score = in.readString();
        commentsCount = in.readInt();
        firstComment = in.readString();
        playlistsCount = in.readInt();
        listensCount = in.readInt();
    }

    public static final Creator<Recording> CREATOR = new Creator<Recording>()
    {
        @Override
        public Recording createFromParcel(Parcel in)
        {
            return new Recording(in);
        }

        @Override
        public Recording[] newArray(int size)
        {
            return new Recording[size];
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
        dest.writeString(recordingId);
        dest.writeSerializable(fullUrl);
        dest.writeSerializable(matchedUrl);
        dest.writeString(notes);
        dest.writeString(created);
        dest.writeString(score);
        dest.writeInt(commentsCount);
        dest.writeString(firstComment);
        dest.writeInt(playlistsCount);
        dest.writeInt(listensCount);
    }
}
