/*
 * Builds hotel pages from command results of kind "HotelCommand". createCardFragment turns the sub
 * command kind string into a HotelCommandKind, reads the native data and, for SHOW_LIST, parses it
 * into a HotelListCard. An unknown kind or a parse failure becomes a VerticalException.
 * initializeAsync warms the mapper's reader for ShowListHotel ahead of the first parse.
 */
package com.landarix.android.vertical.hotel;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.hotel.ShowListHotel;
import com.landarix.core.model.sdk.CommandResultNative;

public class HotelVerticalFactory extends VerticalFactoryCommandKind {

    public static final String commandKind = "HotelCommand";

    @Override
    public void initializeAsync() {
        super.initializeAsync();
        HoundMapper.get().readerWarmUp(ShowListHotel.class);
    }

    @Override
    public String getCommandKind() {
        return commandKind;
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultNative commandResult)
        throws VerticalException {

        try {

            String sck = commandResult.getSubCommandKind();
            HotelCommandKind hotelCommandKind = HotelCommandKind.parse(sck);
            // parse returns null for any string with no exact match, including null, so "ShowMap"
            // ends here.
            if (hotelCommandKind == null) {
                throw new VerticalException("Unknown HotelCommandKind: " + sck);
            }

            JsonNode dataJson = getNativeDataSafe(commandResult);

            switch (hotelCommandKind) {

                case SHOW_LIST:
                    return HotelListCard.newInstance(dataJson);
            }
            // Reached only if a kind is added to the enum without a case here.
            throw new VerticalException("This should never happen");

        } catch (ParseException e) {
            // The ParseException is kept as the cause.
            throw new VerticalException("Bad JSON, Missing attribute or value", e);
        }
    }

    enum HotelCommandKind {
        SHOW_LIST("ShowList");

        private final String jsonValue;

        HotelCommandKind(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        public String getJsonValue() {
            return jsonValue;
        }

        /**
         * Returns the enum's simple class name, "HotelCommandKind".
         */
        public static String getCommandKind() {
            return HotelCommandKind.class.getSimpleName();
        }

        /**
         * Linear scan with a case-sensitive exact match, so "showlist" gives null.
         */
        public static HotelCommandKind parse(String descriptiveJson) {
            for (HotelCommandKind commandKind : HotelCommandKind.values()) {
                if (commandKind.getJsonValue().equals(descriptiveJson)) {
                    return commandKind;
                }
            }
            return null;
        }
    }
}
