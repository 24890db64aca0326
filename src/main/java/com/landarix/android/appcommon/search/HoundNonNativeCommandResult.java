/*
 * Copies the html and template data out of one command result so they stay reachable after the
 * caller clears those fields on the command result.
 */
package com.landarix.android.appcommon.search;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.html.HtmlData;

/**
 * Holds the html and template data taken from a command result.
 */
public class HoundNonNativeCommandResult {

    private HtmlData htmlData;
    private JsonNode templateData;

    /**
     * Both references are stored at construction, so setting those fields to null on the command
     * result later leaves this object's copies unchanged.
     */
    public HoundNonNativeCommandResult(CommandResultInterface commandResultInterface) {
        this.htmlData = commandResultInterface.getHtmlData();
        this.templateData = commandResultInterface.getTemplateData();
    }

    public HtmlData getHtmlData() {
        return htmlData;
    }

    public JsonNode getTemplateData() {
        return templateData;
    }
}
