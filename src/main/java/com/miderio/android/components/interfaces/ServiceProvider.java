package com.miderio.android.components.interfaces;

import com.miderio.serviceapi.marshall.ResponseParser;

/** Hands the components the parsers for the music service's answers. */
public interface ServiceProvider
{
    ResponseParser getXmlResponseParser();

    ResponseParser getJsonResponseParser();
}
