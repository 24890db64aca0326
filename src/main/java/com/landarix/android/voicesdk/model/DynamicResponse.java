/*
 * Holds one dynamic response: spoken, long spoken and written text, a conversation state object
 * and an auto-listen flag. Instances come from parseJson, from Jackson through the JsonProperty
 * field names, or from a Parcel. The copy constructor and the Parcel path both rebuild the
 * conversation state from its JSON text, so the new object never shares that JSONObject with its
 * source.
 */
package com.landarix.android.voicesdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicResponse implements Parcelable {

    @JsonProperty("SpokenResponse")
    private String spokenResponse;
    @JsonProperty("WrittenResponse")
    private String writtenResponse;
    @JsonProperty("SpokenResponseLong")
    private String spokenResponseLong;
    @JsonProperty("ConversationState")
    private JSONObject conversationState;
    @JsonProperty("AutoListen")
    private boolean autoListen;

    public DynamicResponse() {
    }

    /**
     * Strings and the flag are assigned directly. A non-null conversation state is deep-copied by
     * serializing and re-parsing it, so later edits to either object's state do not reach the
     * other, and a null state stays null.
     */
    public DynamicResponse(DynamicResponse resp) {
        this.spokenResponse = resp.spokenResponse;
        this.spokenResponseLong = resp.spokenResponseLong;
        this.writtenResponse = resp.writtenResponse;
        this.autoListen = resp.autoListen;
        if (resp.conversationState != null) {
            try {
                this.conversationState = new JSONObject(resp.conversationState.toString());
            } catch (JSONException ignored) {
                // Re-parsing text produced by JSONObject.toString is not expected to fail, so the
                // checked exception is turned into an unchecked one instead of being declared.
                throw new RuntimeException("This should never happen");
            }
        }
    }

    public String getSpokenResponse() {
        return spokenResponse;
    }

    public void setSpokenResponse(String spokenResponse) {
        this.spokenResponse = spokenResponse;
    }

    public String getSpokenResponseLong() {
        return spokenResponseLong;
    }

    public void setSpokenResponseLong(String spokenResponseLong) {
        this.spokenResponseLong = spokenResponseLong;
    }

    public String getWrittenResponse() {
        return writtenResponse;
    }

    public void setWrittenResponse(String writtenResponse) {
        this.writtenResponse = writtenResponse;
    }

    public boolean isAutoListen() {
        return autoListen;
    }

    public void setAutoListen(boolean autoListen) {
        this.autoListen = autoListen;
    }

    public JSONObject getConversationState() {
        return conversationState;
    }

    public void setConversationState(JSONObject conversationState) {
        this.conversationState = conversationState;
    }

    /**
     * SpokenResponse and WrittenResponse are required, and getString throws JSONException when
     * either is missing. When absent, SpokenResponseLong and ConversationState fall back to null
     * and AutoListen falls back to false.
     */
    public static DynamicResponse parseJson(JSONObject jsonObj) throws JSONException {
        DynamicResponse baseResult = new DynamicResponse();
        baseResult.setSpokenResponse(jsonObj.getString("SpokenResponse"));
        baseResult.setWrittenResponse(jsonObj.getString("WrittenResponse"));
        baseResult.setSpokenResponseLong(jsonObj.optString("SpokenResponseLong", null));
        baseResult.setConversationState(jsonObj.optJSONObject("ConversationState"));
        baseResult.setAutoListen(jsonObj.optBoolean("AutoListen"));
        return baseResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the private Parcel constructor field by field, since each value
        // is read back by position. Reordering either side shifts every later read.
        dest.writeString(spokenResponse);
        dest.writeString(spokenResponseLong);
        dest.writeString(writtenResponse);
        // The conversation state travels as its JSON text, with null written as a null string so
        // the reader knows to skip re-parsing.
        dest.writeString(conversationState != null ? conversationState.toString() : null);
        dest.writeInt(autoListen ? 1 : 0);
    }

    private DynamicResponse(Parcel in) {
        spokenResponse = in.readString();
        spokenResponseLong = in.readString();
        writtenResponse = in.readString();
        try {
            String csObjStr = in.readString();
            if (csObjStr != null) {
                conversationState = new JSONObject(csObjStr);
            }
        } catch (JSONException ex) {
            throw new RuntimeException("Error recreating DynamicResponse from Parcel", ex);
        }
        // Only 1 maps back to true, matching the 1 or 0 written by writeToParcel.
        autoListen = in.readInt() == 1;
    }

    public static Creator<DynamicResponse> CREATOR = new Creator<DynamicResponse>() {

        @Override
        public DynamicResponse createFromParcel(Parcel source) {
            return new DynamicResponse(source);
        }

        @Override
        public DynamicResponse[] newArray(int size) {
            return new DynamicResponse[size];
        }
    };
}
