/*
 * Both overloads build an instance of the given response class. The stream overload takes raw
 * bytes and leaves decoding to the parser, while the reader overload takes text the caller has
 * already decoded. Failures come out as the checked ResponseParserException, holding either a
 * message or a cause.
 */
package com.miderio.serviceapi.marshall;

import com.miderio.serviceapi.Response;

import java.io.InputStream;
import java.io.Reader;

/** Turns the service's answer (XML or JSON, by implementation) into a response object. */
public interface ResponseParser
{
    <R extends Response> R readResponse(Class<R> responseClass, InputStream inputStream) throws ResponseParserException;

    <R extends Response> R readResponse(Class<R> responseClass, Reader reader) throws ResponseParserException;

    class ResponseParserException extends Exception
    {
        private static final long serialVersionUID = 1L;

        public ResponseParserException(String message)
        {
            super(message);
        }

        public ResponseParserException(Throwable cause)
        {
            super(cause);
        }
    }
}
