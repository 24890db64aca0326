/*
 * Turns response bodies, given as a byte stream or a character reader, into the requested Response
 * subclass through one shared Jackson ObjectMapper.
 */
package com.miderio.serviceapi.marshall.jackson;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.marshall.ResponseParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

public class JacksonResponseParser implements ResponseParser {
    public final ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public <R extends Response> R readResponse(Class<R> response, InputStream content) throws ResponseParserException {
        // Any IOException, including malformed JSON or mapping failures, is logged and rethrown
        // wrapped in ResponseParserException, so callers see a single exception type.
        try {
            return objectMapper.readValue(content, response);
        } catch (IOException e) {
            Log.e("JacksonParser", "parse exception: " + e.getMessage());
            throw new ResponseParserException(e);
        }
    }

    @Override
    public <R extends Response> R readResponse(Class<R> response, Reader content) throws ResponseParserException {
        // The Reader overload behaves like the stream overload, for content that is already
        // decoded to characters.
        try {
            return objectMapper.readValue(content, response);
        } catch (IOException e) {
            Log.e("JacksonParser", "parse exception: " + e.getMessage());
            throw new ResponseParserException(e);
        }
    }
}
