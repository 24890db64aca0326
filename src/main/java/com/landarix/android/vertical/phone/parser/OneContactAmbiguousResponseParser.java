/*
 * Takes the object under "Contact" in a one-contact response and delegates to ContactModelParser.
 * A missing "Contact" key or any JSON error inside it surfaces as ParseException.
 */
package com.landarix.android.vertical.phone.parser;

import com.landarix.android.vertical.phone.model.ContactModel;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class OneContactAmbiguousResponseParser {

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
