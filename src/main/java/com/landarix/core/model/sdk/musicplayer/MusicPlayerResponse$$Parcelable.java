/*
 * Carries a MusicPlayerResponse across an Android Parcel by writing a presence marker and then
 * every field in one fixed order, and reading them back in that same order. Writing goes through
 * writeToParcel and writeMusicPlayerResponse. Reading goes through CREATOR, the Parcel constructor
 * and readMusicPlayerResponse, so the read and write paths must stay exact mirrors. The nested
 * MusicThirdParty gets its own -1/1 marker and carries only its name. getParcel hands the wrapped
 * object back to Parceler callers.
 */
package com.landarix.core.model.sdk.musicplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.music.MusicThirdParty;
import com.landarix.core.model.sdk.music.MusicThirdParty$$PackageHelper;

import org.parceler.ParcelWrapper;

public class MusicPlayerResponse$$Parcelable implements Parcelable, ParcelWrapper<MusicPlayerResponse> {

    /**
     * May be null; a null value is written as the single marker -1 with no body after it.
     */
    private MusicPlayerResponse musicPlayerResponse;

    public MusicPlayerResponse$$Parcelable(Parcel parcel) {
        // A marker of -1 means null; any other value means a full response body follows.
        musicPlayerResponse = parcel.readInt() == -1 ? null : readMusicPlayerResponse(parcel);
    }

    public MusicPlayerResponse$$Parcelable(MusicPlayerResponse musicPlayerResponse) {
        this.musicPlayerResponse = musicPlayerResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (musicPlayerResponse == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMusicPlayerResponse(musicPlayerResponse, parcel, flags);
        }
    }

    /**
     * Parcel has no field names, so this order must match writeMusicPlayerResponse exactly;
     * swapping two reads would shift every later value, for example giving targetTrackIndex the
     * int meant for a boolean flag.
     */
    private MusicPlayerResponse readMusicPlayerResponse(Parcel parcel) {
        MusicPlayerResponse musicPlayerResponse = new MusicPlayerResponse();
        musicPlayerResponse.rewindFastForwardsSec = parcel.readInt();
        musicPlayerResponse.musicThirdParty = parcel.readInt() == -1 ? null : readMusicThirdParty(parcel);
        musicPlayerResponse.commandType = parcel.readString();
        musicPlayerResponse.targetTrackIndex = parcel.readInt();
        // Booleans travel as ints; only 1 reads back as true, so 0 or any other value gives false.
        musicPlayerResponse.userSaysResume = parcel.readInt() == 1;
        musicPlayerResponse.userRequestedPreview = parcel.readInt() == 1;
        musicPlayerResponse.userRequestedAll = parcel.readInt() == 1;
        musicPlayerResponse.seekOffsetSec = parcel.readInt();
        musicPlayerResponse.userRequestedFullPlayback = parcel.readInt() == 1;
        musicPlayerResponse.skipAmount = parcel.readInt();
        musicPlayerResponse.seekOffsetPercentage = parcel.readInt();
        return musicPlayerResponse;
    }

    private MusicThirdParty readMusicThirdParty(Parcel parcel) {
        MusicThirdParty musicThirdParty = new MusicThirdParty();
        // Only the name crosses the parcel; the field is set through the helper because
        // MusicThirdParty lives in another package.
        MusicThirdParty$$PackageHelper.accessMusicThirdParty$FS$name(musicThirdParty, parcel.readString());
        return musicThirdParty;
    }

    /**
     * Writes each value in the same sequence readMusicPlayerResponse reads it; a new field must be
     * added at the same position in both methods.
     */
    private void writeMusicPlayerResponse(MusicPlayerResponse musicPlayerResponse, Parcel parcel, int flags) {
        parcel.writeInt(musicPlayerResponse.rewindFastForwardsSec);
        if (musicPlayerResponse.musicThirdParty == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMusicThirdParty(musicPlayerResponse.musicThirdParty, parcel, flags);
        }
        parcel.writeString(musicPlayerResponse.commandType);
        parcel.writeInt(musicPlayerResponse.targetTrackIndex);
        parcel.writeInt(musicPlayerResponse.userSaysResume ? 1 : 0);
        parcel.writeInt(musicPlayerResponse.userRequestedPreview ? 1 : 0);
        parcel.writeInt(musicPlayerResponse.userRequestedAll ? 1 : 0);
        parcel.writeInt(musicPlayerResponse.seekOffsetSec);
        parcel.writeInt(musicPlayerResponse.userRequestedFullPlayback ? 1 : 0);
        parcel.writeInt(musicPlayerResponse.skipAmount);
        parcel.writeInt(musicPlayerResponse.seekOffsetPercentage);
    }

    private void writeMusicThirdParty(MusicThirdParty musicThirdParty, Parcel parcel, int flags) {
        parcel.writeString(MusicThirdParty$$PackageHelper.accessMusicThirdParty$FG$name(musicThirdParty));
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public MusicPlayerResponse getParcel() {
        return musicPlayerResponse;
    }

    /**
     * Android looks up this static CREATOR to rebuild the wrapper; createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates empty slots.
     */
    public static final Parcelable.Creator<MusicPlayerResponse$$Parcelable> CREATOR = new Creator();
    private static final class Creator implements Parcelable.Creator<MusicPlayerResponse$$Parcelable> {
        @Override
        public MusicPlayerResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new MusicPlayerResponse$$Parcelable(parcel);
        }

        @Override
        public MusicPlayerResponse$$Parcelable[] newArray(int size) {
            return new MusicPlayerResponse$$Parcelable[size];
        }
    }
}
