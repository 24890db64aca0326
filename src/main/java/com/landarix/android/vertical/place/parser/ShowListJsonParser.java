/*
 * Builds a ShowListPlace command from a JSON object and throws ParseException when its place list
 * is empty, so callers only ever get show-list commands with at least one place.
 */
package com.landarix.android.vertical.place.parser;

import com.landarix.android.vertical.place.command.ShowListPlace;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

public class ShowListJsonParser implements JsonObjectParser<ShowListPlace> {


    @Override
    public ShowListPlace parse(JSONObject json) throws ParseException {
        ShowListPlace result = new ShowListPlace(json);
        if (result.getPlaceList().size() == 0) {
            throw new ParseException("You must have at least one restuarant for show list");
        }

        return result;
    }
}
