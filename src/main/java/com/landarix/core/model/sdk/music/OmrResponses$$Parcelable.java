/*
 * Flattens an OmrResponses object into an Android Parcel and rebuilds it from one, so it can
 * travel as a Parcelable through Parceler's ParcelWrapper interface. Writing runs from
 * writeToParcel through writeOmrResponses, writeDynamicResponse, writeCommandHints and the hint
 * writers. Reading mirrors that chain from the Parcel constructor down through the read methods.
 * Each nullable object is preceded by an int marker, -1 for null and 1 for present. The reader
 * consumes values in exactly the order the writer emits them, so a change to the order or markers
 * on one side must be made on the other too.
 */
package com.landarix.core.model.sdk.music;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.CommandHints$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.sdk.DynamicResponse$$PackageHelper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class OmrResponses$$Parcelable implements Parcelable, ParcelWrapper<OmrResponses> {
    /**
     * The wrapped value; null is allowed and round-trips as null through the leading -1 marker.
     */
    private OmrResponses omrResponses;
    /**
     * JsonNode values are read only through readConverter and written only through writeConverter.
     */
    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();
    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();

    /**
     * Wraps an existing object for writing; getParcel hands back this same reference.
     */
    public OmrResponses$$Parcelable(OmrResponses omrResponses) {
        this.omrResponses = omrResponses;
    }

    // A leading -1 marks a null object in the parcel.
    public OmrResponses$$Parcelable(Parcel source) {
        // Only -1 counts as null; any other leading int, such as the 1 that writeToParcel emits,
        // triggers a full read of the object.
        this.omrResponses = (source.readInt() == -1) ? null : readOmrResponses(source);
    }

    /**
     * The presence marker goes first so that the Parcel constructor can tell null from a value by
     * the first int alone.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (omrResponses == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeOmrResponses(omrResponses, dest, flags);
        }
    }

    /**
     * Fills a new object in the writer's sequence: high confidence, startSearch, transcription,
     * low, cancel, noMatch, singleTrack, clue, medium, outOfScope. This follows writeOmrResponses,
     * not the declaration order in OmrResponses. Reading any one value out of turn would shift
     * every value after it.
     */
    private OmrResponses readOmrResponses(Parcel parcel) {
        OmrResponses _omrResponses = new OmrResponses();
        _omrResponses.multipleTrackWithArtistHighConfidence = (parcel.readInt() == -1) ? null : readDynamicResponse(parcel);
        _omrResponses.startSearch = (parcel.readInt() == -1) ? null : readDynamicResponse(parcel);
        // Strings carry no separate marker, because Parcel.readString returns null when
        // writeString was given null.
        _omrResponses.transcription = parcel.readString();
        _omrResponses.multipleTrackWithArtistLowConfidence = (parcel.readInt() == -1) ? null : readDynamicResponse(parcel);
        _omrResponses.cancelSearch = (parcel.readInt() == -1) ? null : readDynamicResponse(parcel);
        _omrResponses.noMatch = (parcel.readInt() == -1) ? null : readDynamicResponse(parcel);
        _omrResponses.singleTrackWithArtist = (parcel.readInt() == -1) ? null : readDynamicResponse(parcel);
        _omrResponses.clue = parcel.readString();
        _omrResponses.multipleTrackWithArtistMediumConfidence = (parcel.readInt() == -1) ? null : readDynamicResponse(parcel);
        _omrResponses.outOfScopeResult = (parcel.readInt() == -1) ? null : readDynamicResponse(parcel);

        return _omrResponses;
    }

    /**
     * Rebuilds a DynamicResponse by storing each value through DynamicResponse$$PackageHelper, in
     * the same order that writeDynamicResponse writes them.
     */
    private DynamicResponse readDynamicResponse(Parcel parcel) {
        DynamicResponse _dynamicResponse = new DynamicResponse();
        DynamicResponse$$PackageHelper.accessDynamicResponse$FS$conversationState(_dynamicResponse, (parcel.readInt() == -1) ? null : this.readJsonNode(parcel));
        DynamicResponse$$PackageHelper.accessDynamicResponse$FS$commandHints(_dynamicResponse, (parcel.readInt() == -1) ? null : this.readCommandHints(parcel));
        DynamicResponse$$PackageHelper.accessDynamicResponse$FS$responseAudioEncoding(_dynamicResponse, parcel.readString());
        // autoListen is stored as an int, and only 1 reads back as true, matching the 1 or 0 the
        // writer emits.
        DynamicResponse$$PackageHelper.accessDynamicResponse$FS$autoListen(_dynamicResponse, parcel.readInt() == 1);
        DynamicResponse$$PackageHelper.accessDynamicResponse$FS$responseAudioBytes(_dynamicResponse, parcel.readString());
        DynamicResponse$$PackageHelper.accessDynamicResponse$FS$spokenResponseLong(_dynamicResponse, parcel.readString());
        DynamicResponse$$PackageHelper.accessDynamicResponse$FS$spokenResponse(_dynamicResponse, parcel.readString());
        DynamicResponse$$PackageHelper.accessDynamicResponse$FS$writtenResponse(_dynamicResponse, parcel.readString());
        DynamicResponse$$PackageHelper.accessDynamicResponse$FS$writtenResponseLong(_dynamicResponse, parcel.readString());
        DynamicResponse$$PackageHelper.accessDynamicResponse$FS$userVisibleMode(_dynamicResponse, parcel.readString());
        return _dynamicResponse;
    }

    /**
     * readConverter must consume exactly the data that writeConverter produced, or every later
     * field in the parcel would be misread.
     */
    private JsonNode readJsonNode(Parcel parcel) {
        return readConverter.fromParcel(parcel);
    }

    /**
     * CommandHints carries one nested Written value, guarded by its own null marker.
     */
    private CommandHints readCommandHints(Parcel parcel) {
        CommandHints _commandHints = new CommandHints();
        CommandHints$$PackageHelper.accessCommandHints$FS$written(_commandHints, (parcel.readInt() == -1) ? null : this.readCommandHintsWritten(parcel));
        return _commandHints;
    }

    private CommandHints.Written readCommandHintsWritten(Parcel parcel) {
        CommandHints.Written _written = new CommandHints.Written();
        List<CommandHints.Hint> _tmpHints = null;
        // The count doubles as a null flag. A negative count such as -1 leaves the hints list
        // null, while 0 yields an empty list, so null and empty stay distinct across a round trip.
        int _hintsSize = parcel.readInt();
        if (_hintsSize >= 0) {
            _tmpHints = new ArrayList<>();
            for (int i = 0; i < _hintsSize; i++) {
                // Each element has its own marker, so null entries keep their slots. For example,
                // the list [hint, null] is written as 2, then 1 and three strings, then -1, and it
                // reads back as the same two slots.
                _tmpHints.add((parcel.readInt() == -1) ? null : this.readCommandHintsHint(parcel));
            }
        }
        CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(_written, _tmpHints);
        return _written;
    }

    /**
     * Reads three strings in the order plainText, text, priority, matching writeCommandHintsHint.
     */
    private CommandHints.Hint readCommandHintsHint(Parcel parcel) {
        CommandHints.Hint _hint = new CommandHints.Hint();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(_hint, parcel.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(_hint, parcel.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(_hint, parcel.readString());
        return _hint;
    }

    /**
     * Writes each DynamicResponse behind a -1 or 1 marker and the two strings without one, in the
     * fixed sequence that readOmrResponses expects.
     */
    private void writeOmrResponses(OmrResponses _value, Parcel parcel, int i) {
        if (_value.multipleTrackWithArtistHighConfidence == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeDynamicResponse(_value.multipleTrackWithArtistHighConfidence, parcel, i);
        }
        if (_value.startSearch == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeDynamicResponse(_value.startSearch, parcel, i);
        }
        parcel.writeString(_value.transcription);
        if (_value.multipleTrackWithArtistLowConfidence == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeDynamicResponse(_value.multipleTrackWithArtistLowConfidence, parcel, i);
        }
        if (_value.cancelSearch == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeDynamicResponse(_value.cancelSearch, parcel, i);
        }
        if (_value.noMatch == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeDynamicResponse(_value.noMatch, parcel, i);
        }
        if (_value.singleTrackWithArtist == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeDynamicResponse(_value.singleTrackWithArtist, parcel, i);
        }
        parcel.writeString(_value.clue);
        if (_value.multipleTrackWithArtistMediumConfidence == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeDynamicResponse(_value.multipleTrackWithArtistMediumConfidence, parcel, i);
        }
        if (_value.outOfScopeResult == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeDynamicResponse(_value.outOfScopeResult, parcel, i);
        }
    }

    /**
     * Writes two marked optional objects, then autoListen as 1 or 0, then seven strings, in the
     * order that readDynamicResponse reads them back.
     */
    private void writeDynamicResponse(DynamicResponse _value, Parcel parcel, int i) {
        if (DynamicResponse$$PackageHelper.accessDynamicResponse$FG$conversationState(_value) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeJsonNode(DynamicResponse$$PackageHelper.accessDynamicResponse$FG$conversationState(_value), parcel, i);
        }
        if (DynamicResponse$$PackageHelper.accessDynamicResponse$FG$commandHints(_value) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeCommandHints(DynamicResponse$$PackageHelper.accessDynamicResponse$FG$commandHints(_value), parcel, i);
        }
        parcel.writeString(DynamicResponse$$PackageHelper.accessDynamicResponse$FG$responseAudioEncoding(_value));
        parcel.writeInt((DynamicResponse$$PackageHelper.accessDynamicResponse$FG$autoListen(_value) ? 1 : 0));
        parcel.writeString(DynamicResponse$$PackageHelper.accessDynamicResponse$FG$responseAudioBytes(_value));
        parcel.writeString(DynamicResponse$$PackageHelper.accessDynamicResponse$FG$spokenResponseLong(_value));
        parcel.writeString(DynamicResponse$$PackageHelper.accessDynamicResponse$FG$spokenResponse(_value));
        parcel.writeString(DynamicResponse$$PackageHelper.accessDynamicResponse$FG$writtenResponse(_value));
        parcel.writeString(DynamicResponse$$PackageHelper.accessDynamicResponse$FG$writtenResponseLong(_value));
        parcel.writeString(DynamicResponse$$PackageHelper.accessDynamicResponse$FG$userVisibleMode(_value));
    }

    /**
     * Hands the whole JsonNode encoding to writeConverter, the counterpart of readConverter in
     * readJsonNode.
     */
    private void writeJsonNode(JsonNode _value, Parcel parcel, int i) {
        writeConverter.toParcel(_value, parcel);
    }

    private void writeCommandHints(CommandHints _value, Parcel parcel, int i) {
        if (CommandHints$$PackageHelper.accessCommandHints$FG$written(_value) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeCommandHintsWritten(CommandHints$$PackageHelper.accessCommandHints$FG$written(_value), parcel, i);
        }
    }

    /**
     * In place of the usual 1 marker this writes the list size, or -1 for a null list, followed by
     * each element with its own marker.
     */
    private void writeCommandHintsWritten(CommandHints.Written _value, Parcel parcel, int i) {
        if (CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(_value) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(_value).size());
            for (CommandHints.Hint hint : CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(_value)) {
                if (hint == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeCommandHintsHint(hint, parcel, i);
                }
            }
        }
    }

    private void writeCommandHintsHint(CommandHints.Hint _value, Parcel parcel, int i) {
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(_value));
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(_value));
        parcel.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(_value));
    }

    /**
     * 0 tells Android that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped object, which is null if null was wrapped or read.
     */
    public OmrResponses getParcel() {
        return omrResponses;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper when unparcelling.
     * createFromParcel routes to the Parcel constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<OmrResponses$$Parcelable> CREATOR =
            new Parcelable.Creator<OmrResponses$$Parcelable>() {
        public OmrResponses$$Parcelable createFromParcel(Parcel parcel) {
            return new OmrResponses$$Parcelable(parcel);
        }

        public OmrResponses$$Parcelable[] newArray(int size) {
            return new OmrResponses$$Parcelable[size];
        }
    };
}
