/*
 * Builds a ContactModel from one contact JSON object. "Name", "LookupKey" and "Phone" are
 * required. A missing one throws JSONException, which is rewrapped as ParseException, so callers
 * see one exception type.
 */
package com.landarix.android.vertical.phone.parser;

import com.landarix.android.vertical.phone.model.ContactModel;
import com.landarix.android.vertical.phone.util.PhoneUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactModelParser {

    public static ContactModel parse(JSONObject contactJson) throws ParseException {
        try {
            ContactModel contact = new ContactModel();

            String name = PhoneUtil.getName(contactJson.getJSONObject("Name"));
            contact.setName(name);

            // The lookup key is later used to build the contact image URI.
            contact.setLookupId(contactJson.getString("LookupKey"));

            contact.setSubtitle(PhoneUtil.getSubtitle(contactJson));

            JSONArray numberJsonAr = contactJson.getJSONArray("Phone");
            for (int i = 0; i < numberJsonAr.length(); i++) {
                JSONObject numberJson = numberJsonAr.getJSONObject(i);

                com.landarix.android.vertical.phone.model.Number number = new com.landarix.android.vertical.phone.model.Number();
                // Each number is passed through PhoneUtil.formatNumber before storing. "Label" is
                // optional and stays null when absent. Numbers are appended in array order, and an
                // empty array leaves the contact with no numbers.
                number.setNumber(PhoneUtil.formatNumber(numberJson.getString("Number")));
                number.setLabel(numberJson.optString("Label", null));

                contact.getNumbers().add(number);
            }

            return contact;
        }
        catch (JSONException ex) {
            throw new ParseException(ex);
        }
    }

}
