/*
 * Turns a JSON object into a ComposeEmail. It writes the object back to text, maps that text with
 * the shared object mapper, then runs the sanity check on the result.
 */
package com.landarix.android.vertical.email.parser;

import com.landarix.android.vertical.common.sanity.SanityChecker;
import com.landarix.android.vertical.common.sanity.SanityException;
import com.landarix.android.vertical.email.model.ComposeEmail;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import java.io.IOException;

import org.json.JSONObject;

public class SendEmailParser implements JsonObjectParser<ComposeEmail> {

    /**
     * Shared single instance; parse keeps no state between calls.
     */
    public static final SendEmailParser INSTANCE = new SendEmailParser();

    @Override
    public ComposeEmail parse(JSONObject baseJson) throws ParseException {
        try {
            ComposeEmail emailModel = JsonParserUtil.getObjectMapper().readValue(baseJson.toString(), ComposeEmail.class);
            SanityChecker.check(emailModel);
            return emailModel;
        } catch (IOException | SanityException e) {
            throw new ParseException("Error parsing SendEmail object", e);
        }
    }
}
