/*
 * Holds a music player command that Jackson parses from a JSON response: a command type string
 * plus the numbers and flags that qualify it, such as skip amount, seek position and track number.
 * The fields are package-private so MusicPlayerResponse$$Parcelable, in the same package, can read
 * and write them directly when passing the object through an Android Parcel.
 */
package com.landarix.core.model.musicplayer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.music.MusicThirdParty;
import com.landarix.core.two.ConvoResponseModel;

/**
 * When a field is added or renamed here, read and write in MusicPlayerResponse$$Parcelable must
 * change to match in the same position, or the value will not survive parceling.
 */
public class MusicPlayerResponse implements ConvoResponseModel {

    /**
     * When a key is absent, Jackson leaves int fields at 0 and boolean fields at false. A missing
     * value therefore cannot be told apart from an explicit 0 or false.
     */
    @JsonProperty("RewindFastForwardAmountInSeconds")
    int rewindFastForwardsSec;

    @JsonProperty("MusicThirdParty")
    MusicThirdParty musicThirdParty;

    /**
     * The value is stored as received, and nothing here checks it against a fixed set of commands.
     */
    @JsonProperty("CommandType")
    String commandType;

    // Number of the track to pick.
    @JsonProperty("PlayNumberedTrackTrackNumber")
    int targetTrackIndex;

    // If the user is trying to resume (unpause) the music
    @JsonProperty("UserRequestedResume")
    boolean userSaysResume;

    @JsonProperty("UserRequestedPreview")
    boolean userRequestedPreview;

    // Set to true if the user's music request was to play ALL of a category/playlist/collection etc.  Default is false.
    @JsonProperty("UserRequestedAll")
    boolean userRequestedAll;

    @JsonProperty("UserRequestedFullPlayback")
    boolean userRequestedFullPlayback;

    @JsonProperty("SkipAmount")
    int skipAmount;

    // Seek offset in seconds
    @JsonProperty("SeekOffsetInSeconds")
    int seekOffsetSec;

    // 0 - 100
    @JsonProperty("SeekOffsetPercentage")
    int seekOffsetPercentage;

    // <editor-fold desc=" Getters and Setters">

    public String getCommandType() {
        return commandType;
    }

    public MusicThirdParty getMusicThirdParty() {
        return musicThirdParty;
    }

    public int getRewindFastForwardsSec() {
        return rewindFastForwardsSec;
    }

    public int getSeekOffsetPercentage() {
        return seekOffsetPercentage;
    }

    public int getSeekOffsetSec() {
        return seekOffsetSec;
    }

    public int getSkipAmount() {
        return skipAmount;
    }

    public int getTargetTrackIndex() {
        return targetTrackIndex;
    }

    public boolean isUserRequestedAll() {
        return userRequestedAll;
    }

    public boolean isUserRequestedFullPlayback() {
        return userRequestedFullPlayback;
    }

    public boolean isUserRequestedPreview() {
        return userRequestedPreview;
    }

    public boolean isUserSaysResume() {
        return userSaysResume;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public void setMusicThirdParty(MusicThirdParty musicThirdParty) {
        this.musicThirdParty = musicThirdParty;
    }

    public void setRewindFastForwardsSec(int rewindFastForwardsSec) {
        this.rewindFastForwardsSec = rewindFastForwardsSec;
    }

    /**
     * The value is stored without a check, so keeping it within 0 to 100 is up to the caller.
     */
    public void setSeekOffsetPercentage(int seekOffsetPercentage) {
        this.seekOffsetPercentage = seekOffsetPercentage;
    }

    public void setSeekOffsetSec(int seekOffsetSec) {
        this.seekOffsetSec = seekOffsetSec;
    }

    public void setSkipAmount(int skipAmount) {
        this.skipAmount = skipAmount;
    }

    public void setTargetTrackIndex(int targetTrackIndex) {
        this.targetTrackIndex = targetTrackIndex;
    }

    public void setUserRequestedAll(boolean userRequestedAll) {
        this.userRequestedAll = userRequestedAll;
    }

    public void setUserRequestedFullPlayback(boolean userRequestedFullPlayback) {
        this.userRequestedFullPlayback = userRequestedFullPlayback;
    }

    public void setUserRequestedPreview(boolean userRequestedPreview) {
        this.userRequestedPreview = userRequestedPreview;
    }

    public void setUserSaysResume(boolean userSaysResume) {
        this.userSaysResume = userSaysResume;
    }

    // </editor-fold>
}
