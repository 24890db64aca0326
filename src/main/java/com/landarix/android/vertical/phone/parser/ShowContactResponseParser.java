/*
 * Reads the single contact under "Contact" in a show-contact response, by the same path as the
 * one-contact-ambiguous parser. JSON errors become ParseException.
 */
package com.landarix.android.vertical.phone.parser;

import com.landarix.android.vertical.phone.model.ContactModel;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowContactResponseParser {

    public static ContactModel parse(JSONObject jsonObj) throws ParseException {
        try {
            JSONObject contactJson = jsonObj.getJSONObject("Contact");
            return ContactModelParser.parse(contactJson);
        }
        catch (JSONException ex) {
            throw new ParseException(ex);
        }
    }

}
