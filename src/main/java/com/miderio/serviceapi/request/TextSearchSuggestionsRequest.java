/*
 * Defines a parameterless request whose only state is the end point name "textSearchSuggestions",
 * handed to the Request base constructor, which executors send as "method".
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "textSearchSuggestions" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class TextSearchSuggestionsRequest extends Request
{
    public static final String END_POINT = "textSearchSuggestions";

    public TextSearchSuggestionsRequest()
    {
        super(END_POINT);
    }
}
