/*
 * Turns contact data into display strings and icons for the phone vertical: names and subtitles
 * from contact JSON, names from Contact and LocalResult models, formatted numbers, letter icons
 * and image URIs. Every method is static. getSubtitle reads the shared Context set by init, so
 * init must run before a contact with exactly one organization is formatted. The JSON readers
 * swallow JSONException and return null.
 */
package com.landarix.android.vertical.phone.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.landarix.android.app.R;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.model.local.LocalResult;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.misc.ContactPhotoIconUtil;
import com.miderio.android.utils.view.font.HoundFontUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneUtil {
    /**
     * Shared by all callers and set only through init; getSubtitle reads it to resolve the
     * organization string resource.
     */
    private static Context context;

    public static void init(Context context){
        PhoneUtil.context = context;
    }

    /**
     * DisplayName wins whenever the key is present. Otherwise the result is GivenName, a space,
     * then FamilyName, left untrimmed: GivenName "Ann" alone gives "Ann ". If both parts are
     * missing or blank, it returns null.
     */
    public static String getName(JSONObject contact){
        try {
            if (contact.has("DisplayName")) {
                return contact.getString("DisplayName");
            } else {
                StringBuilder name = new StringBuilder();
                name.append(contact.optString("GivenName", ""));
                name.append(' ');
                name.append(contact.optString("FamilyName", ""));

                // The builder always holds at least the separator space, so only a trim shows
                // whether any name text was found.
                if(name.toString().trim().length() > 0) {
                    return name.toString();
                }
            }
        } catch (JSONException e) {
        }
        return null;
    }
    /**
     * Only the first key found among Relation, Organization, Nickname and Groups is used, even if
     * its array is empty, which yields "". A malformed entry ends the method with null instead of
     * trying the next key.
     */
    public static String getSubtitle(JSONObject contact){
        String subtitle = null;
        try {
            if(contact.has("Relation")) {
                return compileList(contact.getJSONArray("Relation"), "Name");
            }else if(contact.has("Organization")){
                JSONArray organizations = contact.getJSONArray("Organization");
                // A lone organization becomes one formatted "company/title" string. It needs both
                // Company and Title, so a missing Title gives null.
                if(organizations.length() == 1) {
                    JSONObject firstOrg = organizations.getJSONObject(0);
                    return context.getString(R.string.v_phone_organization_title,
                            firstOrg.getString("Company"), firstOrg.getString("Title"));
                }
                return compileList(contact.getJSONArray("Organization"), "Company");
            }else if(contact.has("Nickname")){
                return compileList(contact.getJSONArray("Nickname"), "Name");
            }else if(contact.has("Groups")){
                JSONArray groups = contact.getJSONArray("Groups");
                List<String> groupNames = new ArrayList<>(groups.length());
                for(int i = 0; i < groups.length(); i++){
                    groupNames.add(groups.getString(i));
                }
                return TextUtils.join(", ", groupNames);
            }
        } catch (JSONException e) {
        }
        return subtitle;

    }

    /**
     * Each array element must be an object holding listPropertyName; a single bad element throws,
     * and no partial list is returned.
     */
    private static String compileList(JSONArray array, String listPropertyName) throws JSONException {
        List<String> nameList = new ArrayList<>(array.length());
        for(int i = 0; i < array.length(); i++){
            nameList.add(array.getJSONObject(i).getString(listPropertyName));
        }
        return TextUtils.join(", ", nameList);
    }

    /**
     * Separators are stripped first so the platform formatter regroups the digits from scratch;
     * "555 123-4567" is reduced to "5551234567" before formatting.
     */
    public static String formatNumber(String text) {
        String unformattedNumber = PhoneNumberUtils.stripSeparators(text);
        return PhoneNumberUtils.formatNumber(unformattedNumber);
    }

    /**
     * The icon shows only the first UTF-16 char of fromName, for example "M" for "Maria". A null
     * or empty name draws a blank space.
     */
    public static Bitmap makeNoPhotoIcon(Context context, String fromName, int backgroundColor, int textColor) {
        if (Strings.isNullOrEmpty(fromName)) {
            fromName = " ";
        } else {
            fromName = fromName.substring(0, 1);
        }

        return ContactPhotoIconUtil.generateNoPhotoIcon(fromName,
                context.getResources().getDimension(com.android.ex.chips.R.dimen.text_size_xxlarge_dp),
                backgroundColor,
                HoundFontUtils.getTypefaceByName(context, "Hound-Normal"),
                textColor);
    }

    /**
     * Order of preference: the single name, then "first last", then whichever of the two is
     * non-empty, then "". Example: first "Jo" with an empty last name returns "Jo".
     */
    public static String formatContactName(Contact contact) {
        if(!Strings.isNullOrEmpty(contact.getSingleName())){
            return contact.getSingleName();
        }

        if(!Strings.isNullOrEmpty(contact.getFirstName()) && !Strings.isNullOrEmpty(contact.getLastName())){
            return (contact.getFirstName() + " " + contact.getLastName()).trim();
        }else if(!Strings.isNullOrEmpty(contact.getFirstName())){
            return contact.getFirstName();
        }else if(!Strings.isNullOrEmpty(contact.getLastName())){
            return contact.getLastName();
        }

        return "";
    }

    public static String formatContactName(LocalResult localResult) {
        if(!Strings.isNullOrEmpty(localResult.getName())){
            return localResult.getName();
        }

        return "";
    }

    /**
     * The lookup key is appended as is, with no encoding.
     */
    public static String getContactImageUri(String lookupKey) {
        return "hound://contacts/image/lookupkey/" + lookupKey;
    }
}
