/*
 * Turns a JSON object into a SendSms model by passing its string form through the shared object
 * mapper, then runs the sanity checker on the result. Mapping failures and sanity failures both
 * come back as a ParseException that wraps the cause.
 */
package com.landarix.android.vertical.sms.parser;

import com.landarix.android.vertical.common.sanity.SanityChecker;
import com.landarix.android.vertical.common.sanity.SanityException;
import com.landarix.android.vertical.sms.model.SendSms;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import java.io.IOException;

import org.json.JSONObject;

public class SendSmsParser implements JsonObjectParser<SendSms> {

    /**
     * Shared instance. The parser has no fields, so one object can serve every caller.
     */
    public final static SendSmsParser INSTANCE = new SendSmsParser();

    @Override
    public SendSms parse(JSONObject json) throws ParseException {
        try {
            SendSms sms = JsonParserUtil.getObjectMapper().readValue(json.toString(), SendSms.class);
            SanityChecker.check(sms);
            return sms;
        } catch (IOException | SanityException e) {
            throw new ParseException("Error parsing SendEmail object", e);
        }
    }
}
