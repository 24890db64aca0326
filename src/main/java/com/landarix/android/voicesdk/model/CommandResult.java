/*
 * Model for one command result parsed from a JSON object, keeping both typed fields and the raw
 * object they came from. parseJson fills the fields from JSON: it reads the required spoken,
 * written and kind strings and the optional sections, and it hands the hints to
 * CommandHints.parseJson. Parcelling writes just the raw JSON, the extras and the transcription.
 * The CREATOR then rebuilds every other field by running parseJson on that JSON again, so on the
 * reading side those fields are derived from the raw object.
 */
package com.landarix.android.voicesdk.model;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommandResult implements Parcelable {

    /**
     * The JSON passed to parseJson; getActionSucceededResponse and writeToParcel both read it, so
     * it must be set before either is called.
     */
    private JSONObject baseJsonObj;
    private boolean autoListen;
    private String commandKind;
    private String spokenResponse;
    private String spokenResponseLong;
    private String writtenResponse;
    private JSONObject nativeData;
    private JSONObject conversationState;
    /**
     * Stays null unless the JSON had a TranscriptionSearchURL key.
     */
    private Uri TranscriptionSearchURL = null;
    /**
     * Not read from JSON; it is filled only through setTranscription or from the parcel.
     */
    private String transcription;
    private List<String> requiredFeatures = new ArrayList<>();
    private final List<ViewType> viewTypes = new ArrayList<>();
    private CommandHints commandHints;
    private Bundle extras;

    public JSONObject getBaseJsonObj() {
        return baseJsonObj;
    }

    public void setBaseJsonObj(JSONObject baseJsonObj) {
        this.baseJsonObj = baseJsonObj;
    }

    public String getSpokenResponse() {
        return spokenResponse;
    }

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }

    public String getTranscription(){
        return this.transcription;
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

    public String getCommandKind() {
        return commandKind;
    }

    public void setCommandKind(String commandKind) {
        this.commandKind = commandKind;
    }

    public JSONObject getConversationState() {
        return conversationState;
    }

    public void setConversationState(JSONObject conversationState) {
        this.conversationState = conversationState;
    }

    public boolean hasConversationState() {
        return this.getConversationState() != null;
    }

    public boolean isAutoListen() {
        return autoListen;
    }

    public void setAutoListen(boolean autoListen) {
        this.autoListen = autoListen;
    }

    public void setTranscriptionSearchURL(Uri transcriptionSearchURL) {
        TranscriptionSearchURL = transcriptionSearchURL;
    }

    public Uri getTranscriptionSearchURL() {
        return TranscriptionSearchURL;
    }

    public List<ViewType> getViewTypes() {
        return viewTypes;
    }

    public void setNativeData(JSONObject nativeData) {
        this.nativeData = nativeData;
    }

    public JSONObject getNativeData() {
        return nativeData;
    }

    public List<String> getRequiredFeatures() {
        return requiredFeatures;
    }

    public void setRequiredFeatures(final List<String> requiredFeatures) {
        this.requiredFeatures = requiredFeatures;
    }

    public CommandHints getCommandHints() {
        return commandHints;
    }

    public void setCommandHints(final CommandHints commandHints) {
        this.commandHints = commandHints;
    }

    public void setExtras(final Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() { return extras; }

    /**
     * Parsed on each call instead of being stored; a missing "ClientActionSucceededResult" key, or
     * any JSONException raised inside, becomes a ParseException.
     */
    public DynamicResponse getActionSucceededResponse() throws ParseException {
        try {
            return DynamicResponse.parseJson(baseJsonObj.getJSONObject("ClientActionSucceededResult"));
        } catch (final JSONException ex) {
            throw new ParseException(ex);
        }
    }

    public static CommandResult parseJson(final JSONObject jsonObj) throws JSONException {
        final CommandResult baseResult = new CommandResult();
        baseResult.setBaseJsonObj(jsonObj);
        // SpokenResponse, WrittenResponse and CommandKind are required and throw JSONException
        // when missing; the other keys are optional and leave null, an empty list or false.
        baseResult.setSpokenResponse(jsonObj.getString("SpokenResponse"));
        baseResult.setSpokenResponseLong(jsonObj.optString("SpokenResponseLong", null));
        baseResult.setWrittenResponse(jsonObj.getString("WrittenResponse"));
        baseResult.setCommandKind(jsonObj.getString("CommandKind"));
        baseResult.setNativeData(jsonObj.optJSONObject("NativeData"));
        // Appends to the list this instance already holds, so a missing RequiredFeatures key
        // leaves it empty.
        JsonParserUtil.parseJsonArrayToStringList(jsonObj.optJSONArray("RequiredFeatures"), baseResult.requiredFeatures);
        final JSONArray viewTypesJsonAr = jsonObj.optJSONArray("ViewType");
        if (viewTypesJsonAr != null) {
            for (int i = 0; i < viewTypesJsonAr.length(); i++) {
                // A missing ViewType array leaves the list empty; otherwise entries are converted
                // one by one in array order.
                baseResult.getViewTypes().add(ViewType.fromJsonStr(viewTypesJsonAr.getString(i)));
            }
        }
        if (jsonObj.has("TranscriptionSearchURL")) {
            baseResult.setTranscriptionSearchURL(Uri.parse(jsonObj.getString("TranscriptionSearchURL")));
        }

        baseResult.setConversationState(jsonObj.optJSONObject("ConversationState"));

        baseResult.setAutoListen(jsonObj.optBoolean("AutoListen", false));

        if (jsonObj.has("Hints")) {
            // Without a Hints key, commandHints stays null instead of holding an empty
            // CommandHints.
            baseResult.setCommandHints(CommandHints.parseJson(jsonObj.getJSONObject("Hints")));
        }

        return baseResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // These three writes must match the three reads in createFromParcel in type and order:
        // string, bundle, string.
        out.writeString(baseJsonObj.toString());
        out.writeBundle(extras);
        out.writeString(transcription);
    }

    public static final Parcelable.Creator<CommandResult> CREATOR = new Parcelable.Creator<CommandResult>() {
        public CommandResult createFromParcel(Parcel in) {
            try {
                // parseJson runs again on the raw JSON, so every field other than extras and
                // transcription is rebuilt from it; extras and transcription are then read in the
                // order they were written.
                final CommandResult commandResult = CommandResult.parseJson(new JSONObject(in.readString()));
                commandResult.extras = in.readBundle();
                commandResult.transcription = in.readString();
                return commandResult;
            } catch (final JSONException ex) {
                // A JSONException is wrapped as an unchecked exception here because
                // createFromParcel cannot throw checked ones.
                throw new RuntimeException("This should never happen", ex);
            }
        }

        public CommandResult[] newArray(int size) {
            return new CommandResult[size];
        }
    };

}
