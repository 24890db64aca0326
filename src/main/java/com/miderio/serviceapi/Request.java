/*
 * endPoint is final and set once by the constructor, so a request keeps its path for its whole
 * life; subclasses must pass it up, and null is stored as given.
 */
package com.miderio.serviceapi;

import cz.msebera.android.httpclient.HttpEntity;

/**
 * A call to the music service, named by its end point (the path the service serves it under).
 * Each request type is sent by the executor that the transport maps to its class.
 */
public abstract class Request
{
    private final String endPoint;

    public Request(String endPoint)
    {
        this.endPoint = endPoint;
    }

    public String getEndPoint()
    {
        return endPoint;
    }

    /** A request that sends a body of its own (for example XML) rather than only URL parameters. */
    public interface CustomEntity
    {
        HttpEntity getEntity();
    }
}
