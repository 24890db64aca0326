/*
 * Each method pair reads or writes one DynamicResponse field directly, going round the public
 * setters, so nothing else runs on the way. There is one pair for each of the twelve fields the
 * parcel code copies, and every getter returns the stored reference or value itself, never a copy
 * or a default.
 */
package com.landarix.core.model.sdk;

/**
 * Static get/set pairs for the fields of DynamicResponse, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class DynamicResponse$$PackageHelper {

    /**
     * Returns the field as stored, null included; nothing is trimmed or defaulted.
     */
    public static java.lang.String accessDynamicResponse$FG$spokenResponse(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.spokenResponse;
    }

    public static java.lang.String accessDynamicResponse$FG$spokenResponseLong(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.spokenResponseLong;
    }

    public static java.lang.String accessDynamicResponse$FG$writtenResponse(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.writtenResponse;
    }

    public static java.lang.String accessDynamicResponse$FG$writtenResponseLong(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.writtenResponseLong;
    }

    public static java.lang.String accessDynamicResponse$FG$userVisibleMode(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.userVisibleMode;
    }

    public static java.lang.String accessDynamicResponse$FG$responseAudioUrl(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.responseAudioUrl;
    }

    public static java.lang.String accessDynamicResponse$FG$responseAudioBytes(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.responseAudioBytes;
    }

    public static java.lang.String accessDynamicResponse$FG$responseAudioEncoding(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.responseAudioEncoding;
    }

    /**
     * Returns the JsonNode reference itself, so changes made to it through this handle show in the
     * response.
     */
    public static com.fasterxml.jackson.databind.JsonNode accessDynamicResponse$FG$conversationState(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.conversationState;
    }

    /**
     * Returns the CommandHints object itself; it is null when the JSON had no Hints key.
     */
    public static com.landarix.core.model.sdk.CommandHints accessDynamicResponse$FG$commandHints(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.commandHints;
    }

    /**
     * Reads the primitive flag, so an unset response gives false, never null.
     */
    public static boolean accessDynamicResponse$FG$autoListen(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.autoListen;
    }

    /**
     * Returns the live extra-field map, the same one the JSON any-getter writes from, so entries
     * added through it are serialized as top-level keys.
     */
    public static java.util.Map<java.lang.String,java.lang.Object> accessDynamicResponse$FG$extraFields(com.landarix.core.model.sdk.DynamicResponse target) {
        return target.extraFields;
    }

    /**
     * Assigns straight to the field, with the same effect as setSpokenResponse.
     */
    public static void accessDynamicResponse$FS$spokenResponse(com.landarix.core.model.sdk.DynamicResponse target, java.lang.String value) {
        target.spokenResponse = value;
    }

    public static void accessDynamicResponse$FS$spokenResponseLong(com.landarix.core.model.sdk.DynamicResponse target, java.lang.String value) {
        target.spokenResponseLong = value;
    }

    public static void accessDynamicResponse$FS$writtenResponse(com.landarix.core.model.sdk.DynamicResponse target, java.lang.String value) {
        target.writtenResponse = value;
    }

    public static void accessDynamicResponse$FS$writtenResponseLong(com.landarix.core.model.sdk.DynamicResponse target, java.lang.String value) {
        target.writtenResponseLong = value;
    }

    public static void accessDynamicResponse$FS$userVisibleMode(com.landarix.core.model.sdk.DynamicResponse target, java.lang.String value) {
        target.userVisibleMode = value;
    }

    public static void accessDynamicResponse$FS$responseAudioUrl(com.landarix.core.model.sdk.DynamicResponse target, java.lang.String value) {
        target.responseAudioUrl = value;
    }

    public static void accessDynamicResponse$FS$responseAudioBytes(com.landarix.core.model.sdk.DynamicResponse target, java.lang.String value) {
        target.responseAudioBytes = value;
    }

    public static void accessDynamicResponse$FS$responseAudioEncoding(com.landarix.core.model.sdk.DynamicResponse target, java.lang.String value) {
        target.responseAudioEncoding = value;
    }

    /**
     * Stores the node reference as given; null clears the state.
     */
    public static void accessDynamicResponse$FS$conversationState(com.landarix.core.model.sdk.DynamicResponse target, com.fasterxml.jackson.databind.JsonNode value) {
        target.conversationState = value;
    }

    /**
     * Replaces the whole CommandHints reference; null is stored as is.
     */
    public static void accessDynamicResponse$FS$commandHints(com.landarix.core.model.sdk.DynamicResponse target, com.landarix.core.model.sdk.CommandHints value) {
        target.commandHints = value;
    }

    public static void accessDynamicResponse$FS$autoListen(com.landarix.core.model.sdk.DynamicResponse target, boolean value) {
        target.autoListen = value;
    }

    /**
     * Replaces the map wholesale, which the public class cannot do, since it only offers
     * setExtraField to add one key; storing null here makes a later setExtraField call throw
     * NullPointerException.
     */
    public static void accessDynamicResponse$FS$extraFields(com.landarix.core.model.sdk.DynamicResponse target, java.util.Map<java.lang.String,java.lang.Object> value) {
        target.extraFields = value;
    }
}
