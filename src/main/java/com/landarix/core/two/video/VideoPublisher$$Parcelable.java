/*
 * Lets a VideoPublisher pass through an Android Parcel by writing and reading only its name field.
 * The static write and read methods share one IdentityCollection per pass, so a publisher met
 * again in the same pass is stored as its integer key alone, and read restores it as the same
 * object. CREATOR hands Android the companion creator, which drives read.
 */
package com.landarix.core.two.video;

import org.parceler.IdentityCollection;

public class VideoPublisher$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.landarix.core.two.video.VideoPublisher>
{


    public VideoPublisher$$Parcelable(com.landarix.core.two.video.VideoPublisher videoPublisher) {
        videoPublisher$$0 = videoPublisher;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(videoPublisher$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.two.video.VideoPublisher videoPublisher, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // The value -1 marks a publisher not yet written in this collection; any other value is
        // its earlier key.
        int identity = identityCollection .getKey(videoPublisher);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The first time a publisher appears, the key from put is written ahead of its name.
            // The same publisher written twice yields key plus name, then the bare key. On the
            // read side the first key is unknown and triggers reading the name, while the second
            // is found and returns the stored object.
            parcel.writeInt(identityCollection .put(videoPublisher));
            parcel.writeString(videoPublisher .name);
        }
    }

    public static com.landarix.core.two.video.VideoPublisher read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel .readInt();
        if (identityCollection .containsKey(identity)) {
            // A key that is still reserved belongs to a publisher whose read has not completed, so
            // seeing it again means the data loops back on itself.
            if (identityCollection .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returns the publisher already built for this key, so repeated references share one
            // instance.
            return ((com.landarix.core.two.video.VideoPublisher) identityCollection .get(identity));
        } else {
            // Reserve a slot first so that a cyclic reference can be detected while reading
            int key = identityCollection .reserve();
            com.landarix.core.two.video.VideoPublisher videoPublisher = new com.landarix.core.two.video.VideoPublisher();
            identityCollection .put(key, videoPublisher);
            // A null name written by write comes back as null from readString.
            videoPublisher .name = parcel .readString();
            // Stores the object under the parcel's key, which later repeats of that key resolve
            // against.
            identityCollection .put(identity, videoPublisher);
            return videoPublisher;
        }
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public com.landarix.core.two.video.VideoPublisher getParcel() {
        return videoPublisher$$0;
    }

    /**
     * Android looks up this static CREATOR field to recreate the wrapper.
     */
    public static final android.os.Parcelable.Creator<com.landarix.core.two.video.VideoPublisher$$Parcelable> CREATOR =
        new VideoPublisher$$Parcelable$1();
    public final com.landarix.core.two.video.VideoPublisher videoPublisher$$0;

}
