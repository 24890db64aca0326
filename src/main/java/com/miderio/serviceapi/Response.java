package com.miderio.serviceapi;

/** The parsed answer to a {@link Request}; the parsers build the response class asked for. */
public interface Response
{
}
