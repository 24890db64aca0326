/*
 * Holds one music-player command response, filled by Jackson from the JSON keys named in the
 * annotations and copied field by field across a Parcel by MusicPlayerResponse$$Parcelable. The
 * fields are package-private so that the wrapper in the same package can read and write them
 * directly. Any field whose key is absent from the JSON keeps its Java default: null for objects,
 * 0 for ints and false for booleans.
 */
package com.landarix.core.model.sdk.musicplayer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.music.MusicThirdParty;

public class MusicPlayerResponse {

    /**
     * Stays null when the key is missing; the parcel wrapper handles that case with its own
     * presence marker.
     */
    @JsonProperty("MusicThirdParty")
    MusicThirdParty musicThirdParty;

    /**
     * A string, so it can be null, and Parcel.writeString carries null through unchanged.
     */
    @JsonProperty("CommandType")
    String commandType;

    /**
     * Bound to the JSON key PlayNumberedTrackTrackNumber rather than to a key matching the field
     * name, so renaming the field needs no JSON change, but editing the annotation string does.
     */
    @JsonProperty("PlayNumberedTrackTrackNumber")
    int targetTrackIndex;

    /**
     * Length in seconds of a rewind or fast-forward, as the JSON key states.
     */
    @JsonProperty("RewindFastForwardAmountInSeconds")
    int rewindFastForwardsSec;

    /**
     * Seek target in seconds; seekOffsetPercentage below gives the seek as a percentage instead.
     */
    @JsonProperty("SeekOffsetInSeconds")
    int seekOffsetSec;


    @JsonProperty("SeekOffsetPercentage")
    int seekOffsetPercentage;

    @JsonProperty("SkipAmount")
    int skipAmount;

    /**
     * The field and its accessors say userSaysResume, but the JSON key is UserRequestedResume;
     * search by the key when matching it to the JSON.
     */
    @JsonProperty("UserRequestedResume")
    boolean userSaysResume;

    @JsonProperty("UserRequestedAll")
    boolean userRequestedAll;

    @JsonProperty("UserRequestedPreview")
    boolean userRequestedPreview;

    @JsonProperty("UserRequestedFullPlayback")
    boolean userRequestedFullPlayback;

    public String getCommandType() {
        return commandType;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public int getTargetTrackIndex() {
        return targetTrackIndex;
    }

    public void setTargetTrackIndex(int targetTrackIndex) {
        this.targetTrackIndex = targetTrackIndex;
    }

    public int getRewindFastForwardsSec() {
        return rewindFastForwardsSec;
    }

    public void setRewindFastForwardsSec(int rewindFastForwardsSec) {
        this.rewindFastForwardsSec = rewindFastForwardsSec;
    }

    public int getSeekOffsetSec() {
        return seekOffsetSec;
    }

    public void setSeekOffsetSec(int seekOffsetSec) {
        this.seekOffsetSec = seekOffsetSec;
    }

    public int getSeekOffsetPercentage() {
        return seekOffsetPercentage;
    }

    public void setSeekOffsetPercentage(int seekOffsetPercentage) {
        this.seekOffsetPercentage = seekOffsetPercentage;
    }

    public int getSkipAmount() {
        return skipAmount;
    }

    public void setSkipAmount(int skipAmount) {
        this.skipAmount = skipAmount;
    }

    public boolean isUserSaysResume() {
        return userSaysResume;
    }

    public void setUserSaysResume(boolean userSaysResume) {
        this.userSaysResume = userSaysResume;
    }

    public boolean isUserRequestedAll() {
        return userRequestedAll;
    }

    public void setUserRequestedAll(boolean userRequestedAll) {
        this.userRequestedAll = userRequestedAll;
    }

    public boolean isUserRequestedPreview() {
        return userRequestedPreview;
    }

    public void setUserRequestedPreview(boolean userRequestedPreview) {
        this.userRequestedPreview = userRequestedPreview;
    }

    public boolean isUserRequestedFullPlayback() {
        return userRequestedFullPlayback;
    }

    public void setUserRequestedFullPlayback(boolean userRequestedFullPlayback) {
        this.userRequestedFullPlayback = userRequestedFullPlayback;
    }

    public MusicThirdParty getMusicThirdParty() {
        return musicThirdParty;
    }

    public void setMusicThirdParty(MusicThirdParty musicThirdParty) {
        this.musicThirdParty = musicThirdParty;
    }

}
