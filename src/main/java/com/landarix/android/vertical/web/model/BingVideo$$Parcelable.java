/*
 * Wraps a BingVideo so Android can pass it through a Parcel, as Parceler's ParcelWrapper.
 * writeToParcel flattens the video's fields in a fixed order, and the Parcel constructor reads
 * them back in that same order into a new BingVideo. The private read/write helper pairs handle
 * the nested BingUri, BingTime and Publisher objects. Each nullable object is preceded by an int
 * that is -1 for null or 1 for present, and the publisher list is preceded by its size or -1. On
 * the receiving side the platform rebuilds the wrapper through CREATOR, and getParcel then hands
 * out the video.
 */
package com.landarix.android.vertical.web.model;

import java.util.ArrayList;

@SuppressWarnings({"ResultOfMethodCallIgnored"})
public class BingVideo$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.landarix.android.vertical.web.model.BingVideo> {


    // When read from a Parcel this is a freshly built video; when wrapping for writing it is the
    // caller's own object, not a copy.
    private BingVideo video;

    // Reads must follow writeToParcel position by position, so moving or adding a field on one
    // side only shifts every later read onto the wrong bytes. A marker of -1 yields null, and any
    // other int means the object's fields follow.
    public BingVideo$$Parcelable(android.os.Parcel parcel) {
        video = new com.landarix.android.vertical.web.model.BingVideo();
        BingUri value$webSearchUrl = (parcel.readInt() == -1) ? null : readBingUri(parcel);
        video.webSearchUrl = value$webSearchUrl;
        BingTime value$duration = (parcel.readInt() == -1) ? null : readBingTime(parcel);
        video.duration = value$duration;
        BingUri value$contentUrl = (parcel.readInt() == -1) ? null : readBingUri(parcel);
        video.contentUrl = value$contentUrl;
        // Strings need no marker because Parcel.writeString and readString already round-trip
        // null.
        String value$name = parcel.readString();
        video.name = value$name;
        BingUri value$thumbnailUrl = (parcel.readInt() == -1) ? null : readBingUri(parcel);
        video.thumbnailUrl = value$thumbnailUrl;
        String value$encodingFormat = parcel.readString();
        video.encodingFormat = value$encodingFormat;
        BingUri value$motionThumbnailUrl = (parcel.readInt() == -1) ? null : readBingUri(parcel);
        video.motionThumbnailUrl = value$motionThumbnailUrl;
        BingUri value$hostPageUrl = (parcel.readInt() == -1) ? null : readBingUri(parcel);
        video.hostPageUrl = value$hostPageUrl;
        // A size of -1 restores a null list and 0 restores an empty one. For example, publishers
        // [p, null] arrive as 2, 1, p.name, -1 and come back as a two-element list whose second
        // entry is null.
        int list$publisher$size = parcel.readInt();
        ArrayList<Publisher> value$publisher = (list$publisher$size < 0) ? null : new ArrayList<Publisher>();
        for (int i$publisher = 0; i$publisher < list$publisher$size; i$publisher++) {
            Publisher value = (parcel.readInt() == -1) ? null : readPublisher(parcel);
            value$publisher.add(value);
        }
        video.publisher = value$publisher;
    }

    public BingVideo$$Parcelable(BingVideo video) {
        this.video = video;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        if (video.webSearchUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(video.webSearchUrl, parcel, flags);
        }
        if (video.duration == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingTime(video.duration, parcel, flags);
        }
        if (video.contentUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(video.contentUrl, parcel, flags);
        }
        parcel.writeString(video.name);
        if (video.thumbnailUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(video.thumbnailUrl, parcel, flags);
        }
        parcel.writeString(video.encodingFormat);
        if (video.motionThumbnailUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(video.motionThumbnailUrl, parcel, flags);
        }
        if (video.hostPageUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(video.hostPageUrl, parcel, flags);
        }
        // The list header is its size rather than the 1 marker, which tells the reader how many
        // elements to loop over; each element then carries its own null marker.
        if (video.publisher == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(video.publisher.size());
            for (Publisher value$publisher : video.publisher) {
                if (value$publisher == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writePublisher(value$publisher, parcel, flags);
                }
            }
        }
    }

    private BingUri readBingUri(android.os.Parcel parcel$Parcel) {
        BingUri value = new BingUri();
        String value$value = parcel$Parcel.readString();
        value.value = value$value;
        String value$pingUrlSuffix = parcel$Parcel.readString();
        value.pingUrlSuffix = value$pingUrlSuffix;
        return value;
    }

    // Reads minute, second, millisecond and hour in the same order writeBingTime uses; swapping
    // any two would silently mix the time parts without raising an error.
    private BingTime readBingTime(android.os.Parcel parcel$Parcel) {
        BingTime value = new BingTime();
        int value$minute = parcel$Parcel.readInt();
        value.minute = value$minute;
        int value$second = parcel$Parcel.readInt();
        value.second = value$second;
        int value$millisecond = parcel$Parcel.readInt();
        value.millisecond = value$millisecond;
        int value$hour = parcel$Parcel.readInt();
        value.hour = value$hour;
        return value;
    }

    private Publisher readPublisher(android.os.Parcel parcel$Parcel) {
        Publisher value = new Publisher();
        String value$name = parcel$Parcel.readString();
        value.name = value$name;
        return value;
    }

    // No marker is written here, because the caller has already written the 1 that says a BingUri
    // follows.
    private void writeBingUri(BingUri value, android.os.Parcel parcel$Parcel, int flags) {
        parcel$Parcel.writeString(value.value);
        parcel$Parcel.writeString(value.pingUrlSuffix);
    }

    private void writeBingTime(BingTime value, android.os.Parcel parcel$Parcel, int flags) {
        parcel$Parcel.writeInt(value.minute);
        parcel$Parcel.writeInt(value.second);
        parcel$Parcel.writeInt(value.millisecond);
        parcel$Parcel.writeInt(value.hour);
    }

    private void writePublisher(Publisher value, android.os.Parcel parcel$Parcel, int flags) {
        parcel$Parcel.writeString(value.name);
    }

    // Zero tells the platform that the parcel holds no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BingVideo getParcel() {
        return video;
    }

    // Android finds this field by name when unparcelling, so it must stay public, static and named
    // CREATOR.
    public static final ParcelableCreator CREATOR = new ParcelableCreator();


    private static final class ParcelableCreator implements android.os.Parcelable.Creator<BingVideo$$Parcelable> {


        @Override
        public BingVideo$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new BingVideo$$Parcelable(parcel);
        }

        @Override
        public BingVideo$$Parcelable[] newArray(int size) {
            return new BingVideo$$Parcelable[size];
        }
    }


}
