/*
 * Static helpers that turn org.json objects into model types through JsonObjectParser callbacks,
 * plus one shared Jackson ObjectMapper. The parse helpers turn JSONException into ParseException,
 * or into IllegalArgumentException for unsafeParse, so callers handle one failure type. Most of
 * them return null or add nothing when the input is null or the key is missing. The mapper is
 * configured once in the static initializer, and the warm-up methods pre-build readers and writers
 * on it.
 */
package com.landarix.android.voicesdk.json;

import android.os.SystemClock;
import android.util.Log;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsonorg.JsonOrgModule;
import com.landarix.android.voicesdk.util.Logging;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A collection of helper methods for parsing json objects.
 */
public class JsonParserUtil {
    private static final String LOG_TAG = Logging.makeLogTag(JsonParserUtil.class);

    /**
     * When true, readerWarmUp and writerWarmUp log how long each warm-up took; nothing else here
     * reads it.
     */
    public static boolean debug = false;

    public static void setDebug(final boolean debug) {
        JsonParserUtil.debug = debug;
    }

    private JsonParserUtil() {
    }

    /**
     * Unsafe parse will throw an IllegalArgumentException if anything goes wrong.
     * It is therefor NOT RECOMMENDED to use this unless you know what you're doing.
     */
    public static <T> T unsafeParse(final String jsonStr, final JsonObjectParser<T> parser) {
        try {
            return parser.parse(new JSONObject(jsonStr));
        } catch (final ParseException | JSONException e) {
            // A ParseException from the parser and a JSONException from a malformed string both
            // end up as this unchecked exception, with the original kept as the cause.
            throw new IllegalArgumentException("JSON Pare exception!", e);
        }
    }

    public static <T> T safeParseObject(final JSONObject jsonObj, final JsonObjectParser<T> parser) throws ParseException {
        // A null object yields null instead of an exception; exceptions thrown by the parser
        // itself propagate unchanged.
        return jsonObj != null ? parser.parse(jsonObj) : null;
    }

    public static <T> void safeParseArray(final Collection<T> collection, final JSONArray jsonAr, final JsonObjectParser<T> parser) throws ParseException {
        if (jsonAr != null) {
            try {
                // Elements are added in array order; if element i is not an object, elements 0 to
                // i-1 are already in the collection when the ParseException is thrown.
                for (int i = 0; i < jsonAr.length(); i++) {
                    final JSONObject jsonObj = jsonAr.getJSONObject(i);
                    collection.add(parser.parse(jsonObj));
                }
            } catch (final JSONException ex) {
                throw new ParseException("Expected json object in json array using model ::: " + parser, ex);
            }
        }
    }

    public static Double safeParseDouble(final JSONObject jsonObj, final String attrName) throws ParseException {
        try {
            // A missing key gives null, while a value that cannot be converted, such as a
            // non-numeric string, throws ParseException; the Integer and Long variants below
            // follow the same rule.
            return jsonObj.has(attrName) ? jsonObj.getDouble(attrName) : null;
        } catch (final JSONException ex) {
            throw new ParseException("Could not parse '" + attrName + "' as a double", ex);
        }
    }

    public static Integer safeParseInteger(final JSONObject jsonObj, final String attrName) throws ParseException {
        try {
            return jsonObj.has(attrName) ? jsonObj.getInt(attrName) : null;
        } catch (final JSONException ex) {
            throw new ParseException("Could not parse '" + attrName + "' as a integer", ex);
        }
    }

    public static Long safeParseLong(final JSONObject jsonObj, final String attrName) throws ParseException {
        try {
            return jsonObj.has(attrName) ? jsonObj.getLong(attrName) : null;
        } catch (final JSONException ex) {
            throw new ParseException("Could not parse '" + attrName + "' as a long", ex);
        }
    }


    /**
     * Shared by every caller of getObjectMapper; the static block below runs after this
     * initializer, so the mapper is configured before any class can obtain it.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();

    static {
        // ignore properties that the models don't know about
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.registerModule(new JsonOrgModule());
    }

    public static ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    /**
     * Prepares a reader for the given type on the object mapper, to avoid cold start costs
     * on first use.
     */
    public static synchronized void readerWarmUp(final Class<?> c) {
        final long time = SystemClock.uptimeMillis();
        // The returned reader is discarded; only the cost of creating it matters here, and the
        // elapsed uptime is measured around this single call.
        getObjectMapper().reader(c);
        if (debug) {
            Log.d(LOG_TAG, "Warming up for reading '" + c.getName() + "' took " + (SystemClock.uptimeMillis() - time) + "ms");
        }
    }

    /**
     * Prepares a writer for the given type on the object mapper, to avoid cold start costs
     * on first use.
     */
    public static synchronized void writerWarmUp(final Class<?> c) {
        final long time = SystemClock.uptimeMillis();
        getObjectMapper().writerWithType(c);
        if (debug) {
            Log.d(LOG_TAG, "Warming up for writing '" + c.getName() + "' took " + (SystemClock.uptimeMillis() - time) + "ms");
        }
    }

    /**
     * A null array leaves the list untouched; otherwise each element is appended as a string in
     * array order, after whatever the list already holds.
     */
    public static void parseJsonArrayToStringList(final JSONArray jsonArray, final List<String> stringList) throws JSONException {
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                stringList.add(jsonArray.getString(i));
            }
        }
    }

}
