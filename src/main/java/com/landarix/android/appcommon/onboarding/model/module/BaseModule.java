/*
 * Root of the onboarding step hierarchy, read from JSON by Jackson and passed between Android
 * components as parcelables. Jackson uses the existing type property to choose the subclass.
 * Parcelling writes the type first, and each subclass Parcel constructor calls the one here before
 * reading its own fields.
 */
package com.landarix.android.appcommon.onboarding.model.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * One step of an onboarding script (adventure). Its "type" names the kind of step, for example
 * "Permission", and picks the subclass the step's JSON is read into; the type stays readable on
 * the module. Subclasses parcel their own fields after the type.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true)
@JsonSubTypes({
        // Adding a step kind needs an entry here whose name equals the JSON type value exactly.
        @JsonSubTypes.Type(value = PermissionModule.class, name = "Permission"),
        @JsonSubTypes.Type(value = PermissionScreener.class, name = "PermissionScreener"),
        @JsonSubTypes.Type(value = WelcomeMessage.class, name = "WelcomeMessage"),
        @JsonSubTypes.Type(value = CompleteMessage.class, name = "CompleteMessage"),
        @JsonSubTypes.Type(value = Query.class, name = "Query"),
        @JsonSubTypes.Type(value = Tts.class, name = "Tts"),
        @JsonSubTypes.Type(value = BasicsInteraction.class, name = "BasicsInteraction"),
        @JsonSubTypes.Type(value = HoundBasics.class, name = "HoundBasics"),
        @JsonSubTypes.Type(value = Scripted.class, name = "Scripted")})
public abstract class BaseModule implements Parcelable {

    String type;

    public BaseModule() {
    }

    // Consumes the type string, so subclasses must call it first to keep the read position aligned
    // with writeToParcel.
    protected BaseModule(Parcel parcel) {
        this.type = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
