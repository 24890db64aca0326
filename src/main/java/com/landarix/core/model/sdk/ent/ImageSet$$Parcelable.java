/*
 * Moves an ImageSet, its list of Image objects and each Image's SrcImage sizes through an Android
 * Parcel. writeImageSet writes the list length (or -1 for a null list) and each entry with its own
 * presence flag. It then writes the id, four strings and the people count, and readImageSet reads
 * exactly that sequence. The Image and SrcImage read and write methods repeat the layout in
 * Image$$Parcelable, so both classes must keep the same order.
 */
package com.landarix.core.model.sdk.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ImageSet$$Parcelable
        implements Parcelable, ParcelWrapper<ImageSet> {

    private ImageSet imageSet;

    public ImageSet$$Parcelable(Parcel in) {
        imageSet = (in.readInt() == -1 ? null : readImageSet(in));
    }

    public ImageSet$$Parcelable(ImageSet object) {
        imageSet = object;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (imageSet == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeImageSet(imageSet, out, flags);
        }
    }

    private ImageSet readImageSet(Parcel in) {
        ImageSet obj = new ImageSet();
        // The first int is the list size, or -1 when the list was null. For example, the list
        // [image, null] arrives as 2, then 1 plus that image's fields, then -1. A negative size
        // gives a null list, and the loop runs zero times.
        int _srcImages = in.readInt();
        ArrayList<Image> srcImage = (_srcImages < 0 ? null : new ArrayList<Image>());
        for (int _i = 0; _i < _srcImages; ++_i) {
            srcImage.add((in.readInt() == -1 ? null : readImage(in)));
        }
        // This replaces the empty list that ImageSet creates by default, so a list written as null
        // comes back null, not empty.
        obj.srcImages = srcImage;
        // imageId and numberOfPeople use the flag-then-value form: -1 for null, or 1 followed by
        // the number.
        int _imageId = in.readInt();
        obj.imageId = (_imageId < 0 ? null : in.readInt());
        // The four strings come in the order primary image, caption, credit, type name, which
        // writeImageSet must match.
        obj.primaryImage = in.readString();
        obj.caption = in.readString();
        obj.credit = in.readString();
        obj.imageTypeName = in.readString();
        int _numberOfPeople = in.readInt();
        obj.numberOfPeople = (_numberOfPeople < 0 ? null : in.readInt());
        return (obj);
    }

    private Image readImage(Parcel in) {
        Image obj = new Image();
        obj.largeImage = (in.readInt() == -1 ? null : readSrcImage(in));
        obj.smallImage = (in.readInt() == -1 ? null : readSrcImage(in));
        obj.mediumImage = (in.readInt() == -1 ? null : readSrcImage(in));
        obj.imageTypeName = in.readString();
        return (obj);
    }

    private SrcImage readSrcImage(Parcel in) {
        SrcImage obj = new SrcImage();
        obj.relativeSize = in.readString();
        int _width = in.readInt();
        obj.width = (_width < 0 ? null : in.readInt());
        obj.url = in.readString();
        int _height = in.readInt();
        obj.height = (_height < 0 ? null : in.readInt());
        return (obj);
    }

    private void writeImageSet(ImageSet object, Parcel out, int flags) {
        if (object.srcImages == null) {
            out.writeInt(-1);
        } else {
            // Writing the size before the entries tells the reader how many to read. An empty list
            // writes 0 and no entries.
            out.writeInt(object.srcImages.size());
            for (Image _srcImage : object.srcImages) {
                // A null entry inside the list is written as -1, so its position survives the
                // round trip.
                if (_srcImage == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeImage(_srcImage, out, flags);
                }
            }
        }
        if (object.imageId == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeInt(object.imageId);
        }
        out.writeString(object.primaryImage);
        out.writeString(object.caption);
        out.writeString(object.credit);
        out.writeString(object.imageTypeName);
        if (object.numberOfPeople == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeInt(object.numberOfPeople);
        }
    }

    /**
     * Uses the same layout as readImage: large, small, medium, then the type name.
     */
    private void writeImage(Image object, Parcel out, int flags) {
        if (object.largeImage == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeSrcImage(object.largeImage, out, flags);
        }
        if (object.smallImage == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeSrcImage(object.smallImage, out, flags);
        }
        if (object.mediumImage == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeSrcImage(object.mediumImage, out, flags);
        }
        out.writeString(object.imageTypeName);
    }

    /**
     * The width and height flags here must match the check in readSrcImage, which treats any
     * negative flag as null.
     */
    private void writeSrcImage(SrcImage object, Parcel out, int flags) {
        out.writeString(object.relativeSize);
        if (object.width == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeInt(object.width);
        }
        out.writeString(object.url);
        if (object.height == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeInt(object.height);
        }
    }

    public int describeContents() {
        return 0;
    }

    public ImageSet getParcel() {
        return imageSet;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final static ParcelableCreator CREATOR = new ParcelableCreator();

    private final static class ParcelableCreator
            implements Creator<ImageSet$$Parcelable> {
        public ImageSet$$Parcelable createFromParcel(Parcel in) {
            return new ImageSet$$Parcelable(in);
        }

        public ImageSet$$Parcelable[] newArray(int size) {
            return new ImageSet$$Parcelable[size];
        }
    }

}
