/*
 * Moves an Image through an Android Parcel. An outer flag marks whether an Image is present.
 * Inside it, each of the large, small and medium SrcImage fields is written as its own flag plus
 * contents, followed by the type name. Reading, started from CREATOR, walks the same sequence, so
 * writeImage and readImage, and writeSrcImage and readSrcImage, must change together.
 */
package com.landarix.core.model.sdk.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Image$$Parcelable implements Parcelable, ParcelWrapper<Image> {

    private Image image;

    public Image$$Parcelable(Parcel in) {
        image = (in.readInt()==-1? null:Image$$Parcelable.this.readImage(in));
    }

    public Image$$Parcelable(Image object) {
        image = object;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (image == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeImage(image, out, flags);
        }
    }

    private Image readImage(Parcel in) {
        Image obj = new Image();
        // The order is large, small, medium, matching writeImage. A -1 flag leaves that size null
        // and reads nothing more for it.
        obj.largeImage = (in.readInt()==-1? null:readSrcImage(in));
        obj.smallImage = (in.readInt()==-1? null:readSrcImage(in));
        obj.mediumImage = (in.readInt()==-1? null:readSrcImage(in));
        obj.imageTypeName = in.readString();
        return (obj);
    }

    private SrcImage readSrcImage(Parcel in) {
        SrcImage obj = new SrcImage();
        obj.relativeSize = in.readString();
        // An Integer field is sent as a flag and then the value: -1 alone for null, or 1 followed
        // by the number. A width of 300 takes two ints (1, 300), and a null width takes one (-1).
        int _width = in.readInt();
        // Any negative flag means null. A non-negative flag means the value follows.
        obj.width = (_width<0? null:in.readInt());
        obj.url = in.readString();
        int _height = in.readInt();
        obj.height = (_height<0? null:in.readInt());
        return (obj);
    }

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
     * The write order relativeSize, width, url, height must mirror readSrcImage.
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

    public Image getParcel() {
        return image;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final static ParcelableCreator CREATOR = new ParcelableCreator();

    private final static class ParcelableCreator
            implements Creator<Image$$Parcelable> {
        public Image$$Parcelable createFromParcel(Parcel in) {
            return new Image$$Parcelable(in);
        }

        public Image$$Parcelable[] newArray(int size) {
            return new Image$$Parcelable[size] ;
        }
    }

}
