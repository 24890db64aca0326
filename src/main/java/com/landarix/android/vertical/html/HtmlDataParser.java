/*
 * Converts a JSONObject into HtmlData with the shared Jackson ObjectMapper, then runs the sanity
 * check so that data missing MustExist fields is rejected.
 */
package com.landarix.android.vertical.html;

import com.landarix.android.vertical.common.sanity.SanityChecker;
import com.landarix.android.vertical.common.sanity.SanityException;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

public class HtmlDataParser implements JsonObjectParser<HtmlData> {

    public static final HtmlDataParser INSTANCE = new HtmlDataParser();

    @Override
    public HtmlData parse(final JSONObject json) throws ParseException {
        // Only SanityException is wrapped into ParseException; exceptions thrown by convertValue
        // itself are not caught here.
        try {
            HtmlData date = JsonParserUtil.getObjectMapper().convertValue(json, HtmlData.class);
            SanityChecker.check(date);
            return date;
        } catch (SanityException e) {
            throw new ParseException("Error parsing HtmlData object", e);
        }
    }
}
