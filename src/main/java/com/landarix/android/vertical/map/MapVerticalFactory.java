/*
 * Turns a MapCommand result into a page. The sub-command kind chooses between ShowMap and
 * ShowDirections, and a ShowDirections result whose Navigate flag is true gets the navigation card
 * instead of the directions card. Unknown kinds and ParseExceptions are both reported as
 * VerticalException.
 */
package com.landarix.android.vertical.map;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResultNative;

public class MapVerticalFactory extends VerticalFactoryCommandKind {
    public static final String commandKind = "MapCommand";

    @Override
    protected VerticalPage createCardFragment(CommandResultNative cmdResult) throws VerticalException {
        try {
            String mapCommandKindStr = cmdResult.getSubCommandKind();
            // parse returns null for an unmatched or null string, and that becomes a
            // VerticalException here.
            MapCommandKind mapCommandKind = MapCommandKind.parse(mapCommandKindStr);
            if (mapCommandKind == null) {
                throw new VerticalException("Unknown MapCommandKind: " + mapCommandKindStr);
            }

            JsonNode nativeData = getNativeDataSafe(cmdResult);

            switch (mapCommandKind) {
                case SHOW_MAP:
                    return MapCard.newInstance(nativeData);
                case SHOW_DIRECTIONS:
                    // Jackson's path returns a missing node rather than null, so asBoolean(false)
                    // reads an absent Navigate field as false.
                    if (nativeData.path("Navigate").asBoolean(false)) {
                        return NavigationRvCard.newInstance(nativeData);
                    }
                    return DirectionsCard.newInstance(getComponentsConfig(), nativeData);
            }

            // Both current enum values return above; this runs only for a kind that has no case.
            throw new VerticalException("This should never happen");
        } catch (ParseException e) {
            throw new VerticalException("Missing attribute or value", e);
        }
    }

    @Override
    public String getCommandKind() {
        return commandKind;
    }

    public enum MapCommandKind {
        SHOW_MAP("ShowMap"),
        SHOW_DIRECTIONS("ShowDirections");

        private final String jsonValue;

        MapCommandKind(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        /**
         * Case-sensitive match against jsonValue; returns null when nothing matches.
         */
        public static MapCommandKind parse(String jsonStr) {
            for (MapCommandKind mapCommandKind : MapCommandKind.values()) {
                if (mapCommandKind.jsonValue.equals(jsonStr)) {
                    return mapCommandKind;
                }
            }
            return null;
        }

        public String getJsonValue() {
            return jsonValue;
        }

        public static String getCommandKind() {
            return "MapCommandKind";
        }
    }
}
