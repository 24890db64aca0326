/*
 * Abstract base for onboarding prompts that carries only a type string. Jackson picks the subclass
 * from the single key wrapping each JSON object, so an object wrapped under the key
 * userInfoCapture becomes a UserInfoCapture. UserInfoCapture calls the Parcel constructor and
 * writeToParcel of this class first, so type is the leading value in its parcel.
 */
package com.landarix.android.two.ftue.model.prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.WRAPPER_OBJECT,
        property = "type",
        visible = true)
@JsonSubTypes(
        {@JsonSubTypes.Type(value = UserInfoCapture.class, name = "userInfoCapture")})
public abstract class BasePrompt implements Parcelable {

    String type;

    public BasePrompt() {
    }

    // *****************************************************************************
    // Parcelable implementation
    // *****************************************************************************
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
    // *****************************************************************************

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
