/*
 * Holds one lyrics record, mapped by XStream from a lyrics_detail element: a tag, the lyrics text
 * and an aligned-lyrics object, all as attributes. It is passed between Android components as a
 * Parcelable, so the parcel constructor and writeToParcel must keep the same field order.
 */
package com.miderio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("lyrics_detail")
public class LyricsDetail implements Parcelable {
    @XStreamAlias("tag")
    @XStreamAsAttribute
    protected Tag tag;

    @XStreamAlias("lyrics")
    @XStreamAsAttribute
    protected String lyrics;

    @XStreamAlias("aligned_lyrics")
    @XStreamAsAttribute
    protected AlignedLyrics alignedLyrics;

    public LyricsDetail() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: tag, lyrics, alignedLyrics. Reordering
     * either side shifts every later read. Each nested object is read with its own class loader so
     * the framework can find its CREATOR.
     */
    protected LyricsDetail(Parcel in) {
        tag = in.readParcelable(Tag.class.getClassLoader());
        lyrics = in.readString();
        alignedLyrics = in.readParcelable(AlignedLyrics.class.getClassLoader());
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public AlignedLyrics getAlignedLyrics() {
        return alignedLyrics;
    }

    public void setAlignedLyrics(AlignedLyrics alignedLyrics) {
        this.alignedLyrics = alignedLyrics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null tag or alignedLyrics is written as a null marker and read back as null.
        dest.writeParcelable(tag, flags);
        dest.writeString(lyrics);
        dest.writeParcelable(alignedLyrics, flags);
    }

    public static final Parcelable.Creator<LyricsDetail> CREATOR = new Parcelable.Creator<LyricsDetail>() {
        public LyricsDetail createFromParcel(Parcel source) {
            return new LyricsDetail(source);
        }

        public LyricsDetail[] newArray(int size) {
            return new LyricsDetail[size];
        }
    };
}
