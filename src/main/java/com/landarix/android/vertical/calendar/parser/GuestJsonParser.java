/*
 * Turns a JSON attendee into a Guest whose Name and Email are each null when absent. It never
 * throws itself, leaving the email requirement to the parsers that build guest lists.
 */
package com.landarix.android.vertical.calendar.parser;

import com.landarix.android.vertical.calendar.model.Guest;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

public class GuestJsonParser implements JsonObjectParser<Guest> {

    public static final GuestJsonParser INSTANCE = new GuestJsonParser();

    @Override
    public Guest parse(JSONObject json) throws ParseException {
        final Guest guest = new Guest();

        guest.setName(json.optString("Name", null));
        guest.setEmail(json.optString("Email", null));

        return guest;
    }
}
