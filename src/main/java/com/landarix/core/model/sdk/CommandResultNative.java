/*
 * Six getters and no setters: the kinds and error type as strings, native data as a JSON node, and
 * unmapped keys as a string-keyed map.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

/**
 * What a native vertical reads from a command result: its kinds, native data, error type, spoken
 * response and the keys the model does not map.
 */
public interface CommandResultNative {

    String getCommandKind();

    String getSubCommandKind();

    JsonNode getNativeData();

    String getErrorType();

    String getSpokenResponse();

    Map<String, Object> getExtraFields();
}
