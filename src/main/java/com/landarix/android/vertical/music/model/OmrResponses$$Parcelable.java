/*
 * Carries an OmrResponses across an Android Parcel by writing its eight DynamicResponse fields and
 * then its transcription string, and rebuilding a new OmrResponses by reading them back in the
 * same order. The constructor that takes a model only keeps the reference, and writeToParcel reads
 * from it. The Parcel constructor, reached through CREATOR, builds and fills a fresh model, and
 * getParcel hands the model back. A Parcel holds values by position, not by name, so the read
 * sequence must match the write sequence field for field; adding or reordering a field in one
 * place means changing the other too.
 */
package com.landarix.android.vertical.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.voicesdk.model.DynamicResponse;

import org.parceler.ParcelWrapper;

public class OmrResponses$$Parcelable
    implements Parcelable, ParcelWrapper<OmrResponses>
{

    private OmrResponses omrResponses;
    /**
     * The platform finds a Parcelable's creator through a public static field named exactly
     * CREATOR, so this field's name and modifiers must stay as they are.
     */
    public static final OmrResponses$$Parcelable.OmrResponsesCreator CREATOR = new OmrResponses$$Parcelable.OmrResponsesCreator();

    /**
     * Reads in the same order writeToParcel writes: high confidence, start, out of scope, no
     * match, medium confidence, single track, low confidence, cancel, then transcription. This
     * class's loader is passed so each DynamicResponse class can be resolved.
     */
    public OmrResponses$$Parcelable(Parcel parcel)
    {
        omrResponses = new OmrResponses();
        omrResponses.multipleTrackHighConfidence = (DynamicResponse)parcel.readParcelable(OmrResponses$$Parcelable.class.getClassLoader());
        omrResponses.startSearch = (DynamicResponse)parcel.readParcelable(OmrResponses$$Parcelable.class.getClassLoader());
        omrResponses.outOfScopeResult = (DynamicResponse)parcel.readParcelable(OmrResponses$$Parcelable.class.getClassLoader());
        omrResponses.noMatch = (DynamicResponse)parcel.readParcelable(OmrResponses$$Parcelable.class.getClassLoader());
        omrResponses.multipleTrackMediumConfidence = (DynamicResponse)parcel.readParcelable(OmrResponses$$Parcelable.class.getClassLoader());
        omrResponses.singleTrack = (DynamicResponse)parcel.readParcelable(OmrResponses$$Parcelable.class.getClassLoader());
        omrResponses.multipleTrackLowConfidence = (DynamicResponse)parcel.readParcelable(OmrResponses$$Parcelable.class.getClassLoader());
        omrResponses.cancelSearch = (DynamicResponse)parcel.readParcelable(OmrResponses$$Parcelable.class.getClassLoader());
        // The transcription is written last, so it must also be read last, after all eight
        // parcelables.
        omrResponses.transcription = parcel.readString();
    }

    public OmrResponses$$Parcelable(OmrResponses omrResponses)
    {
        this.omrResponses = omrResponses;
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeParcelable(omrResponses.multipleTrackHighConfidence, flags);
        parcel.writeParcelable(omrResponses.startSearch, flags);
        parcel.writeParcelable(omrResponses.outOfScopeResult, flags);
        parcel.writeParcelable(omrResponses.noMatch, flags);
        parcel.writeParcelable(omrResponses.multipleTrackMediumConfidence, flags);
        parcel.writeParcelable(omrResponses.singleTrack, flags);
        parcel.writeParcelable(omrResponses.multipleTrackLowConfidence, flags);
        parcel.writeParcelable(omrResponses.cancelSearch, flags);
        parcel.writeString(omrResponses.transcription);
    }

    public OmrResponses getParcel()
    {
        return omrResponses;
    }

    /**
     * Private so only CREATOR creates it; each call to createFromParcel returns a new wrapper
     * holding a newly built model.
     */
    private static final class OmrResponsesCreator
        implements Parcelable.Creator<OmrResponses$$Parcelable>
    {

        public OmrResponses$$Parcelable createFromParcel(Parcel parcel)
        {
            return new OmrResponses$$Parcelable(parcel);
        }

        /**
         * The returned array has the requested length with every slot null.
         */
        public OmrResponses$$Parcelable[] newArray(int size)
        {
            return new OmrResponses$$Parcelable[size];
        }

        private OmrResponsesCreator()
        {
        }

    }

}
