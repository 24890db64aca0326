/*
 * Holds the settings for one connection, copied from a search builder, plus the request info JSON
 * once it has been serialized. The builder's endpoint is converted to an Android Uri through its
 * text form, and its extra headers are copied into a new map, so later changes to the builder do
 * not reach the config. A static field remembers the most recently set request info JSON across
 * all configs, so it can still be read after the search from any thread.
 */
package com.landarix.android.sdk.impl.connection;

import android.net.Uri;

import com.landarix.android.sdk.BaseSearch;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings one connection is made with, taken from a search builder.
 */
public class VoiceConnectionConfig {

    /** The request info JSON of the latest search, for logging and replay. */
    private static volatile String lastRequestInfoString;

    private Uri endpoint;
    private String clientId;
    private String clientKey;
    private HoundRequestInfo requestInfo;
    private boolean sendRequestInfoInHttpHeader;
    /**
     * Defaults to true, so a config made with new parses responses unless it is told otherwise.
     */
    private boolean parseResponseUpdate = true;
    private int minHttpChunkSize = BaseSearch.Builder.DEFAULT_MIN_HTTP_CHUNK_SIZE;
    /**
     * Left at 0 unless it is set, which the getter documents as no limit.
     */
    private int receivingTimeout;
    private String inputLanguageIetfTag;
    private String inputLanguageEnglishName;
    private Map<String, String> extraHttpHeaders;
    /**
     * Stays null until setRequestInfoData is called.
     */
    private String requestInfoData;

    /**
     * Copies a builder's settings. The response is parsed into the model unless the listener
     * takes only the raw text; the search's max duration becomes the read timeout.
     */
    public static VoiceConnectionConfig fromSearchBuilder(BaseSearch.Builder<?, ?, ?> builder) {
        final VoiceConnectionConfig config = new VoiceConnectionConfig();
        config.setEndpoint(Uri.parse(builder.getEndpoint().toString()));
        config.setClientId(builder.clientId);
        config.setClientKey(builder.clientKey);
        config.setRequestInfo(builder.requestInfo);
        config.setSendRequestInfoInHttpHeader(builder.sendRequestInfoInHttpHeader);
        // Parsing is off only when the listener is a RawResponseReceiver and is neither kind of
        // parsed receiver. A listener that implements both RawResponseReceiver and
        // ParsedResponseReceiver still gets parsing, and so does one that implements none of
        // these.
        config.setParseResponseUpdate(!(builder.listener instanceof BaseSearch.RawResponseReceiver)
                || builder.listener instanceof BaseSearch.ParsedResponseReceiver
                || builder.listener instanceof BaseSearch.ParsedResponseUpdateReceiver);
        config.setMinHttpChunkSize(builder.minHttpChunkSize);
        // The builder's value is stored unchanged and later read as the read timeout.
        config.setReceivingTimeout(builder.searchingMaxDuration);
        config.setInputLanguageIetfTag(builder.inputLanguageIetfTag);
        config.setInputLanguageEnglishName(builder.inputLanguageEnglishName);
        // new HashMap throws NullPointerException if the builder's map is null.
        config.setExtraHttpHeaders(new HashMap<>(builder.extraHttpHeaders));
        return config;
    }

    /** The request info JSON of the latest search started, or null before the first. */
    public static String getRequestInfoString() {
        return lastRequestInfoString;
    }

    public Uri getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(Uri endpoint) {
        this.endpoint = endpoint;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public HoundRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(HoundRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    /**
     * Returns null when no request info has been set; getUserId below behaves the same way.
     */
    public String getRequestId() {
        return requestInfo != null ? requestInfo.getRequestId() : null;
    }

    public String getUserId() {
        return requestInfo != null ? requestInfo.getUserId() : null;
    }

    public boolean isSendRequestInfoInHttpHeader() {
        return sendRequestInfoInHttpHeader;
    }

    public void setSendRequestInfoInHttpHeader(boolean sendRequestInfoInHttpHeader) {
        this.sendRequestInfoInHttpHeader = sendRequestInfoInHttpHeader;
    }

    public boolean isParseResponseUpdate() {
        return parseResponseUpdate;
    }

    public void setParseResponseUpdate(boolean parseResponseUpdate) {
        this.parseResponseUpdate = parseResponseUpdate;
    }

    public int getMinHttpChunkSize() {
        return minHttpChunkSize;
    }

    public void setMinHttpChunkSize(int minHttpChunkSize) {
        this.minHttpChunkSize = minHttpChunkSize;
    }

    /** Socket read timeout in milliseconds; 0 waits without limit. */
    public int getReceivingTimeout() {
        return receivingTimeout;
    }

    public void setReceivingTimeout(int receivingTimeout) {
        this.receivingTimeout = receivingTimeout;
    }

    public String getInputLanguageIetfTag() {
        return inputLanguageIetfTag;
    }

    public void setInputLanguageIetfTag(String inputLanguageIetfTag) {
        this.inputLanguageIetfTag = inputLanguageIetfTag;
    }

    public String getInputLanguageEnglishName() {
        return inputLanguageEnglishName;
    }

    public void setInputLanguageEnglishName(String inputLanguageEnglishName) {
        this.inputLanguageEnglishName = inputLanguageEnglishName;
    }

    public Map<String, String> getExtraHttpHeaders() {
        return extraHttpHeaders;
    }

    /**
     * Stores the given map itself rather than a copy, so later changes to it are visible here.
     */
    public void setExtraHttpHeaders(Map<String, String> extraHttpHeaders) {
        this.extraHttpHeaders = extraHttpHeaders;
    }

    public String getRequestInfoData() {
        return requestInfoData;
    }

    /** The request info JSON as sent; also kept as the latest one. */
    public void setRequestInfoData(String requestInfoData) {
        this.requestInfoData = requestInfoData;
        // The static field is shared, so when searches run at the same time the last one to call
        // this wins.
        lastRequestInfoString = requestInfoData;
    }
}
