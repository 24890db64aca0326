/*
 * Plain data for one interaction module: text to show and a phrase to speak, which inputs are
 * active, which events let the flow move on, an auto-dismiss duration and a spoken reaction. No
 * logic acts on these fields here; they are filled by setters or rebuilt from a Parcel. Parcelling
 * writes the base module's fields first and then this class's fields in a fixed order, which the
 * private constructor reads back in the same order.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicsInteraction extends BaseModule implements Parcelable {
    String logName;
    String displayText;
    boolean buttonHighlight;
    String ttsPhrase;
    boolean searchTapEnabled;
    boolean phraseSpottingActive;
    boolean proceedOnPhraseSpotted;
    boolean proceedOnDismiss;
    /**
     * Defaults to 0 when never set and travels through the parcel as an int.
     */
    int autoDismissDurationMs;
    boolean proceedOnListening;
    boolean proceedOnTtsStop;
    boolean instruction;
    String spokenReaction;

    public BasicsInteraction() {}

    /**
     * Parcel values carry no names, so the reads must follow writeToParcel step for step: base
     * fields through super, then logName, displayText, buttonHighlight, autoDismissDurationMs,
     * ttsPhrase, the six flags and spokenReaction. autoDismissDurationMs comes right after
     * buttonHighlight here even though it is declared later, and swapping any two reads would hand
     * one field another's data.
     */
    private BasicsInteraction(Parcel parcel) {
        super(parcel);
        this.logName = parcel.readString();
        this.displayText = parcel.readString();
        // Each boolean travels as a byte, and any nonzero byte reads back as true, which matches
        // the 1 or 0 written below.
        this.buttonHighlight = parcel.readByte() != 0;
        this.autoDismissDurationMs = parcel.readInt();
        this.ttsPhrase = parcel.readString();
        this.searchTapEnabled = parcel.readByte() != 0;
        this.phraseSpottingActive = parcel.readByte() != 0;
        this.proceedOnPhraseSpotted = parcel.readByte() != 0;
        this.proceedOnListening = parcel.readByte() != 0;
        this.proceedOnDismiss = parcel.readByte() != 0;
        this.proceedOnTtsStop = parcel.readByte() != 0;
        this.instruction = parcel.readByte() != 0;
        this.spokenReaction = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must come first because the private constructor calls super(parcel) before any read of
        // its own, and the flags argument i is passed through unchanged.
        super.writeToParcel(parcel, i);
        parcel.writeString(logName);
        parcel.writeString(displayText);
        // true is written as 1 and false as 0, so a parcel with buttonHighlight set carries 1 at
        // this position.
        parcel.writeByte((byte) (this.buttonHighlight ? 1 : 0));
        parcel.writeInt(this.autoDismissDurationMs);
        parcel.writeString(ttsPhrase);
        parcel.writeByte((byte) (this.searchTapEnabled ? 1 : 0));
        parcel.writeByte((byte) (this.phraseSpottingActive ? 1 : 0));
        parcel.writeByte((byte) (this.proceedOnPhraseSpotted ? 1 : 0));
        parcel.writeByte((byte) (this.proceedOnListening ? 1 : 0));
        parcel.writeByte((byte) (this.proceedOnDismiss ? 1 : 0));
        parcel.writeByte((byte) (this.proceedOnTtsStop ? 1 : 0));
        parcel.writeByte((byte) (this.instruction ? 1 : 0));
        // A new field must be appended after this write and read at the same position at the end
        // of the private constructor.
        parcel.writeString(spokenReaction);
    }

    /**
     * Lets a parcel rebuild this exact class by name, and newArray(3) returns an array of three
     * null slots.
     */
    public static final Parcelable.Creator<BasicsInteraction> CREATOR = new Parcelable.Creator<BasicsInteraction>() {
        public BasicsInteraction createFromParcel(Parcel in) {
            return new BasicsInteraction(in);
        }

        public BasicsInteraction[] newArray(int size) {
            return new BasicsInteraction[size];
        }
    };

    public String getLogName() {
        return logName;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public boolean isButtonHighlight() {
        return buttonHighlight;
    }

    public void setButtonHighlight(boolean buttonHighlight) {
        this.buttonHighlight = buttonHighlight;
    }

    public String getTtsPhrase() {
        return ttsPhrase;
    }

    public void setTtsPhrase(String ttsPhrase) {
        this.ttsPhrase = ttsPhrase;
    }

    public boolean isSearchTapEnabled() {
        return searchTapEnabled;
    }

    public void setSearchTapEnabled(boolean searchTapEnabled) {
        this.searchTapEnabled = searchTapEnabled;
    }

    public boolean isPhraseSpottingActive() {
        return phraseSpottingActive;
    }

    public void setPhraseSpottingActive(boolean phraseSpottingActive) {
        this.phraseSpottingActive = phraseSpottingActive;
    }

    public boolean isProceedOnPhraseSpotted() {
        return proceedOnPhraseSpotted;
    }

    public void setProceedOnPhraseSpotted(boolean proceedOnPhraseSpotted) {
        this.proceedOnPhraseSpotted = proceedOnPhraseSpotted;
    }

    public boolean isProceedOnDismiss() {
        return proceedOnDismiss;
    }

    public void setProceedOnDismiss(boolean proceedOnDismiss) {
        this.proceedOnDismiss = proceedOnDismiss;
    }

    public int getAutoDismissDurationMs() {
        return autoDismissDurationMs;
    }

    public void setAutoDismissDurationMs(int autoDismissDurationMs) {
        this.autoDismissDurationMs = autoDismissDurationMs;
    }

    public boolean isProceedOnListening() {
        return proceedOnListening;
    }

    public void setProceedOnListening(boolean proceedOnListening) {
        this.proceedOnListening = proceedOnListening;
    }

    public boolean isProceedOnTtsStop() {
        return proceedOnTtsStop;
    }

    public void setProceedOnTtsStop(boolean proceedOnTtsStop) {
        this.proceedOnTtsStop = proceedOnTtsStop;
    }

    public boolean isInstruction() {
        return instruction;
    }

    public void setInstruction(boolean instruction) {
        this.instruction = instruction;
    }

    public String getSpokenReaction() {
        return spokenReaction;
    }

    public void setSpokenReaction(String spokenReaction) {
        this.spokenReaction = spokenReaction;
    }
}
