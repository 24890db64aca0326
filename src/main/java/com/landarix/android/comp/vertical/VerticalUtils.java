/*
 * Copies reply data into a ConversationTransaction, either from a command-result bundle or from a
 * DynamicResponse. It also builds copies of a DynamicResponse with a "%name%" token filled in. The
 * three DynamicResponse fillers are nested: the full one calls NoSpoken, which calls NoResponse.
 * Each level adds its setters on top of the narrower one and leaves every other field of the
 * transaction as it was. The class holds no state, and every method is static.
 */
package com.landarix.android.comp.vertical;

import com.landarix.android.two.extensions.ChoiceDataExtensions;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;

import java.util.regex.Matcher;

public class VerticalUtils {

    /**
     * Private and empty, so the class cannot be instantiated and callers use only the static
     * methods.
     */
    private VerticalUtils() {

    }

    /**
     * Takes the transcription through ChoiceDataExtensions and the fixed transcription from the
     * bundle's choice data; every other field comes from the command result. Unlike the
     * DynamicResponse overload, it also sets hints and the audio encoding. The choice data must be
     * non-null, because getFixedTranscription is called on it directly.
     */
    public static void populateConversationTransaction(
            ConversationTransaction ct,
            CommandResultBundleInterface crbi) {
        CommandResultInterface cr = crbi.getCommandResult();
        ct.setTranscription(ChoiceDataExtensions.getPreferredTranscription(crbi.getChoiceData()));
        ct.setFixedTranscription(crbi.getChoiceData().getFixedTranscription());
        ct.setWrittenResponse(cr.getWrittenResponse());
        ct.setSpokenResponse(cr.getSpokenResponse());
        ct.setSpokenResponseLong(cr.getSpokenResponseLong());
        ct.setUserVisibleMode(cr.getUserVisibleMode());
        ct.setAutoListen(cr.isAutoListen());
        ct.setConversationState(cr.getConversationState());
        ct.setHints(cr.getCommandHints());
        ct.setResponseAudioBytes(cr.getResponseAudioBytes());
        ct.setResponseAudioUrl(cr.getResponseAudioUrl());
        ct.setResponseAudioEncoding(cr.getResponseAudioEncoding());
    }

    /**
     * Sets state, visible mode and written text through the narrower fillers, then adds the spoken
     * texts, the auto-listen flag, the audio bytes and the audio URL. Hints, audio encoding and
     * the long written text on the transaction are left untouched.
     */
    public static void populateConversationTransaction(
            ConversationTransaction conversationTransaction,
            DynamicResponse dynamicResponse) {
        populateConversationTransactionNoSpoken(conversationTransaction, dynamicResponse);
        conversationTransaction.setSpokenResponse(dynamicResponse.getSpokenResponse());
        conversationTransaction.setSpokenResponseLong(dynamicResponse.getSpokenResponseLong());
        conversationTransaction.setAutoListen(dynamicResponse.isAutoListen());
        conversationTransaction.setResponseAudioBytes(dynamicResponse.getResponseAudioBytes());
        conversationTransaction.setResponseAudioUrl(dynamicResponse.getResponseAudioUrl());
    }

    /**
     * Sets state, visible mode and written text only, so any spoken text and audio already on the
     * transaction stay in place.
     */
    public static void populateConversationTransactionNoSpoken(
            ConversationTransaction conversationTransaction,
            DynamicResponse dynamicResponse) {
        populateConversationTransactionNoResponse(conversationTransaction, dynamicResponse);
        conversationTransaction.setWrittenResponse(dynamicResponse.getWrittenResponse());
    }

    /**
     * Touches only the conversation state and the visible mode; every other field of the
     * transaction keeps its value.
     */
    public static void populateConversationTransactionNoResponse(
            ConversationTransaction conversationTransaction,
            DynamicResponse dynamicResponse) {
        conversationTransaction.setConversationState(dynamicResponse.getConversationState());
        conversationTransaction.setUserVisibleMode(dynamicResponse.getUserVisibleMode());
    }

    /**
     * Returns a copy of response whose written and spoken texts have every "%name%" token replaced
     * by value (see format); the other fields are carried over unchanged, and a null text stays
     * null.
     */
    public static DynamicResponse formatResponse(DynamicResponse response, String name, String value) {
        DynamicResponse formatted = new DynamicResponse();
        formatted.setWrittenResponse(formatOrNull(response.getWrittenResponse(), name, value));
        formatted.setWrittenResponseLong(formatOrNull(response.getWrittenResponseLong(), name, value));
        formatted.setSpokenResponse(formatOrNull(response.getSpokenResponse(), name, value));
        formatted.setSpokenResponseLong(formatOrNull(response.getSpokenResponseLong(), name, value));
        formatted.setUserVisibleMode(response.getUserVisibleMode());
        formatted.setResponseAudioUrl(response.getResponseAudioUrl());
        formatted.setResponseAudioBytes(response.getResponseAudioBytes());
        formatted.setResponseAudioEncoding(response.getResponseAudioEncoding());
        formatted.setConversationState(response.getConversationState());
        formatted.setCommandHints(response.getCommandHints());
        formatted.setAutoListen(response.isAutoListen());
        // Extra fields are copied entry by entry, but the value objects are passed on as they are,
        // so both responses refer to the same values.
        for (java.util.Map.Entry<String, Object> extra : response.getExtraFields().entrySet()) {
            formatted.setExtraField(extra.getKey(), extra.getValue());
        }
        return formatted;
    }

    /**
     * Keeps null texts null, because format would throw when called on a null message.
     */
    private static String formatOrNull(String message, String name, String value) {
        return message == null ? null : format(message, name, value);
    }

    /**
     * Name is joined into a regular-expression pattern as given, while value is escaped with
     * quoteReplacement so "$" and "\" in it stay literal. For example, format("Hi %user%", "user",
     * "$5") gives "Hi $5".
     */
    public static String format(String message, String name, String value) {
        return message.replaceAll("%" + name + "%", Matcher.quoteReplacement(value));
    }
}
