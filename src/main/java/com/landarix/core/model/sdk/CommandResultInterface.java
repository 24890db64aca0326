/*
 * Extends the native view of a command result with the long and written responses, audio fields,
 * template and view data, hints, the whole JSON node and three DynamicResponse objects; only
 * template data and HTML data can be replaced through it.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.model.sdk.html.HtmlData;

import java.util.List;

/**
 * What the resolvers and verticals read from a command result, whichever model class carries it.
 */
public interface CommandResultInterface extends CommandResultNative {

    String getSpokenResponseLong();

    String getWrittenResponse();

    String getWrittenResponseLong();

    String getUserVisibleMode();

    boolean isAutoListen();

    String getResponseAudioBytes();

    String getResponseAudioUrl();

    String getResponseAudioEncoding();

    String getTranscriptionSearchURL();

    String getTemplateName();

    List<ViewType> getViewTypes();

    List<String> getRequiredFeatures();

    CommandHints getCommandHints();

    /** The whole result as a JSON object, extra fields included. */
    JsonNode getJsonNode();

    JsonNode getConversationState();

    JsonNode getAdditionalInformation();

    JsonNode getTemplateData();

    /**
     * These two setters are the only mutators here, so code holding just this interface can
     * replace template or HTML data on a result.
     */
    void setTemplateData(JsonNode templateData);

    HtmlData getHtmlData();

    void setHtmlData(HtmlData htmlData);

    DynamicResponse getActionSucceedResponse();

    DynamicResponse getActionFailedResult();

    DynamicResponse getRequiredFeaturesSupportedResult();
}
