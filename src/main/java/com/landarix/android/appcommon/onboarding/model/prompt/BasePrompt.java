/*
 * Base of the prompt hierarchy: each prompt kind is a subclass chosen by name when JSON is read.
 * In the Parcel format the type string comes first and the subclass fields follow.
 */
package com.landarix.android.appcommon.onboarding.model.prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An onboarding prompt shown during warm onboarding. Jackson reads each prompt wrapped in an
 * object keyed by its type name, for example {"coachMarks": {...}} (as
 * {@link com.landarix.android.two.ftue.model.prompt.BasePrompt} does); the type id is also kept
 * on the prompt. Subclasses parcel their own fields after the type.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.WRAPPER_OBJECT,
        visible = true)
@JsonSubTypes({
        // Each name must equal the key wrapping the prompt in the JSON; these four are the only
        // prompt kinds Jackson can read.
        @JsonSubTypes.Type(value = ChooseAdventure.class, name = "chooseAdventure"),
        @JsonSubTypes.Type(value = CoachMarks.class, name = "coachMarks"),
        @JsonSubTypes.Type(value = EmailCapture.class, name = "emailCapture"),
        @JsonSubTypes.Type(value = VoiceSearchHint.class, name = "voiceSearchHint")})
public abstract class BasePrompt implements Parcelable {

    String type;

    public BasePrompt() {
    }

    // Reads the type string first; subclass Parcel constructors call this before reading their own
    // fields.
    protected BasePrompt(Parcel in) {
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.type);
    }

    public String getType() {
        return type;
    }
}
