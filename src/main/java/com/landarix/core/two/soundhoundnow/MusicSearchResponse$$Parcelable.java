/*
 * Wraps a MusicSearchResponse so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to write each instance once and refer back to it by id. write emits an
 * identity int, then confidence, contentType, a track count and each HoundTrack as a Parcelable.
 * read consumes the same sequence in the same order, so any change to one method must be mirrored
 * in the other. writeToParcel and the CREATOR each start a new IdentityCollection per top-level
 * object.
 */
package com.landarix.core.two.soundhoundnow;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.music.HoundTrack;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MusicSearchResponse$$Parcelable implements Parcelable, ParcelWrapper<MusicSearchResponse> {

    public final MusicSearchResponse musicSearchResponse$$0;
    public static final Parcelable.Creator<MusicSearchResponse$$Parcelable> CREATOR = new MusicSearchResponse$$Parcelable$1();

    public static MusicSearchResponse read(Parcel output, IdentityCollection identityMap) {
        MusicSearchResponse musicSearchResponse;
        int identity = output.readInt();
        // An identity already in the map means this object was read earlier from the same parcel;
        // an entry that is still reserved means its fields are still being read, which is an
        // instance loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MusicSearchResponse) identityMap.get(identity);
        }
        // The new instance is stored under a reserved slot before its fields are read, and under
        // its real identity only once it is complete.
        int reserve = identityMap.reserve();
        musicSearchResponse = new MusicSearchResponse();
        identityMap.put(reserve, musicSearchResponse);
        musicSearchResponse.confidence = output.readString();
        musicSearchResponse.contentType = output.readString();
        int size = output.readInt();
        List<HoundTrack> list;
        // A negative count is the marker write uses for a null list, so null survives the round
        // trip instead of becoming an empty list; e.g. -1 gives null, 0 gives an empty ArrayList.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>( size );
            for ( int i = 0; i < size; i++ ) {
                list.add( ( HoundTrack ) output.readParcelable( MusicSearchResponse$$Parcelable.class.getClassLoader() ) );
            }
        }
        musicSearchResponse.tracks = list;
        identityMap.put(identity, musicSearchResponse);
        return musicSearchResponse;
    }

    public static void write(MusicSearchResponse musicSearchResponse, Parcel output, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written with this map; otherwise only its id
        // is written, and read hands back the instance it built earlier.
        int identity = identityMap.getKey(musicSearchResponse);
        if (identity != -1) {
            output.writeInt(identity);
        } else {
            output.writeInt(identityMap.put(musicSearchResponse));
            output.writeString(musicSearchResponse.confidence);
            output.writeString(musicSearchResponse.contentType);
            if ( musicSearchResponse.tracks == null ) {
                output.writeInt( -1 );
            } else {
                output.writeInt( musicSearchResponse.tracks.size() );
                for ( HoundTrack track : musicSearchResponse.tracks ) {
                    output.writeParcelable( track, flags );
                }
            }
        }
    }

    @Override
    public MusicSearchResponse getParcel() {
        return musicSearchResponse$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel2, int flags) {
        write(musicSearchResponse$$0, parcel2, flags, new IdentityCollection());
    }

    public MusicSearchResponse$$Parcelable(MusicSearchResponse musicSearchResponse) {
        this.musicSearchResponse$$0 = musicSearchResponse;
    }
}
