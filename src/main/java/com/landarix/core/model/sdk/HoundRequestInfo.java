/*
 * Jackson model for the per-query request object: each named field maps one fixed JSON key,
 * ClientExtras is written as a nested object, and extraFields is flattened into the top level by
 * the any-getter, while unknown input keys are collected back into it by the any-setter. Most
 * fields are boxed types, so an unset value stays null, distinct from false or 0. Only the two
 * maps start non-null; every other field stays null until a setter or Jackson fills it.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The RequestInfo object sent with each query: who and where the user is, the conversation and
 * client state to continue from, voice activity settings, and any further keys callers add.
 */
public class HoundRequestInfo {

    /**
     * Request and session identifiers are plain strings that this class neither generates nor
     * checks; whatever callers set is written as is.
     */
    @JsonProperty("RequestID")
    String requestId;

    @JsonProperty("SessionID")
    String sessionId;

    @JsonProperty("UserID")
    String userId;

    @JsonProperty("DeviceID")
    String deviceId;

    @JsonProperty("AppID")
    String appId;

    @JsonProperty("AdID")
    String adId;

    /**
     * Latitude, longitude and accuracy are boxed Doubles, so a request with no location keeps them
     * null rather than 0.0, which would be a real position.
     */
    @JsonProperty("Latitude")
    Double latitude;

    @JsonProperty("Longitude")
    Double longitude;

    @JsonProperty("PositionHorizontalAccuracy")
    Double positionHorizontalAccuracy;

    @JsonProperty("Street")
    String street;

    @JsonProperty("City")
    String city;

    @JsonProperty("State")
    String state;

    @JsonProperty("Country")
    String country;

    /**
     * Boolean rather than boolean, so this and the other Boolean fields have three states: true,
     * false, or null when never set.
     */
    @JsonProperty("LocationPreferenceOn")
    Boolean locationPreferenceOn;

    @JsonProperty("DeviceUnitPreference")
    String deviceUnitPreference;

    @JsonProperty("UseContactData")
    Boolean useContactData;

    @JsonProperty("CalendarIsSet")
    Boolean calendarIsSet;

    @JsonProperty("PreferredCalendarID")
    String preferredCalendarId;

    @JsonProperty("PreferredCalendarName")
    String preferredCalendarName;

    @JsonProperty("DevMode")
    Boolean devMode;

    @JsonProperty("ActionTimerSec")
    Integer actionTimerSec;

    /**
     * These three silence limits are read back as Double but set only through primitive double
     * setters, so once set they can change but cannot return to null.
     */
    @JsonProperty("MaxSilenceSeconds")
    Double maxSilenceSeconds;

    @JsonProperty("MaxSilenceAfterFullQuerySeconds")
    Double maxSilenceAfterFullQuerySeconds;

    @JsonProperty("MaxSilenceAfterPartialQuerySeconds")
    Double maxSilenceAfterPartialQuerySeconds;

    /**
     * The wake-up pattern and the person names are strings and lists written out verbatim; this
     * class gives them no meaning of its own.
     */
    @JsonProperty("WakeUpPattern")
    String wakeUpPattern;

    @JsonProperty("FirstPersonSelf")
    String firstPersonSelf;

    @JsonProperty("FirstPersonSelfSpoken")
    String firstPersonSelfSpoken;

    /**
     * Both second-person lists start null, unlike clientExtras, so code adding names must set a
     * list first.
     */
    @JsonProperty("SecondPersonSelf")
    List<String> secondPersonSelf;

    @JsonProperty("SecondPersonSelfSpoken")
    List<String> secondPersonSelfSpoken;

    @JsonProperty("ClientState")
    ClientState clientState;

    /** When the search started, in epoch seconds, as the connection stamps it just before sending. */
    @JsonProperty("TimeStamp")
    Long timeStamp;

    /** Whether the server may send an updated result after the first one. */
    @JsonProperty("ResultUpdateAllowed")
    Boolean resultUpdateAllowed;

    /**
     * Held as a raw JsonNode and written out exactly as given, without this class reading it.
     */
    @JsonProperty("ConversationState")
    JsonNode conversationState;

    /**
     * Starts empty so callers can put entries directly.
     */
    @JsonProperty("ClientExtras")
    Map<String, Object> clientExtras = new HashMap<>();

    /**
     * Keys without a field of their own (TimeZone, Language, UserMusicInfo, ...), written at the top
     * level of the JSON object.
     */
    @JsonIgnore
    Map<String, Object> extraFields = new HashMap<>();
    
    /**
     * Jackson calls this for every input key without a field; a repeated key keeps its last value.
     */
    @JsonAnySetter
    public void setExtraField(String key, Object value) {
        extraFields.put(key, value);
    }
    
