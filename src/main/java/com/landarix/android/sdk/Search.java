/*
 * Holds process-wide search settings in static volatile fields, so a value written on one thread
 * is seen by searches on any other. The saved conversation state is written after each text
 * search's response and read back when the next one starts.
 */
package com.landarix.android.sdk;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Settings shared by every search: debug logging, the User-Agent, the endpoint base and the saved
 * ConversationState. They are static, so they apply to all searches built afterwards.
 */
public final class Search {

    /** Base of the default endpoints, for requests whose builder names none. */
    public static final String DEFAULT_ENDPOINT_BASE = "https://api.houndify.com";

    private static final String DEFAULT_USER_AGENT = "Houndify-Android-SDK";

    private static volatile boolean debug;
    private static volatile String customUserAgent;
    private static volatile JsonNode savedConversationState;

    private Search() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        Search.debug = debug;
    }

    /**
     * The User-Agent sent with every search: the custom one when set, else the SDK's own.
     */
    public static String getUserAgent() {
        // The field is read once into a local so the null check, the empty check and the return
        // all see the same value; null or empty falls back to the default.
        final String ua = customUserAgent;
        return ua != null && !ua.isEmpty() ? ua : DEFAULT_USER_AGENT;
    }

    public static void setCustomUserAgent(String userAgent) {
        customUserAgent = userAgent;
    }

    public static String getEndpointBase() {
        return DEFAULT_ENDPOINT_BASE;
    }

    /** The ConversationState of each response is kept and sent with the next search. */
    public static boolean isSaveConversationStateEnabled() {
        // Always true in this code, so every check of it in the text search passes.
        return true;
    }

    public static JsonNode getSavedConversationState() {
        return savedConversationState;
    }

    public static void setSavedConversationState(JsonNode conversationState) {
        savedConversationState = conversationState;
    }
}
