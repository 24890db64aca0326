/*
 * Turns a SearchBingImage into parcel data and back with the Parceler runtime. write puts an
 * identity key and then, only the first time an instance is met, every field in a fixed order.
 * read takes in the same sequence and rebuilds the object, so the two must change together. One
 * IdentityCollection is passed down through the nested Link, Thumbnail and FileSize calls, so an
 * instance reached twice is encoded once and restored as one object.
 */
package com.landarix.core.model.nugget.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.AnyExtra$$PackageHelper;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.nugget.web.Link$$Parcelable;
import com.landarix.core.model.sdk.parceler.MapStringToJsonNodeParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchBingImage$$Parcelable implements Parcelable, ParcelWrapper<SearchBingImage> {
    /**
     * Android finds this public static field by name to unparcel the wrapper, and it hands the
     * work to SearchBingImage$$Parcelable$1.
     */
    @SuppressWarnings("unused")
    public static final Creator<SearchBingImage$$Parcelable> CREATOR = new SearchBingImage$$Parcelable$1();
    public final SearchBingImage searchBingImage$$0;

    public SearchBingImage$$Parcelable(SearchBingImage image) {
        searchBingImage$$0 = image;
    }

    /**
     * Returns the earlier decoded instance when the leading key is already known; otherwise builds
     * a new SearchBingImage from the fields that follow.
     */
    public static SearchBingImage read(Parcel parcel, IdentityCollection identitycollection) {
        SearchBingImage obj;
        int i = parcel.readInt();
        // A known key that is still only reserved belongs to an object still being built further
        // up the call stack, so it cannot be handed out and decoding stops.
        if (identitycollection.containsKey(i))
            if (identitycollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (SearchBingImage) identitycollection.get(i);
        // The empty instance is registered before any field is read, so nested reads run with it
        // already in the collection.
        int k = identitycollection.reserve();
        obj = new SearchBingImage();
        identitycollection.put(k, obj);
        obj.hostPageLink = Link$$Parcelable.read(parcel, identitycollection);
        obj.datePublished = (DateAndTime) parcel.readParcelable(SearchBingImage$$Parcelable.class.getClassLoader());
        obj.thumbnail = Thumbnail$$Parcelable.read(parcel, identitycollection);
        obj.fileSize = FileSize$$Parcelable.read(parcel, identitycollection);
        obj.imageUrl = parcel.readString();
        obj.name = parcel.readString();
        // Nullable ints carry a flag: write puts -1 for null, or 1 and then the value, so a width
        // of 640 is stored as 1, 640; any negative flag reads back as null.
        if (parcel.readInt() < 0)
            obj.width = null;
        else
            obj.width = Integer.valueOf(parcel.readInt());
        obj.description = parcel.readString();
        obj.encodingFormat = parcel.readString();
        if (parcel.readInt() < 0)
            obj.height = null;
        else
            obj.height = Integer.valueOf(parcel.readInt());

        // The extra map and useExtra flag are set through AnyExtra$$PackageHelper, and
        // MapStringToJsonNodeParcelConverter decodes the map.
        AnyExtra$$PackageHelper.accessAnyExtra$FS$map(obj,
                (new MapStringToJsonNodeParcelConverter()).fromParcel(parcel));
        // useExtra travels as an int, and only 1 reads back as true.
        AnyExtra$$PackageHelper.accessAnyExtra$FS$useExtra(obj, (new Integer(parcel.readInt())).intValue() == 1);

        // Stores the finished object under the key from the parcel, so later back-references to
        // that key return it.
        identitycollection.put(i, obj);
        return obj;
    }

    public static void write(SearchBingImage searchBingImage, Parcel parcel, int i, IdentityCollection identitycollection) {
        // getKey gives -1 for an instance not yet written in this pass; a known instance is
        // written as its key alone, with no fields.
        int j = identitycollection.getKey(searchBingImage);
        if (j != -1)
            parcel.writeInt(j);
        else {
            parcel.writeInt(identitycollection.put(searchBingImage));
            Link$$Parcelable.write(searchBingImage.hostPageLink, parcel, i, identitycollection);
            parcel.writeParcelable(searchBingImage.datePublished, i);
            Thumbnail$$Parcelable.write(searchBingImage.thumbnail, parcel, i, identitycollection);
            FileSize$$Parcelable.write(searchBingImage.fileSize, parcel, i, identitycollection);
            parcel.writeString(searchBingImage.imageUrl);
            parcel.writeString(searchBingImage.name);
            if (searchBingImage.width == null)
                parcel.writeInt(-1);
            else {
                parcel.writeInt(1);
                parcel.writeInt(searchBingImage.width.intValue());
            }
            parcel.writeString(searchBingImage.description);
            parcel.writeString(searchBingImage.encodingFormat);
            if (searchBingImage.height == null)
                parcel.writeInt(-1);
            else {
                parcel.writeInt(1);
                parcel.writeInt(searchBingImage.height.intValue());
            }

            (new MapStringToJsonNodeParcelConverter()).toParcel(
                    AnyExtra$$PackageHelper.accessAnyExtra$FG$map(searchBingImage), parcel);

            parcel.writeInt((new Integer(AnyExtra$$PackageHelper.accessAnyExtra$FG$useExtra(searchBingImage) ? 1 : 0)).intValue());
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A new IdentityCollection for each call means repeated references are merged only within this
     * one write.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(searchBingImage$$0, parcel, i, new IdentityCollection());
    }

    public SearchBingImage getParcel() {
        return searchBingImage$$0;
    }
}
