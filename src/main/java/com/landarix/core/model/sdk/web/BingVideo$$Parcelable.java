/*
 * Lets a BingVideo be written to an Android Parcel and rebuilt from one. writeToParcel emits a
 * presence marker, then a write helper walks the video's fields in a fixed order and hands
 * BingTime, BingUri and Publisher values to their own helpers. The Parcel constructor mirrors that
 * walk with matching read helpers that fill a new BingVideo. Nullable objects are prefixed with -1
 * for null or 1 for present, and the publisher list with its size or -1. Plain string and int
 * fields are written with no marker at all.
 */
package com.landarix.core.model.sdk.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class BingVideo$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.web.BingVideo> {

    /**
     * Android looks up this public static field by name when unparcelling, and its creator
     * delegates to the Parcel constructor.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();
    /**
     * The wrapped video, possibly null; getParcel returns this same reference.
     */
    private BingVideo bingVideo$$0;

    public BingVideo$$Parcelable(Parcel parcel$$0) {
        BingVideo bingVideo$$4;
        // A -1 marker from writeToParcel restores null, and any other value triggers a full read.
        if (parcel$$0.readInt() == -1) {
            bingVideo$$4 = null;
        } else {
            bingVideo$$4 = readcom_hound_core_model_sdk_web_BingVideo(parcel$$0);
        }
        bingVideo$$0 = bingVideo$$4;
    }

    public BingVideo$$Parcelable(BingVideo bingVideo$$2) {
        bingVideo$$0 = bingVideo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        if (bingVideo$$0 == null) {
            parcel$$4.writeInt(-1);
        } else {
            parcel$$4.writeInt(1);
            writecom_hound_core_model_sdk_web_BingVideo(bingVideo$$0, parcel$$4, flags);
        }
    }

    /**
     * Writes duration, contentUrl, hostPageUrl, motionThumbnailUrl, name, webSearchUrl,
     * encodingFormat, publisher and then thumbnailUrl. The read helper depends on exactly this
     * order, which differs from the field declaration order in BingVideo, so any change must be
     * made on both sides.
     */
    private void writecom_hound_core_model_sdk_web_BingVideo(BingVideo bingVideo$$3, Parcel parcel$$12, int flags) {
        if (bingVideo$$3.duration == null) {
            parcel$$12.writeInt(-1);
        } else {
            parcel$$12.writeInt(1);
            writecom_hound_core_model_sdk_web_BingTime(bingVideo$$3.duration, parcel$$12, flags);
        }
        if (bingVideo$$3.contentUrl == null) {
            parcel$$12.writeInt(-1);
        } else {
            parcel$$12.writeInt(1);
            writecom_hound_core_model_sdk_web_BingUri(bingVideo$$3.contentUrl, parcel$$12, flags);
        }
        if (bingVideo$$3.hostPageUrl == null) {
            parcel$$12.writeInt(-1);
        } else {
            parcel$$12.writeInt(1);
            writecom_hound_core_model_sdk_web_BingUri(bingVideo$$3.hostPageUrl, parcel$$12, flags);
        }
        if (bingVideo$$3.motionThumbnailUrl == null) {
            parcel$$12.writeInt(-1);
        } else {
            parcel$$12.writeInt(1);
            writecom_hound_core_model_sdk_web_BingUri(bingVideo$$3.motionThumbnailUrl, parcel$$12, flags);
        }
        // name and encodingFormat are written as bare strings, with no presence marker in front of
        // them.
        parcel$$12.writeString(bingVideo$$3.name);
        if (bingVideo$$3.webSearchUrl == null) {
            parcel$$12.writeInt(-1);
        } else {
            parcel$$12.writeInt(1);
            writecom_hound_core_model_sdk_web_BingUri(bingVideo$$3.webSearchUrl, parcel$$12, flags);
        }
        parcel$$12.writeString(bingVideo$$3.encodingFormat);
        if (bingVideo$$3.publisher == null) {
            parcel$$12.writeInt(-1);
        } else {
            // The list size also serves as the non-null marker. Three publishers with the middle
            // one null write 3, 1, name, -1, 1, name.
            parcel$$12.writeInt(bingVideo$$3.publisher.size());
            for (com.landarix.core.model.sdk.web.Publisher publisher$$2 : bingVideo$$3.publisher) {
                if (publisher$$2 == null) {
                    parcel$$12.writeInt(-1);
                } else {
                    parcel$$12.writeInt(1);
                    writecom_hound_core_model_sdk_web_Publisher(publisher$$2, parcel$$12, flags);
                }
            }
        }
        if (bingVideo$$3.thumbnailUrl == null) {
            parcel$$12.writeInt(-1);
        } else {
            parcel$$12.writeInt(1);
            writecom_hound_core_model_sdk_web_BingUri(bingVideo$$3.thumbnailUrl, parcel$$12, flags);
        }
    }

    /**
     * Four unlabelled ints go out in hour, millisecond, minute, second order, and the read helper
     * must take them back in that same order.
     */
    private void writecom_hound_core_model_sdk_web_BingTime(BingTime bingTime$$1, Parcel parcel$$14, int flags) {
        parcel$$14.writeInt(bingTime$$1.hour);
        parcel$$14.writeInt(bingTime$$1.millisecond);
        parcel$$14.writeInt(bingTime$$1.minute);
        parcel$$14.writeInt(bingTime$$1.second);
    }

    /**
     * Both strings are written unmarked, because the caller has already written the object-level
     * marker.
     */
    private void writecom_hound_core_model_sdk_web_BingUri(BingUri bingUri$$0, Parcel parcel$$16, int flags) {
        parcel$$16.writeString(bingUri$$0.value);
        parcel$$16.writeString(bingUri$$0.pingUrlSuffix);
    }

    private void writecom_hound_core_model_sdk_web_Publisher(Publisher publisher$$1, Parcel parcel$$18, int flags) {
        parcel$$18.writeString(publisher$$1.name);
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public com.landarix.core.model.sdk.web.BingVideo getParcel() {
        return bingVideo$$0;
    }

    /**
     * Creates a new BingVideo and restores its fields in write order. One local is reused for
     * several BingUri fields, which works because each value is assigned to its field before the
     * next read replaces the local.
     */
    private com.landarix.core.model.sdk.web.BingVideo readcom_hound_core_model_sdk_web_BingVideo(Parcel parcel$$22) {
        BingTime bingTime$$2;
        BingUri bingUri$$2;

        BingVideo bingVideo$$1 = new BingVideo();
        if (parcel$$22.readInt() == -1) {
            bingTime$$2 = null;
        } else {
            bingTime$$2 = readcom_hound_core_model_sdk_web_BingTime(parcel$$22);
        }
        bingVideo$$1.duration = bingTime$$2;
        BingUri bingUri$$3;
        if (parcel$$22.readInt() == -1) {
            bingUri$$3 = null;
        } else {
            bingUri$$3 = readcom_hound_core_model_sdk_web_BingUri(parcel$$22);
        }
        bingVideo$$1.contentUrl = bingUri$$3;
        if (parcel$$22.readInt() == -1) {
            bingUri$$2 = null;
        } else {
            bingUri$$2 = readcom_hound_core_model_sdk_web_BingUri(parcel$$22);
        }
        bingVideo$$1.hostPageUrl = bingUri$$2;
        if (parcel$$22.readInt() == -1) {
            bingUri$$2 = null;
        } else {
            bingUri$$2 = readcom_hound_core_model_sdk_web_BingUri(parcel$$22);
        }
        bingVideo$$1.motionThumbnailUrl = bingUri$$2;
        bingVideo$$1.name = parcel$$22.readString();
        if (parcel$$22.readInt() == -1) {
            bingUri$$2 = null;
        } else {
            bingUri$$2 = readcom_hound_core_model_sdk_web_BingUri(parcel$$22);
        }
        bingVideo$$1.webSearchUrl = bingUri$$2;
        bingVideo$$1.encodingFormat = parcel$$22.readString();
        // A negative count restores a null publisher list, replacing the empty list set by the
        // field initializer. A count of 0 yields an empty ArrayList, and null entries stay at
        // their positions.
        int int$$2 = parcel$$22.readInt();
        ArrayList<com.landarix.core.model.sdk.web.Publisher> arrayList$$4;
        if (int$$2 < 0) {
            arrayList$$4 = null;
        } else {
            arrayList$$4 = new ArrayList<com.landarix.core.model.sdk.web.Publisher>();
            for (int int$$0$$1 = 0; int$$0$$1 < int$$2; int$$0$$1++) {
                Publisher publisher$$3;
                if (parcel$$22.readInt() == -1) {
                    publisher$$3 = null;
                } else {
                    publisher$$3 = readcom_hound_core_model_sdk_web_Publisher(parcel$$22);
                }
                arrayList$$4.add(publisher$$3);
            }
        }
        bingVideo$$1.publisher = arrayList$$4;
        if (parcel$$22.readInt() == -1) {
            bingUri$$2 = null;
        } else {
            bingUri$$2 = readcom_hound_core_model_sdk_web_BingUri(parcel$$22);
        }
        bingVideo$$1.thumbnailUrl = bingUri$$2;
        return bingVideo$$1;
    }

    /**
     * Reads hour, millisecond, minute and second in the order the write helper wrote them.
     */
    private BingTime readcom_hound_core_model_sdk_web_BingTime(Parcel parcel$$24) {
        BingTime bingTime$$0 = new BingTime();
        bingTime$$0.hour = parcel$$24.readInt();
        bingTime$$0.millisecond = parcel$$24.readInt();
        bingTime$$0.minute = parcel$$24.readInt();
        bingTime$$0.second = parcel$$24.readInt();
        return bingTime$$0;
    }

    private BingUri readcom_hound_core_model_sdk_web_BingUri(Parcel parcel$$25) {
        BingUri bingUri$$1 = new BingUri();
        bingUri$$1.value = parcel$$25.readString();
        bingUri$$1.pingUrlSuffix = parcel$$25.readString();
        return bingUri$$1;
    }

    private Publisher readcom_hound_core_model_sdk_web_Publisher(Parcel parcel$$26) {
        Publisher publisher$$0 = new Publisher();
        publisher$$0.name = parcel$$26.readString();
        return publisher$$0;
    }

    private static final class ParcelableCreator
            implements Parcelable.Creator<BingVideo$$Parcelable> {

        @Override
        public BingVideo$$Parcelable createFromParcel(Parcel parcel) {
            // Consumes the wrapped video from the parcel's current read position.
            return new BingVideo$$Parcelable(parcel);
        }

        @Override
        public BingVideo$$Parcelable[] newArray(int size) {
            return new BingVideo$$Parcelable[size];
        }
    }
}
