/*
 * Turns a native command result whose kind is LocalSearchCommand into a page. createCardFragment
 * reads the sub-command kind string, maps it to an enum constant through
 * LocalSearchCommandKind.parse, and builds the matching card from the result's native JSON data.
 * ShowList is the sole constant, so every accepted result becomes a ShowListCard.
 */
package com.landarix.android.vertical.local;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.local.ShowList;
import com.landarix.core.model.sdk.CommandResultNative;

public class LocalSearchVerticalFactory extends VerticalFactoryCommandKind {

    public static final String COMMAND_KIND = "LocalSearchCommand";
    private static final String LOCAL_SEARCH_COMMAND_KIND_KEY = "LocalSearchCommandKind";

    @Override
    public void initializeAsync() {
        // The base setup runs first. The ShowList warm-up then readies the same type that
        // ShowListCard.newInstance later reads.
        super.initializeAsync();
        // Prefetch the reader.
        HoundMapper.get().readerWarmUp(ShowList.class);
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultNative commandResult)
            throws VerticalException {
        try {
            LocalSearchCommandKind kind = LocalSearchCommandKind.parse
                    (commandResult.getSubCommandKind());
            JsonNode data = getNativeDataSafe(commandResult);

            // parse returns null for any string without an exact match, including a null
            // sub-command kind. Unknown kinds therefore fail here as a VerticalException rather
            // than as a NullPointerException in the switch.
            if (kind == null) {
                throw new VerticalException("Unknown LocalSearchCommandKind: " + kind);
            }

            switch (kind) {
                case SHOW_LIST:
                    return ShowListCard.newInstance(data);
                default:
                    throw new VerticalException("Unknown LocalSearchCommandKind: " + kind);
            }

        } catch (ParseException e) {
            // JSON that does not fit the card model is rethrown as VerticalException, so callers
            // handle a single checked exception type.
            throw new VerticalException("Missing attribute or value", e);
        }
    }

    @Override
    public String getCommandKind() {
        return COMMAND_KIND;
    }

    public enum LocalSearchCommandKind {
        SHOW_LIST("ShowList");

        public static String getCommandKind() {
            return LOCAL_SEARCH_COMMAND_KIND_KEY;
        }

        private final String jsonValue;

        LocalSearchCommandKind(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        public String getJsonValue() {
            return jsonValue;
        }

        /**
         * Linear, case-sensitive scan of the constants by their JSON value. For example,
         * "ShowList" yields SHOW_LIST, while "showlist" or null yields null.
         */
        public static LocalSearchCommandKind parse(String jsonValue) {
            for (LocalSearchCommandKind commandKind : LocalSearchCommandKind.values()) {
                if (commandKind.jsonValue.equals(jsonValue)) {
                    return commandKind;
                }
            }
            return null;
        }

    }
}