    /**
     * Each entry is written as a top-level key beside the mapped fields, so a key here that
     * repeats a mapped name such as RequestID would appear twice in the output; keep such values
     * in their fields.
     */
    @JsonAnyGetter
    public Map<String, Object> getExtraFields() {
        return extraFields;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getPositionHorizontalAccuracy() {
        return positionHorizontalAccuracy;
    }

    public void setPositionHorizontalAccuracy(Double positionHorizontalAccuracy) {
        this.positionHorizontalAccuracy = positionHorizontalAccuracy;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Boolean getLocationPreferenceOn() {
        return locationPreferenceOn;
    }

    public void setLocationPreferenceOn(Boolean locationPreferenceOn) {
        this.locationPreferenceOn = locationPreferenceOn;
    }

    public String getDeviceUnitPreference() {
        return deviceUnitPreference;
    }

    public void setDeviceUnitPreference(String deviceUnitPreference) {
        this.deviceUnitPreference = deviceUnitPreference;
    }

    public Boolean getUseContactData() {
        return useContactData;
    }

    public void setUseContactData(Boolean useContactData) {
        this.useContactData = useContactData;
    }

    public Boolean getCalendarIsSet() {
        return calendarIsSet;
    }

    public void setCalendarIsSet(Boolean calendarIsSet) {
        this.calendarIsSet = calendarIsSet;
    }

    public String getPreferredCalendarId() {
        return preferredCalendarId;
    }

    public void setPreferredCalendarId(String preferredCalendarId) {
        this.preferredCalendarId = preferredCalendarId;
    }

    /** The calendar's row id, as the calendar provider gives it; sent as its decimal text. */
    public void setPreferredCalendarId(long preferredCalendarId) {
        // For example, 42 becomes "42"; the String overload stores its argument unchanged, null
        // included.
        this.preferredCalendarId = String.valueOf(preferredCalendarId);
    }

    public String getPreferredCalendarName() {
        return preferredCalendarName;
    }

    public void setPreferredCalendarName(String preferredCalendarName) {
        this.preferredCalendarName = preferredCalendarName;
    }

    public Boolean getDevMode() {
        return devMode;
    }

    public void setDevMode(Boolean devMode) {
        this.devMode = devMode;
    }

    public Integer getActionTimerSec() {
        return actionTimerSec;
    }

    /**
     * Takes an Integer, so passing null clears the timer setting again.
     */
    public void setActionTimerSec(Integer actionTimerSec) {
        this.actionTimerSec = actionTimerSec;
    }

    public Double getMaxSilenceSeconds() {
        return maxSilenceSeconds;
    }

    /**
     * The primitive parameter is auto-boxed, so this setter can never store null, though the
     * getter returns null before the first call.
     */
    public void setMaxSilenceSeconds(double maxSilenceSeconds) {
        this.maxSilenceSeconds = maxSilenceSeconds;
    }

    public Double getMaxSilenceAfterFullQuerySeconds() {
        return maxSilenceAfterFullQuerySeconds;
    }

    public void setMaxSilenceAfterFullQuerySeconds(double maxSilenceAfterFullQuerySeconds) {
        this.maxSilenceAfterFullQuerySeconds = maxSilenceAfterFullQuerySeconds;
    }

    public Double getMaxSilenceAfterPartialQuerySeconds() {
        return maxSilenceAfterPartialQuerySeconds;
    }

    public void setMaxSilenceAfterPartialQuerySeconds(double maxSilenceAfterPartialQuerySeconds) {
        this.maxSilenceAfterPartialQuerySeconds = maxSilenceAfterPartialQuerySeconds;
    }

    public String getWakeUpPattern() {
        return wakeUpPattern;
    }

    public void setWakeUpPattern(String wakeUpPattern) {
        this.wakeUpPattern = wakeUpPattern;
    }

    public String getFirstPersonSelf() {
        return firstPersonSelf;
    }

    public void setFirstPersonSelf(String firstPersonSelf) {
        this.firstPersonSelf = firstPersonSelf;
    }

    public String getFirstPersonSelfSpoken() {
        return firstPersonSelfSpoken;
    }

    public void setFirstPersonSelfSpoken(String firstPersonSelfSpoken) {
        this.firstPersonSelfSpoken = firstPersonSelfSpoken;
    }

    /**
     * Returns the stored list itself, null until set.
     */
    public List<String> getSecondPersonSelf() {
        return secondPersonSelf;
    }

    public void setSecondPersonSelf(List<String> secondPersonSelf) {
        this.secondPersonSelf = secondPersonSelf;
    }

    public List<String> getSecondPersonSelfSpoken() {
        return secondPersonSelfSpoken;
    }

    public void setSecondPersonSelfSpoken(List<String> secondPersonSelfSpoken) {
        this.secondPersonSelfSpoken = secondPersonSelfSpoken;
    }

    public ClientState getClientState() {
        return clientState;
    }

    /**
     * ClientState is stored by reference, so later changes to that object show in the next
     * serialization of this request.
     */
    public void setClientState(ClientState clientState) {
        this.clientState = clientState;
    }

    public JsonNode getConversationState() {
        return conversationState;
    }

    /**
     * Null clears the conversation state; a non-null node is stored by reference, not copied.
     */
    public void setConversationState(JsonNode conversationState) {
        this.conversationState = conversationState;
    }

    /**
     * Returns the live map; callers put entries here directly, and they are written under the
     * ClientExtras key as one nested object.
     */
    public Map<String, Object> getClientExtras() {
        return clientExtras;
    }

    /**
     * Replaces the map; passing null makes getClientExtras return null, so later direct puts would
     * throw NullPointerException.
     */
    public void setClientExtras(Map<String, Object> clientExtras) {
        this.clientExtras = clientExtras;
    }

    /**
     * Null until setTimeStamp runs, since the field is a boxed Long.
     */
    public Long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Stores epoch seconds, per the field's comment, so a millisecond clock value must be divided
     * by 1000 first; once set, the field cannot be cleared to null through this setter.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Boolean getResultUpdateAllowed() {
        return resultUpdateAllowed;
    }

    /**
     * Takes a Boolean, so null leaves the choice unstated, distinct from an explicit false.
     */
    public void setResultUpdateAllowed(Boolean resultUpdateAllowed) {
        this.resultUpdateAllowed = resultUpdateAllowed;
    }
}
