/*
 * Builds a WhichContactAmbiguous from the "Contacts" array, parsing each element with
 * ContactModelParser in array order.
 */
package com.landarix.android.vertical.phone.parser;

import com.landarix.android.vertical.phone.model.WhichContactAmbiguous;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WhichContactAmbiguousResponseParser {

    public static WhichContactAmbiguous parse(JSONObject jsonObj) throws ParseException {
        try {
            WhichContactAmbiguous contact = new WhichContactAmbiguous();

            // A missing array throws. An empty one yields a model with no contacts, so the card
            // gets no rows.
            JSONArray contactsJson = jsonObj.getJSONArray("Contacts");

            for (int i = 0; i < contactsJson.length(); i++) {
                JSONObject contactJson = contactsJson.getJSONObject(i);
                // A failure in any element aborts the whole parse, and no partial list is
                // returned.
                contact.getContacts().add(ContactModelParser.parse(contactJson));
            }

            return contact;
        }
        catch (JSONException ex) {
            throw new ParseException(ex);
        }
    }
}
