/*
 * Handles the web command kind. Async initialization warms the JSON mapper for WebSearch.
 * createCardFragment maps the result's sub-command name to WebSearchCommandKind and builds a
 * WebSearchCard for the web search command. An unknown sub-command name and a JSON parse failure
 * both surface as VerticalException, so callers handle a single exception type.
 */
package com.landarix.android.vertical.web;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResultNative;
import com.landarix.core.model.web.WebSearch;

public class WebVerticalFactory extends VerticalFactoryCommandKind {

    @Override
    public String getCommandKind() {
        return CommandKind.WebCommand.name();
    }

    @Override
    public void initializeAsync() {
        super.initializeAsync();
        HoundMapper.get().readerWarmUp(WebSearch.class);
        HoundMapper.get().writerWarmUp(WebSearch.class);
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultNative cmdResult) throws VerticalException {
        try {
            String subCmdName = cmdResult.getSubCommandKind();

            // parse returns null for any name without a matching constant, which is reported as an
            // unknown kind.
            WebSearchCommandKind subCmdKind = WebSearchCommandKind.parse(subCmdName);
            if (subCmdKind == null) {
                String msg = "Unknown WebSearchCommandKind: " + subCmdName;
                throw new VerticalException(msg);
            }

            // Parse JSON data - and pass along to new Fragment
            JsonNode jNode = getNativeDataSafe(cmdResult);
            switch (subCmdKind) {
                case WEB_SEARCH_COMMAND:
                    return WebSearchCard.newInstance(jNode);
                default:
                    throw new VerticalException("This should never happen");
            }

        } catch (ParseException e) {
            // Parse failures from reading the native data or building the card are rewrapped here.
            throw new VerticalException(e);
        }
    }

    /**
     * Each constant carries the exact sub-command string it matches in the result JSON.
     */
    enum WebSearchCommandKind {
        WEB_SEARCH_COMMAND("WebSearchCommand");

        public static String getCommandKind() {
            return "WebCommandKind";
        }

        private final String jsonValue;

        private WebSearchCommandKind(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        public String getJsonValue() {
            return jsonValue;
        }


        public static WebSearchCommandKind parse(String jsonValue) {
            for (WebSearchCommandKind next : values()) {
                // Matching is exact and case-sensitive; a null name matches nothing and yields
                // null.
                if (next.jsonValue.equals(jsonValue)) {
                    return next;
                }
            }
            return null;
        }
    }
}
