/*
 * Lets a VideoCreator travel through an Android Parcel by writing and reading its single name
 * field. The static write and read methods share an IdentityCollection, so an instance already
 * handled in the same pass is sent or restored as just its integer key rather than as a second
 * copy. The CREATOR field points Android at the companion creator, which calls read.
 */
package com.landarix.core.two.video;

import org.parceler.IdentityCollection;

public class VideoCreator$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.landarix.core.two.video.VideoCreator>
{


    public VideoCreator$$Parcelable(com.landarix.core.two.video.VideoCreator videoCreator) {
        videoCreator$$0 = videoCreator;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(videoCreator$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.two.video.VideoCreator videoCreator, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A result of -1 means this instance has not yet been written in this collection; any
        // other value is the key it was given earlier.
        int identity = identityCollection .getKey(videoCreator);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // On a first write the key from put precedes the name. Writing the same creator twice
            // therefore emits key plus name, then the key alone. Read mirrors this: it misses the
            // first key and reads the name, then finds the second key already stored.
            parcel.writeInt(identityCollection .put(videoCreator));
            parcel.writeString(videoCreator .name);
        }
    }

    public static com.landarix.core.two.video.VideoCreator read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel .readInt();
        if (identityCollection .containsKey(identity)) {
            // A key that is still only reserved belongs to an object whose read has not finished,
            // so meeting it again means the data refers back into itself.
            if (identityCollection .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A repeated key returns the instance built earlier, so two references to one creator
            // come back as one shared object.
            return ((com.landarix.core.two.video.VideoCreator) identityCollection .get(identity));
        } else {
            // Reserve a slot first so that a cyclic reference can be detected while reading
            int key = identityCollection .reserve();
            com.landarix.core.two.video.VideoCreator videoCreator = new com.landarix.core.two.video.VideoCreator();
            identityCollection .put(key, videoCreator);
            // Android returns null here when null was written, so a missing name round-trips as
            // null.
            videoCreator .name = parcel .readString();
            // Registers the object under the key read from the parcel; later repeats of that key
            // resolve to this instance.
            identityCollection .put(identity, videoCreator);
            return videoCreator;
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public com.landarix.core.two.video.VideoCreator getParcel() {
        return videoCreator$$0;
    }

    /**
     * Android locates this static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final android.os.Parcelable.Creator<com.landarix.core.two.video.VideoCreator$$Parcelable> CREATOR =
        new VideoCreator$$Parcelable$1();
    public final com.landarix.core.two.video.VideoCreator videoCreator$$0;

}
